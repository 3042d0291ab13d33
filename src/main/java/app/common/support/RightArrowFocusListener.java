package app.common.support;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodActivity;

/**
 * Binds ScaleFocusListener to VodActivity for the right arrow, adding no behaviour.
 */
public class RightArrowFocusListener extends ScaleFocusListener {
	public RightArrowFocusListener(VodActivity activity) {
		super(activity);
	}
}
