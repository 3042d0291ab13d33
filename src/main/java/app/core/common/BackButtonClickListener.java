/*
 * Click handler that gives the series screen the same result as pressing back, by calling its
 * onBackPressed directly.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class BackButtonClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public BackButtonClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
