package app.common.support;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodActivity;

/**
 * Inherits ScaleFocusListener's focus handling for VodActivity's back view, adding nothing.
 */
public class BackFocusListener extends ScaleFocusListener {
	public BackFocusListener(VodActivity activity) {
		super(activity);
	}
}
