package app.common.core;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.VodInfoActivity;

/**
 * Keeps ScaleFocusListener's focus handling unchanged and ties it to the details activity's
 * download button.
 */
public class VodInfoDownloadButtonFocusListener extends ScaleFocusListener {
	public VodInfoDownloadButtonFocusListener(VodInfoActivity activity) {
		super(activity);
	}
}
