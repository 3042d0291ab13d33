package app.core.common;

import android.os.AsyncTask;
import android.view.View;

import com.fennovex.net.SpeedTestActivity;

public class StopTestClickListener implements View.OnClickListener {
	public final SpeedTestActivity a;

	public StopTestClickListener(SpeedTestActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		((AsyncTask) _view.getTag()).cancel(true);
		a.progressTask.cancel();
		a.startButton.setVisibility(View.VISIBLE);
		a.startButton.setText("Start Speed Test");
		a.stopButton.setVisibility(View.GONE);
	}
}
