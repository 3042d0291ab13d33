/*
 * Settings-screen focus listener with only ScaleFocusListener's inherited behaviour.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class FourthOptionFocusListener extends ScaleFocusListener {
	public FourthOptionFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
