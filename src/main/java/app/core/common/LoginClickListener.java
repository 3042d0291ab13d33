package app.core.common;

import android.view.View;

import com.fennovex.net.LoginActivity;

public class LoginClickListener implements View.OnClickListener {
	public final LoginActivity a;

	public LoginClickListener(LoginActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		String server = a.serverEdit.getText().toString();
		String user = a.usernameEdit.getText().toString();
		String pass = a.passwordEdit.getText().toString();
		a.apiClient.request("GET", server + "/player_api.php?username=" + user + "&password=" + pass, "", a.loginCallback);
	}
}
