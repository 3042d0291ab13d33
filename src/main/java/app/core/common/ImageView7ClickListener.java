package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class ImageView7ClickListener implements View.OnClickListener {
	public final SeriesinfoActivity a;

	public ImageView7ClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.onBackPressed();
	}
}
