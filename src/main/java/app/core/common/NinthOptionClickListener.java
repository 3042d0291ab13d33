/*
 * Click handler that retargets the settings screen's shared launchIntent at SwitchUserActivity and
 * starts it; extras set on that intent earlier remain.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.SwitchUserActivity;
import com.fennovex.net.SettingsActivity;

public class NinthOptionClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public NinthOptionClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.startActivity(activity.launchIntent.setClass(activity, SwitchUserActivity.class));
	}
}
