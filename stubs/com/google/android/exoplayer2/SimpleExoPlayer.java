// Stand-in for ExoPlayer's SimpleExoPlayer: keeps the media source and the play state; decodes nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {
	/** The added event listeners. */
	public final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
	public ExtractorMediaSource source;
	public boolean playing;

	public void addListener(Player.EventListener listener) {
		listeners.addIfAbsent(listener);
	}

	public void prepare(ExtractorMediaSource mediaSource) {
		source = mediaSource;
	}

	public void setPlayWhenReady(boolean play) {
		playing = play;
	}

	public void stop(boolean reset) {
		playing = false;
	}

	/** Lets go of the media source. */
	public void release() {
		playing = false;
		source = null;
	}
}
