/*
 * Settings-screen focus listener that adds nothing to ScaleFocusListener.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class FifthOptionFocusListener extends ScaleFocusListener {
	public FifthOptionFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
