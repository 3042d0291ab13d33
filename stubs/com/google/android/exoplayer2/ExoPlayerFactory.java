// Stand-in for ExoPlayer's ExoPlayerFactory: makes a stand-in SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public class ExoPlayerFactory {
	public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory, TrackSelector trackSelector, DefaultLoadControl loadControl) {
		// Ignores all four arguments, which ExoPlayer uses to build the player.
		return new SimpleExoPlayer();
	}
}
