package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class TextEFocusListener extends ScaleFocusListener {
	public TextEFocusListener(EpgActivity activity) { super(activity); }
}
