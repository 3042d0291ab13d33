/*
 * Focus listener for the previous-day control, with all behaviour inherited from
 * ScaleFocusListener.
 */
package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class PreviousDayFocusListener extends ScaleFocusListener {
	public PreviousDayFocusListener(EpgActivity activity) { super(activity); }
}
