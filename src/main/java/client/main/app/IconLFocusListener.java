package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class IconLFocusListener extends ScaleFocusListener {
	public IconLFocusListener(EpgActivity activity) { super(activity); }
}
