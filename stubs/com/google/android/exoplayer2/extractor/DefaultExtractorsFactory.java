// Stand-in for ExoPlayer's DefaultExtractorsFactory (obfuscated c.d.b.a.e1.f_2).
package c.d.b.a.e1;

public class f_2 {
}
