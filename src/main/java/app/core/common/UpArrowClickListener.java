/*
 * Scrolls the settings view up by one page; pageScroll moves about one visible height and focuses
 * an item in the new area.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.SettingsActivity;

public class UpArrowClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public UpArrowClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.mainScroll.pageScroll(View.FOCUS_UP);
	}
}
