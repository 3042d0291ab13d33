/*
 * Focus listener for the star icon; all of its behaviour comes from ScaleFocusListener.
 */
package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class FavouriteIconFocusListener extends ScaleFocusListener {
	public FavouriteIconFocusListener(EpgActivity activity) { super(activity); }
}
