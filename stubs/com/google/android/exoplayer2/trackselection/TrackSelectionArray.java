// Stand-in for ExoPlayer's TrackSelectionArray (obfuscated c.d.b.a.j1.h): only a type in the event listener.
package c.d.b.a.j1;

public class h {
}
