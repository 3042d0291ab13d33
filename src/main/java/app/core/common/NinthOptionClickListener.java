package app.core.common;

import android.view.View;

import com.fennovex.net.SwitchUserActivity;
import com.fennovex.net.SettingsActivity;

public class NinthOptionClickListener implements View.OnClickListener {
	public final SettingsActivity a;

	public NinthOptionClickListener(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.startActivity(a.launchIntent.setClass(a, SwitchUserActivity.class));
	}
}
