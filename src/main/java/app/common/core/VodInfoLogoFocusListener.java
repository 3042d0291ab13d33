package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

/**
 * A plain ScaleFocusListener for the logo, created with VodInfoActivity and adding nothing.
 */
public class VodInfoLogoFocusListener extends ScaleFocusListener {
	public VodInfoLogoFocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
