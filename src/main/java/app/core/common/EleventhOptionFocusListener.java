/*
 * Settings-screen focus listener with no behaviour beyond ScaleFocusListener's.
 */
package app.core.common;

import com.fennovex.net.SettingsActivity;

public class EleventhOptionFocusListener extends ScaleFocusListener {
	public EleventhOptionFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
