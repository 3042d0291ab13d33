package app.core.common;

import android.view.View;

import com.fennovex.net.SettingsActivity;

public class ThirteenthOptionIconClickListener implements View.OnClickListener {
	public final SettingsActivity a;

	public ThirteenthOptionIconClickListener(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.thirteenthOptionLabel.performClick();
	}
}
