package app.core.common;

import com.fennovex.net.SwitchUserActivity;

/**
 * Passes the account-switch activity to ScaleFocusListener, adding nothing.
 */
public class AddUserFocusListener extends ScaleFocusListener {
	public AddUserFocusListener(SwitchUserActivity activity) {
		super(activity);
	}
}
