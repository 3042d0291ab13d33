/*
 * Focus listener for the next-day control, with all behaviour inherited from ScaleFocusListener.
 */
package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class NextDayFocusListener extends ScaleFocusListener {
	public NextDayFocusListener(EpgActivity activity) { super(activity); }
}
