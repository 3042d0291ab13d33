package app.core.common;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fennovex.net2.R;

/** The TV focus effect: a focused view grows a little and keeps that size until it loses focus. */
public class ScaleFocusListener implements View.OnFocusChangeListener {
	public final Activity activity;

	public ScaleFocusListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View _view, boolean _hasFocus) {
		Animation ani;
		if (_hasFocus) {
			ani = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.scale_in_tv);
		} else {
			ani = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.scale_out_tv);
		}
		_view.startAnimation(ani);
		ani.setFillAfter(true);
	}
}
