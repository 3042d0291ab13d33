/*
 * Routes a press on the back icon to onBackPressed, the same call the back button's listener
 * makes, so both ways out behave alike.
 */
package app.common.core;

import android.view.View;
import com.fennovex.net.VodInfoActivity;

/** Back, through the activity's download-aware back path. */
public class VodInfoBackIconClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoBackIconClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
