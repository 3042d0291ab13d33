package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

/**
 * Inherits all its focus behaviour from ScaleFocusListener and only binds it to VodInfoActivity
 * for the back button.
 */
public class VodInfoBackButtonFocusListener extends ScaleFocusListener {
	public VodInfoBackButtonFocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
