/*
 * Click handler that sends the login request: a GET to player_api.php on the entered server with
 * username and password as query parameters, answered through the activity's loginCallback.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.LoginActivity;

public class LoginClickListener implements View.OnClickListener {
	public final LoginActivity activity;

	public LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		String server = activity.serverEdit.getText().toString();
		String user = activity.usernameEdit.getText().toString();
		String pass = activity.passwordEdit.getText().toString();
		activity.apiClient.request("GET", server + "/player_api.php?username=" + user + "&password=" + pass, "", activity.loginCallback);
	}
}
