// Stand-in for ExoPlayer's PlaybackParameters: only a type in the event listener.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
