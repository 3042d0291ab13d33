// Stand-in for ExoPlayer's TrackGroupArray: only a type in the event listener.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
