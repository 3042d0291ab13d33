// Stand-in for ExoPlayer's DefaultTrackSelector: the mapped track info and the chosen override.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
	/** Mapped track info, null until the player knows its tracks: each renderer's track type (1 audio, 3 text) and its groups' track languages. */
	public int[] rendererTypes;
	public String[][][] languages;
	/** The selection override: renderer, group, track. */
	public int[] override;

	public DefaultTrackSelector(AdaptiveTrackSelection.Factory factory) {
	}
}
