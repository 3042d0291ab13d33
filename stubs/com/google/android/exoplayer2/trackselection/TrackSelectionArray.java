// Stand-in for ExoPlayer's TrackSelectionArray: only a type in the event listener.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
