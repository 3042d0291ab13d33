/*
 * Click handler that calls the live screen's onBackPressed, acting like the system back key.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class HomeIconClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public HomeIconClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
