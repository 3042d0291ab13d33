package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class HomeIconClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public HomeIconClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.onBackPressed();
	}
}
