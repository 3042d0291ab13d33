package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class IconNFocusListener extends ScaleFocusListener {
	public IconNFocusListener(EpgActivity activity) { super(activity); }
}
