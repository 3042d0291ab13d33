package app.common.support;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodActivity;

/**
 * Reuses ScaleFocusListener's focus handling, unchanged, bound to VodActivity.
 */
public class FavoritesFocusListener extends ScaleFocusListener {
	public FavoritesFocusListener(VodActivity activity) {
		super(activity);
	}
}
