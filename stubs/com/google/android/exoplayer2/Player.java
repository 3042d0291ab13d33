// Stand-in for ExoPlayer's Player: the buffering state and its EventListener, whose default methods do nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Declares no playback methods, and the stub SimpleExoPlayer does not implement this interface,
 * unlike ExoPlayer's.
 */
public interface Player {
	int STATE_BUFFERING = 2;

	interface EventListener {
		default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		}

		default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
		}

		default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
		}

		default void onTimelineChanged(Timeline timeline, int reason) {
		}

		@Deprecated
		default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
		}

		default void onPlayerError(ExoPlaybackException error) {
		}

		default void onLoadingChanged(boolean isLoading) {
		}

		default void onSeekProcessed() {
		}

		default void onPositionDiscontinuity(int reason) {
		}

		default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
		}

		default void onRepeatModeChanged(int repeatMode) {
		}

		default void onIsPlayingChanged(boolean isPlaying) {
		}

		default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
		}
	}
}
