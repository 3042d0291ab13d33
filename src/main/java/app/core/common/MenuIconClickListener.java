package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class MenuIconClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public MenuIconClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.channelPanel.setVisibility(a.channelPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
