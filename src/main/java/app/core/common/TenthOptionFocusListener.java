/*
 * Gives a settings option ScaleFocusListener's focus animation unchanged.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class TenthOptionFocusListener extends ScaleFocusListener {
	public TenthOptionFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
