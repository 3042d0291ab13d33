/*
 * Click handler that forwards the click to the seasons label, so this column does whatever the
 * label's click does.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class ListsColumnClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public ListsColumnClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.seasonsLabel.performClick();
	}
}
