package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class PlayIconClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public PlayIconClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		GridItemClickListener.open(a, a.streamUrl);
	}
}
