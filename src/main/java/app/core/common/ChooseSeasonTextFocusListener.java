/*
 * Series-screen focus listener with exactly ScaleFocusListener's behaviour, adding nothing.
 */
package app.core.common;

import com.fennovex.net.SeriesinfoActivity;

public class ChooseSeasonTextFocusListener extends ScaleFocusListener {
	public ChooseSeasonTextFocusListener(SeriesinfoActivity activity) { super(activity); }
}
