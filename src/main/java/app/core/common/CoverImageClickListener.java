/*
 * Click handler that makes the cover image act like the seasons label by calling that label's
 * performClick.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class CoverImageClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public CoverImageClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.seasonsLabel.performClick();
	}
}
