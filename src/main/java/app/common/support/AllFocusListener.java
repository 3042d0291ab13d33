package app.common.support;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodActivity;

/**
 * Applies ScaleFocusListener's focus handling, unchanged, to a view of VodActivity.
 */
public class AllFocusListener extends ScaleFocusListener {
	public AllFocusListener(VodActivity activity) {
		super(activity);
	}
}
