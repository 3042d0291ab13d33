package app.core.common;

import com.fennovex.net.LiveActivity;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EpgCallback implements HttpRequester.ApiResponseCallback {
	public final LiveActivity a;

	public EpgCallback(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onResponse(String tag, String response) {
		a.epgCache = new Gson().fromJson(response, HashMap.class);
		List<Map<String, Object>> list = (List<Map<String, Object>>) a.epgCache.get("epg_listings");
		a.epgText.setText(list.isEmpty() ? "" : "Now: " + list.get(0).get("title"));
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		a.epgText.setText("");
	}
}
