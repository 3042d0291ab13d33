package app.core.common;

import android.content.Intent;
import android.view.View;

import com.fennovex.net.LoginActivity;
import com.fennovex.net.SettingsActivity;

public class ThirteenthOptionClickListener implements View.OnClickListener {
	public final SettingsActivity a;

	public ThirteenthOptionClickListener(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.startActivity(a.returnIntent.setClass(a, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
	}
}
