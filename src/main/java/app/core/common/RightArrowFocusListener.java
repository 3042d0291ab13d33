/*
 * Gives the settings right arrow ScaleFocusListener's focus animation unchanged.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class RightArrowFocusListener extends ScaleFocusListener {
	public RightArrowFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
