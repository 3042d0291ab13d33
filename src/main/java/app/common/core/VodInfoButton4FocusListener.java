package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

public class VodInfoButton4FocusListener extends ScaleFocusListener {
	public VodInfoButton4FocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
