package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class Layout16ClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public Layout16ClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
