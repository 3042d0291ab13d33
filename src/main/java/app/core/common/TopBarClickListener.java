package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class TopBarClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public TopBarClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		if (a.searchBox.getVisibility() != View.VISIBLE) a.backIcon.performClick();
	}
}
