package app.core.common;

import com.google.gson.Gson;

import com.fennovex.net.SettingsActivity;

import java.util.HashMap;

public class SettingsLoadCallback implements HttpRequester.ApiResponseCallback {
	public final SettingsActivity a;

	public SettingsLoadCallback(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onResponse(String _tag, String _response) {
		try {
			a.settingsMap = new Gson().fromJson(_response, HashMap.class);
			if (a.settingsMap.containsKey("message")) AppUtil.showMessage(a, String.valueOf(a.settingsMap.get("message")));
		} catch (Exception e) {}
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
	}
}
