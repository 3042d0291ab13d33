package app.core.common;

import com.fennovex.net.LiveActivity;
import com.google.gson.Gson;
import java.util.HashMap;

/** The maker's panel settings (unreachable here). */
public class CategoryCallback implements HttpRequester.ApiResponseCallback {
	public final LiveActivity a;

	public CategoryCallback(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onResponse(String tag, String response) {
		a.settings = new Gson().fromJson(response, HashMap.class);
		if (a.settings.containsKey("message")) {
			AppUtil.showMessage(a, a.settings.get("message").toString());
		}
	}

	@Override
	public void onErrorResponse(String tag, String message) {
	}
}
