package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class Layout20ClickListener implements View.OnClickListener {
	public final SeriesinfoActivity a;

	public Layout20ClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.textView6.performClick();
	}
}
