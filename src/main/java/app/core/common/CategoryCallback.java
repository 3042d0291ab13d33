/*
 * Response handler that parses the reply body with Gson into an untyped HashMap kept as the live
 * screen's settings, and shows its message entry as a notice when present; error replies are
 * ignored.
 */
package app.core.common;

import com.fennovex.net.LiveActivity;
import com.google.gson.Gson;
import java.util.HashMap;

/** The maker's panel settings (unreachable here). */
public class CategoryCallback implements HttpRequester.ApiResponseCallback {
	public final LiveActivity activity;

	public CategoryCallback(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String tag, String response) {
		activity.settings = new Gson().fromJson(response, HashMap.class);
		if (activity.settings.containsKey("message")) {
			AppUtil.showMessage(activity, activity.settings.get("message").toString());
		}
	}

	@Override
	public void onErrorResponse(String tag, String message) {
	}
}
