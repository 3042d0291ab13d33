/*
 * Gives the details scroll-up icon ScaleFocusListener's focus animation unchanged.
 */
package app.core.common;

import com.fennovex.net.SeriesinfoActivity;

public class ScrollUpIconFocusListener extends ScaleFocusListener {
	public ScrollUpIconFocusListener(SeriesinfoActivity activity) { super(activity); }
}
