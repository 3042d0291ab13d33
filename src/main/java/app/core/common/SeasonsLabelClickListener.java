/*
 * Clicking the seasons label hands focus to the season list, so the next key presses act on that
 * list.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class SeasonsLabelClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public SeasonsLabelClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.seasonList.requestFocus();
	}
}
