package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;
import android.os.AsyncTask;

public class StopButtonClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public StopButtonClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		((AsyncTask<?, ?, ?>) _view.getTag()).cancel(true);
		a.stopButton.setVisibility(View.GONE);
		a.stopButton.setEnabled(false);
		a.recordingLabel.setVisibility(View.GONE);
		a.startButton.setVisibility(View.VISIBLE);
		a.startButton.setEnabled(true);
		AppUtil.showMessage(a, "Recording saved: " + a.savedPath);
	}
}
