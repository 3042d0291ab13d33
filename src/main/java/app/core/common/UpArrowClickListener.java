package app.core.common;

import android.view.View;

import com.fennovex.net.SettingsActivity;

public class UpArrowClickListener implements View.OnClickListener {
	public final SettingsActivity a;

	public UpArrowClickListener(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.mainScroll.pageScroll(View.FOCUS_UP);
	}
}
