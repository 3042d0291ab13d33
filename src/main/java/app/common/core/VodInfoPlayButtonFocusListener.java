package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

/**
 * Gives the play button ScaleFocusListener's focus handling, bound to VodInfoActivity, without
 * changes.
 */
public class VodInfoPlayButtonFocusListener extends ScaleFocusListener {
	public VodInfoPlayButtonFocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
