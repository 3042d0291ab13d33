package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class ButtonTFocusListener extends ScaleFocusListener {
	public ButtonTFocusListener(EpgActivity activity) { super(activity); }
}
