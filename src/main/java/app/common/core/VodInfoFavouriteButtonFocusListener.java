package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

/**
 * Reuses ScaleFocusListener as it is, bound to VodInfoActivity, for the favourite button's focus
 * changes.
 */
public class VodInfoFavouriteButtonFocusListener extends ScaleFocusListener {
	public VodInfoFavouriteButtonFocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
