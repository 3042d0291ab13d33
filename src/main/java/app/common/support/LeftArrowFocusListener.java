package app.common.support;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodActivity;

/**
 * Gives the left arrow ScaleFocusListener's focus handling, with nothing added.
 */
public class LeftArrowFocusListener extends ScaleFocusListener {
	public LeftArrowFocusListener(VodActivity activity) {
		super(activity);
	}
}
