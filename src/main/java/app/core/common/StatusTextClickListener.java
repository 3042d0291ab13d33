/*
 * Cancels the series download whose task sits in the status text's tag. It then empties and hides
 * that text, re-enables the season list and reports the cancellation.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class StatusTextClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public StatusTextClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		((SeriesinfoActivity.DownloadTask) activity.statusText.getTag()).cancel(true);
		activity.statusText.setText("");
		activity.statusText.setVisibility(View.GONE);
		activity.seasonList.setEnabled(true);
		AppUtil.showMessage(activity, "Download cancelled");
	}
}
