/*
 * Click handler that closes the settings screen with finish, returning to the screen beneath it in
 * the task.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.SettingsActivity;

public class LeftArrowClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public LeftArrowClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.finish();
	}
}
