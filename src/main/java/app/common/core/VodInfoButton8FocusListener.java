package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

public class VodInfoButton8FocusListener extends ScaleFocusListener {
	public VodInfoButton8FocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
