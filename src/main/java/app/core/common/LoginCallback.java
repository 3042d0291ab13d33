/*
 * Handles the login reply. When user_info.auth equals 1 it saves the entered server, username and
 * password as the current account, adds that account to the JSON list under account_list if
 * absent, clears the cached lists in the "save" prefs and opens settings as a new task. Any other
 * reply shows Login failed.
 */
package app.core.common;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.fennovex.net.LoginActivity;
import com.fennovex.net.SettingsActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginCallback implements HttpRequester.ApiResponseCallback {
	public final LoginActivity activity;

	public LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String _tag, String _response) {
		try {
			// A reply without user_info or auth throws JSONException, caught below, so malformed
			// replies fall through to the failure message.
			if (new JSONObject(_response).getJSONObject("user_info").getInt("auth") == 1) {
				// The fields are read again at reply time, so the saved account is whatever they
				// hold when the response arrives.
				String server = activity.serverEdit.getText().toString();
				String user = activity.usernameEdit.getText().toString();
				String pass = activity.passwordEdit.getText().toString();
				activity.infoPrefs.edit().putString("server_url", server).putString("username", user).putString("password", pass).commit();
				HashMap<String, Object> acc = new HashMap<>();
				acc.put("username", user);
				acc.put("password", pass);
				acc.put("server_url", server);
				String json = activity.accountsPrefs.getString("account_list", "");
				ArrayList<HashMap<String, Object>> list = json.equals("") ? new ArrayList<>() : new Gson().fromJson(json, new AccountListTypeToken(activity).getType());
				// contains compares maps by content, so logging in again with the same three
				// values adds no duplicate.
				if (!list.contains(acc)) {
					list.add(acc);
					activity.accountsPrefs.edit().putString("account_list", new GsonBuilder().disableHtmlEscaping().create().toJson(list)).commit();
				}
				activity.getSharedPreferences("save", Context.MODE_PRIVATE).edit().remove("cat").remove("ch").remove("v_cat").remove("vod").remove("cat_epg").remove("ch_epg").commit();
				// NEW_TASK with CLEAR_TASK removes the login screen and everything beneath it from
				// the back stack.
				activity.startActivity(activity.settingsIntent.setClass(activity, SettingsActivity.class).putExtra("username", user).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
				return;
			}
		} catch (Exception e) {}
		AppUtil.showMessage(activity, "Login failed");
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
		AppUtil.showMessage(activity, _message);
	}
}
