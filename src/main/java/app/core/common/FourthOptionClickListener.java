package app.core.common;

import android.view.View;

import com.fennovex.net.SpeedTestActivity;
import com.fennovex.net.SettingsActivity;

public class FourthOptionClickListener implements View.OnClickListener {
	public final SettingsActivity a;

	public FourthOptionClickListener(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.startActivity(a.launchIntent.setClass(a, SpeedTestActivity.class));
	}
}
