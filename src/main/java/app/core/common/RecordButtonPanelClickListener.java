package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class RecordButtonPanelClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public RecordButtonPanelClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		(a.stopButton.isEnabled() ? a.stopButton : a.startButton).performClick();
	}
}
