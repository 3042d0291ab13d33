package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class ButtonSFocusListener extends ScaleFocusListener {
	public ButtonSFocusListener(EpgActivity activity) { super(activity); }
}
