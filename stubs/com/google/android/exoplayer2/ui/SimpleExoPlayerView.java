// Stand-in for ExoPlayer's SimpleExoPlayerView: a FrameLayout whose children (exo_controller, ...) are declared in live.xml.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.fennovex.net2.R;

public class SimpleExoPlayerView extends FrameLayout {
	public SimpleExoPlayer player;
	public int resizeMode;

	public SimpleExoPlayerView(Context context) {
		super(context);
	}

	public SimpleExoPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUseController(boolean use) {
		findViewById(R.id.exo_controller).setVisibility(use ? View.VISIBLE : View.GONE);
	}

	public void setPlayer(SimpleExoPlayer player) {
		// The player is only stored; ExoPlayer's view also attaches its video surface and
		// controller to it.
		this.player = player;
	}

	public void showController() {
		findViewById(R.id.exo_controller).setVisibility(View.VISIBLE);
	}

	public void setResizeMode(int mode) {
		resizeMode = mode;
	}
}
