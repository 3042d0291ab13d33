/*
 * Gives the EPG back icon ScaleFocusListener's focus animation unchanged.
 */
package client.main.app;

import app.core.common.ScaleFocusListener;
import com.fennovex.net.EpgActivity;

public class BackIconFocusListener extends ScaleFocusListener {
	public BackIconFocusListener(EpgActivity activity) { super(activity); }
}
