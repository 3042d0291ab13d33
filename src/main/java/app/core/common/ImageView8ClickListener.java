package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class ImageView8ClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public ImageView8ClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.scroll2.smoothScrollBy(0, -activity.scroll2.getHeight() / 2);
	}
}
