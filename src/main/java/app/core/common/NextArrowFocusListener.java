package app.core.common;

import com.fennovex.net.SettingsActivity;

public class NextArrowFocusListener extends ScaleFocusListener {
	public NextArrowFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
