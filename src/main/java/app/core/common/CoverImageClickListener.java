package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class CoverImageClickListener implements View.OnClickListener {
	public final SeriesinfoActivity a;

	public CoverImageClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.textView6.performClick();
	}
}
