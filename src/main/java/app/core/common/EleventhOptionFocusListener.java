package app.core.common;

import com.fennovex.net.SettingsActivity;

public class EleventhOptionFocusListener extends ScaleFocusListener {
	public EleventhOptionFocusListener(SettingsActivity a) {
		super(a);
	}
}
