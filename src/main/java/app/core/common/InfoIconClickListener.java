package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class InfoIconClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public InfoIconClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.infoPanel.setVisibility(a.infoPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
