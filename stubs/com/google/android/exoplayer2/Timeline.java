// Stand-in for ExoPlayer's Timeline: only a type in the event listener.
package com.google.android.exoplayer2;

public class Timeline {
}
