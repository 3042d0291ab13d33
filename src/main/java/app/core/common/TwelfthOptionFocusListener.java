/*
 * Gives a settings option ScaleFocusListener's focus animation unchanged.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class TwelfthOptionFocusListener extends ScaleFocusListener {
	public TwelfthOptionFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
