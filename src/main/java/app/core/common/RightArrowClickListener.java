package app.core.common;

import android.view.View;

import com.fennovex.net.SettingsActivity;

public class RightArrowClickListener implements View.OnClickListener {
	public final SettingsActivity a;

	public RightArrowClickListener(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.mainScroll.fullScroll(View.FOCUS_DOWN);
	}
}
