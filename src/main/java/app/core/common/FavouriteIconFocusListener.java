/*
 * Series-screen focus listener inheriting ScaleFocusListener's behaviour unchanged.
 */
package app.core.common;

import com.fennovex.net.SeriesinfoActivity;

public class FavouriteIconFocusListener extends ScaleFocusListener {
	public FavouriteIconFocusListener(SeriesinfoActivity activity) { super(activity); }
}
