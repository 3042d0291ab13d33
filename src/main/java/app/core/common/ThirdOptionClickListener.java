package app.core.common;

import android.view.View;

import com.fennovex.net.EpgActivity;
import com.fennovex.net.SettingsActivity;

public class ThirdOptionClickListener implements View.OnClickListener {
	public final SettingsActivity a;

	public ThirdOptionClickListener(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.startActivity(a.launchIntent.setClass(a, EpgActivity.class).putExtra("username", a.getIntent().getStringExtra("username")));
	}
}
