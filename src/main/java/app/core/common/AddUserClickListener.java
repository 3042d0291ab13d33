package app.core.common;

import android.view.View;

import com.fennovex.net.LoginActivity;
import com.fennovex.net.SwitchUserActivity;

/**
 * Opens LoginActivity from the account-switch screen, reusing the activity's loginIntent with its
 * target class set again on each press.
 */
public class AddUserClickListener implements View.OnClickListener {
	public final SwitchUserActivity activity;

	public AddUserClickListener(SwitchUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.startActivity(activity.loginIntent.setClass(activity, LoginActivity.class));
	}
}
