/*
 * Parses a settings reply into activity.extras and, when it has a "message" key, shows that value
 * in a short toast. Error replies are ignored without any message.
 */
package app.common.support;

import android.widget.Toast;
import app.core.common.HttpRequester;
import com.google.gson.Gson;
import com.fennovex.net.VodActivity;
import java.util.HashMap;

public class SettingsCallback implements HttpRequester.ApiResponseCallback {
	public final VodActivity activity;

	public SettingsCallback(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String _tag, String _response) {
		// A raw HashMap keeps each JSON value in whatever form Gson gives it, so the message is
		// turned into text with String.valueOf.
		activity.extras = new Gson().fromJson(_response, HashMap.class);
		if (activity.extras.containsKey("message")) {
			Toast.makeText(activity, String.valueOf(activity.extras.get("message")), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
	}
}
