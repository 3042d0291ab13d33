// Stand-in for ExoPlayer's DefaultTimeBar: a plain View in the player bar.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
	public DefaultTimeBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
