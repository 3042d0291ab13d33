package app.core.common;

import android.view.View;

import com.fennovex.net.LiveActivity;
import com.fennovex.net.SettingsActivity;

public class FirstOptionClickListener implements View.OnClickListener {
	public final SettingsActivity a;

	public FirstOptionClickListener(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.startActivity(a.launchIntent.setClass(a, LiveActivity.class).putExtra("username", a.getIntent().getStringExtra("username")));
	}
}
