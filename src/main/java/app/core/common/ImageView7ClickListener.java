package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class ImageView7ClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public ImageView7ClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
