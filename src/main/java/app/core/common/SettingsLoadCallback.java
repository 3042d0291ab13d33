/*
 * Stores the settings response as settingsMap. When the response carries a "message" key, its
 * value is shown to the user.
 */
package app.core.common;

import com.google.gson.Gson;

import com.fennovex.net.SettingsActivity;

import java.util.HashMap;

public class SettingsLoadCallback implements HttpRequester.ApiResponseCallback {
	public final SettingsActivity activity;

	public SettingsLoadCallback(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String _tag, String _response) {
		// Any exception from parsing or showing is caught and dropped. If parsing fails,
		// settingsMap keeps its previous value.
		try {
			activity.settingsMap = new Gson().fromJson(_response, HashMap.class);
			if (activity.settingsMap.containsKey("message")) AppUtil.showMessage(activity, String.valueOf(activity.settingsMap.get("message")));
		} catch (Exception e) {}
	}

	/**
	 * Request errors are ignored, so settingsMap stays as it was.
	 */
	@Override
	public void onErrorResponse(String _tag, String _message) {
	}
}
