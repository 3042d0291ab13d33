/*
 * Gives the download status text ScaleFocusListener's focus animation unchanged.
 */
package app.core.common;

import com.fennovex.net.SeriesinfoActivity;

public class StatusTextFocusListener extends ScaleFocusListener {
	public StatusTextFocusListener(SeriesinfoActivity activity) { super(activity); }
}
