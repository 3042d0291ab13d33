/*
 * Click handler that scrolls the settings screen's main scroll view down by one page.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.SettingsActivity;

public class DownArrowClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public DownArrowClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.mainScroll.pageScroll(View.FOCUS_DOWN);
	}
}
