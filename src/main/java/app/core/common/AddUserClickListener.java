package app.core.common;

import android.view.View;

import com.fennovex.net.LoginActivity;
import com.fennovex.net.SwitchUserActivity;

public class AddUserClickListener implements View.OnClickListener {
	public final SwitchUserActivity a;

	public AddUserClickListener(SwitchUserActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.startActivity(a.loginIntent.setClass(a, LoginActivity.class));
	}
}
