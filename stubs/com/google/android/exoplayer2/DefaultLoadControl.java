// Stand-in for ExoPlayer's DefaultLoadControl (obfuscated c.d.b.a.w).
package c.d.b.a;

public class w {
}
