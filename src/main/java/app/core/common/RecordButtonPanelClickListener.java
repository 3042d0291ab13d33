/*
 * Lets the whole record panel toggle recording. An enabled stop button means a recording is
 * running, so the click goes to stop; otherwise it goes to start.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class RecordButtonPanelClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public RecordButtonPanelClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		(activity.stopButton.isEnabled() ? activity.stopButton : activity.startButton).performClick();
	}
}
