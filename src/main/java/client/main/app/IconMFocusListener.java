package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class IconMFocusListener extends ScaleFocusListener {
	public IconMFocusListener(EpgActivity activity) { super(activity); }
}
