/*
 * Click handler that calls the series screen's onBackPressed, so the clicked view behaves exactly
 * like the system back key.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class BackArrowClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public BackArrowClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
