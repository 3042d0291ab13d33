/*
 * Settings-screen focus listener that behaves exactly like ScaleFocusListener.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class FirstOptionFocusListener extends ScaleFocusListener {
	public FirstOptionFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
