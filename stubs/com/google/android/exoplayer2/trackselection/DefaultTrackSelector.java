// Stand-in for ExoPlayer's DefaultTrackSelector (obfuscated c.d.b.a.j1.c_2): the mapped track info and the chosen override.
package c.d.b.a.j1;

public class c_2 extends j {
	/** Mapped track info, null until the player knows its tracks: each renderer's track type (1 audio, 3 text) and its groups' track languages. */
	public int[] rendererTypes;
	public String[][][] languages;
	/** The selection override: renderer, group, track. */
	public int[] override;

	public c_2(a_2.d_2 factory) {
	}
}
