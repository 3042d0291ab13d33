/*
 * Gives the settings up arrow ScaleFocusListener's focus animation unchanged.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class UpArrowFocusListener extends ScaleFocusListener {
	public UpArrowFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
