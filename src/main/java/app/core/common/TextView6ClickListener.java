package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class TextView6ClickListener implements View.OnClickListener {
	public final SeriesinfoActivity a;

	public TextView6ClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.seasonList.requestFocus();
	}
}
