/*
 * Ends a speed test. It cancels the download task kept in the stop button's tag and the
 * once-a-second sampling task, then restores the start button and its label.
 */
package app.core.common;

import android.os.AsyncTask;
import android.view.View;

import com.fennovex.net.SpeedTestActivity;

public class StopTestClickListener implements View.OnClickListener {
	public final SpeedTestActivity activity;

	public StopTestClickListener(SpeedTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		((AsyncTask) _view.getTag()).cancel(true);
		// Without this, the timer would keep sampling and rewriting the labels.
		activity.progressTask.cancel();
		activity.startButton.setVisibility(View.VISIBLE);
		activity.startButton.setText("Start Speed Test");
		activity.stopButton.setVisibility(View.GONE);
	}
}
