/*
 * Focus listener for the watch icon, with all behaviour inherited from ScaleFocusListener.
 */
package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class WatchIconFocusListener extends ScaleFocusListener {
	public WatchIconFocusListener(EpgActivity activity) { super(activity); }
}
