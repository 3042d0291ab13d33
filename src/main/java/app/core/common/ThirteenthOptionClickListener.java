/*
 * Returns to LoginActivity in a fresh task. CLEAR_TASK drops every activity of the current task,
 * so pressing back does not lead into settings again.
 */
package app.core.common;

import android.content.Intent;
import android.view.View;

import com.fennovex.net.LoginActivity;
import com.fennovex.net.SettingsActivity;

public class ThirteenthOptionClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public ThirteenthOptionClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.startActivity(activity.returnIntent.setClass(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
	}
}
