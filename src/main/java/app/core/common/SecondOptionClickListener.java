package app.core.common;

import android.view.View;

import com.fennovex.net.VodActivity;
import com.fennovex.net.SettingsActivity;

public class SecondOptionClickListener implements View.OnClickListener {
	public final SettingsActivity a;

	public SecondOptionClickListener(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.startActivity(a.launchIntent.setClass(a, VodActivity.class).putExtra("username", a.getIntent().getStringExtra("username")));
	}
}
