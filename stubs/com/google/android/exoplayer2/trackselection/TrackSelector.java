// Stand-in for ExoPlayer's TrackSelector (obfuscated c.d.b.a.j1.j).
package c.d.b.a.j1;

public abstract class j {
}
