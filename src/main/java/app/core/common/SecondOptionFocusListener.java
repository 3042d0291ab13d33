/*
 * Gives a settings option ScaleFocusListener's focus animation unchanged.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class SecondOptionFocusListener extends ScaleFocusListener {
	public SecondOptionFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
