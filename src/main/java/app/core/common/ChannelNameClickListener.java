package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class ChannelNameClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public ChannelNameClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.selectedIndexText.performClick();
	}
}
