/*
 * Handles the short EPG reply: parses it into an untyped map kept as the live screen's epgCache,
 * then shows the first epg_listings entry's title after "Now: ", or empty text when the list is
 * empty. Errors clear the text.
 */
package app.core.common;

import com.fennovex.net.LiveActivity;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EpgCallback implements HttpRequester.ApiResponseCallback {
	public final LiveActivity activity;

	public EpgCallback(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String tag, String response) {
		activity.epgCache = new Gson().fromJson(response, HashMap.class);
		List<Map<String, Object>> list = (List<Map<String, Object>>) activity.epgCache.get("epg_listings");
		activity.epgText.setText(list.isEmpty() ? "" : "Now: " + list.get(0).get("title"));
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		activity.epgText.setText("");
	}
}
