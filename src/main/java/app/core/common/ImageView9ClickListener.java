package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class ImageView9ClickListener implements View.OnClickListener {
	public final SeriesinfoActivity a;

	public ImageView9ClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.scroll2.smoothScrollBy(0, a.scroll2.getHeight() / 2);
	}
}
