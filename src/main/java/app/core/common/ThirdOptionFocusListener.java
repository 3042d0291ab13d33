/*
 * Gives a settings option ScaleFocusListener's focus animation unchanged.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class ThirdOptionFocusListener extends ScaleFocusListener {
	public ThirdOptionFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
