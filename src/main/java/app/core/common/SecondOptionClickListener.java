/*
 * Opens VodActivity from settings and forwards the username extra the settings screen was started
 * with.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.VodActivity;
import com.fennovex.net.SettingsActivity;

public class SecondOptionClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public SecondOptionClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// launchIntent is reused: setClass changes its target, and putExtra overwrites any earlier
		// username.
		activity.startActivity(activity.launchIntent.setClass(activity, VodActivity.class).putExtra("username", activity.getIntent().getStringExtra("username")));
	}
}
