package app.core.common;

import com.fennovex.net.SettingsActivity;

public class PreviousArrowFocusListener extends ScaleFocusListener {
	public PreviousArrowFocusListener(SettingsActivity activity) {
		super(activity);
	}
}
