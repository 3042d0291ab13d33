/*
 * Focus listener for the favourites button; all of its behaviour comes from ScaleFocusListener.
 */
package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class FavouritesButtonFocusListener extends ScaleFocusListener {
	public FavouritesButtonFocusListener(EpgActivity activity) { super(activity); }
}
