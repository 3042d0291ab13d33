package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class RecordingLabelClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public RecordingLabelClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.stopButton.performClick();
	}
}
