/*
 * Click handler that retargets the settings screen's shared launchIntent at SpeedTestActivity and
 * starts it; extras put on that intent earlier stay on it.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.SpeedTestActivity;
import com.fennovex.net.SettingsActivity;

public class FourthOptionClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public FourthOptionClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.startActivity(activity.launchIntent.setClass(activity, SpeedTestActivity.class));
	}
}
