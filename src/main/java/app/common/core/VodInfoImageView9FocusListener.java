package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

/**
 * Passes VodInfoActivity to ScaleFocusListener and adds no focus behaviour of its own.
 */
public class VodInfoImageView9FocusListener extends ScaleFocusListener {
	public VodInfoImageView9FocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
