package app.common.support;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodActivity;

/**
 * Applies ScaleFocusListener unchanged to the refresh view of VodActivity.
 */
public class RefreshFocusListener extends ScaleFocusListener {
	public RefreshFocusListener(VodActivity activity) {
		super(activity);
	}
}
