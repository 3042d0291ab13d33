/*
 * Gives a settings option ScaleFocusListener's scale-in-on-focus, scale-out-on-blur animation
 * unchanged.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class NinthOptionFocusListener extends ScaleFocusListener {
	public NinthOptionFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
