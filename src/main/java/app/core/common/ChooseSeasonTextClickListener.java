/*
 * Click handler that forwards the click to the seasons label, so this text does whatever the
 * label's own click does.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class ChooseSeasonTextClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public ChooseSeasonTextClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.seasonsLabel.performClick();
	}
}
