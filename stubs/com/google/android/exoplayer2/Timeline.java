// Stand-in for ExoPlayer's Timeline (obfuscated c.d.b.a.x0): only a type in the event listener.
package c.d.b.a;

public class x0 {
}
