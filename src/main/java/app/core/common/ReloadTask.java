/*
 * Shows the recording clock as hours, minutes and seconds since startTime, and updates it only
 * while the stop button is enabled.
 */
package app.core.common;

import com.fennovex.net.LiveActivity;
import java.util.Calendar;
import java.util.TimerTask;

/** Every second: the running time of the recording. */
public class ReloadTask extends TimerTask {
	public final LiveActivity activity;

	public ReloadTask(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// A TimerTask runs on the timer's thread, and views may only be changed on the UI thread.
		activity.runOnUiThread(() -> {
			if (activity.stopButton.isEnabled()) {
				long s = (Calendar.getInstance().getTimeInMillis() - activity.startTime.getTimeInMillis()) / 1000;
				// For example, 3725 s gives 01:02:05.
				activity.clockText.setText(String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
			}
		});
	}
}
