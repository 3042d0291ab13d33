package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class TextView18ClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public TextView18ClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.textView6.performClick();
	}
}
