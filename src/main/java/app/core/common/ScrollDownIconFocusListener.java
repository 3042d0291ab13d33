/*
 * Gives the details scroll-down icon ScaleFocusListener's focus animation unchanged.
 */
package app.core.common;

import com.fennovex.net.SeriesinfoActivity;

public class ScrollDownIconFocusListener extends ScaleFocusListener {
	public ScrollDownIconFocusListener(SeriesinfoActivity activity) { super(activity); }
}
