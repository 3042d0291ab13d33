// Stand-in for ExoPlayer's PlaybackParameters (obfuscated c.d.b.a.n0): only a type in the event listener.
package c.d.b.a;

public class n0 {
}
