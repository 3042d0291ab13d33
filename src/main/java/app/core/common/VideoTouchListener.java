package app.core.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import com.fennovex.net.LiveActivity;

/** The video box: player_view fills it and its GestureHandler takes the touches. */
public class VideoTouchListener implements View.OnTouchListener {
	public final LiveActivity activity;

	public VideoTouchListener(Context context, LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View _view, MotionEvent e) {
		return false;
	}
}
