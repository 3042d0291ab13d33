/*
 * Stops a recording. It cancels the task StartButtonClickListener stored in the stop button's tag
 * and returns the controls to their idle state.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;
import android.os.AsyncTask;

public class StopButtonClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public StopButtonClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		((AsyncTask<?, ?, ?>) _view.getTag()).cancel(true);
		activity.stopButton.setVisibility(View.GONE);
		// A disabled stop button halts ReloadTask's clock updates and makes the record panel
		// choose start next time.
		activity.stopButton.setEnabled(false);
		activity.recordingLabel.setVisibility(View.GONE);
		activity.startButton.setVisibility(View.VISIBLE);
		activity.startButton.setEnabled(true);
		AppUtil.showMessage(activity, "Recording saved: " + activity.savedPath);
	}
}
