/*
 * Gives the EPG all-channels button ScaleFocusListener's scale-in and scale-out focus animation
 * unchanged.
 */
package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class AllChannelsButtonFocusListener extends ScaleFocusListener {
	public AllChannelsButtonFocusListener(EpgActivity activity) { super(activity); }
}
