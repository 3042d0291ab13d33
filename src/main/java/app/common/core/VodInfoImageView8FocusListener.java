package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

/**
 * Applies ScaleFocusListener's focus handling, with nothing added, to a view of VodInfoActivity.
 */
public class VodInfoImageView8FocusListener extends ScaleFocusListener {
	public VodInfoImageView8FocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
