package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

/**
 * Adds nothing to ScaleFocusListener; it only passes the details activity to it for the
 * cancel-download button.
 */
public class VodInfoCancelDownloadButtonFocusListener extends ScaleFocusListener {
	public VodInfoCancelDownloadButtonFocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
