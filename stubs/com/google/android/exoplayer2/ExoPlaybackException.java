// Stand-in for ExoPlayer's ExoPlaybackException (obfuscated c.d.b.a.z).
package c.d.b.a;

public class z extends Exception {
}
