// Stand-in for ExoPlayer's TrackGroupArray (obfuscated c.d.b.a.h1.g0): only a type in the event listener.
package c.d.b.a.h1;

public class g0 {
}
