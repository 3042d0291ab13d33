/*
 * Turns touches on the player view into five abstract actions a subclass implements: onTouch feeds
 * every event to a GestureDetector, which maps a double tap and flings to them. The constructor
 * stores the handler as the player view's tag, where ChannelPanelClickListener reads it back.
 */
package app.core.common;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.fennovex.net.LiveActivity;

/** The player's gestures: double tap = full screen, swipe left/right = next/previous channel, up/down = fill/fit. */
public abstract class GestureHandler implements View.OnTouchListener {
	public final GestureDetector detector;

	public GestureHandler(LiveActivity activity) {
		detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true for down is what lets the detector go on to report double taps
				// and flings.
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				onToggleFullscreen();
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				float dx = e2.getX() - e1.getX(), dy = e2.getY() - e1.getY();
				// Horizontal wins only when strictly larger: dx -200, dy 50 means next channel; dx
				// 50, dy -200 means fill mode; a tie goes to the vertical branch, and zero
				// movement does nothing.
				if (Math.abs(dx) > Math.abs(dy)) {
					if (dx < 0) onNextChannel();
					else if (dx > 0) onPreviousChannel();
				} else if (dy < 0) onFillMode();
				else if (dy > 0) onFitMode();
				return true;
			}
		});
		activity.playerView.setTag(this);
	}

	@Override
	public boolean onTouch(View _view, MotionEvent e) {
		return detector.onTouchEvent(e);
	}

	public abstract void onToggleFullscreen();

	public abstract void onFitMode();

	public abstract void onPreviousChannel();

	public abstract void onNextChannel();

	public abstract void onFillMode();
}
