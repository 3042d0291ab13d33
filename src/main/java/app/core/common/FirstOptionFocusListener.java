package app.core.common;

import com.fennovex.net.SettingsActivity;

public class FirstOptionFocusListener extends ScaleFocusListener {
	public FirstOptionFocusListener(SettingsActivity a) {
		super(a);
	}
}
