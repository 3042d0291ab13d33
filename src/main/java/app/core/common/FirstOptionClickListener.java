/*
 * Click handler that opens the live screen with the settings screen's shared launchIntent, copying
 * the username extra it was started with; setClass changes that shared intent in place.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.LiveActivity;
import com.fennovex.net.SettingsActivity;

public class FirstOptionClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public FirstOptionClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.startActivity(activity.launchIntent.setClass(activity, LiveActivity.class).putExtra("username", activity.getIntent().getStringExtra("username")));
	}
}
