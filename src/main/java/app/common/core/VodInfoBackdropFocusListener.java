package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

public class VodInfoBackdropFocusListener extends ScaleFocusListener {
	public VodInfoBackdropFocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
