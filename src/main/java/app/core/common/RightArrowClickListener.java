/*
 * Jumps the settings scroll view straight to its bottom; fullScroll also moves focus to the lowest
 * visible item.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.SettingsActivity;

public class RightArrowClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public RightArrowClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.mainScroll.fullScroll(View.FOCUS_DOWN);
	}
}
