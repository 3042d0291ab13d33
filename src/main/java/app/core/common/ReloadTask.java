package app.core.common;

import com.fennovex.net.LiveActivity;
import java.util.Calendar;
import java.util.TimerTask;

/** Every second: the running time of the recording. */
public class ReloadTask extends TimerTask {
	public final LiveActivity a;

	public ReloadTask(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void run() {
		a.runOnUiThread(() -> {
			if (a.stopButton.isEnabled()) {
				long s = (Calendar.getInstance().getTimeInMillis() - a.startTime.getTimeInMillis()) / 1000;
				a.clockText.setText(String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
			}
		});
	}
}
