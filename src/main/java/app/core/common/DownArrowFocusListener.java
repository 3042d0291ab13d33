/*
 * Settings-screen focus listener that only inherits ScaleFocusListener's behaviour.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class DownArrowFocusListener extends ScaleFocusListener {
	public DownArrowFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
