package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class TextGFocusListener extends ScaleFocusListener {
	public TextGFocusListener(EpgActivity activity) { super(activity); }
}
