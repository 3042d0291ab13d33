/*
 * Opens EpgActivity from settings by reusing launchIntent, which setClass retargets, and forwards
 * the username extra the settings screen received.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.EpgActivity;
import com.fennovex.net.SettingsActivity;

public class ThirdOptionClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public ThirdOptionClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.startActivity(activity.launchIntent.setClass(activity, EpgActivity.class).putExtra("username", activity.getIntent().getStringExtra("username")));
	}
}
