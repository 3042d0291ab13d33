package app.core.common;

import com.fennovex.net.LiveActivity;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;

public class ChannelCallback implements HttpRequester.ApiResponseCallback {
	public final LiveActivity a;

	public ChannelCallback(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onResponse(String tag, String response) {
		a.savePrefs.edit().putString("cat", response).commit();
		a.categories = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		for (int i = a.categories.size() - 1; i >= 0; i--) {
			if (a.parentalPrefs.getString(a.categories.get(i).get("category_id").toString() + "_l", "").equals("locked")) {
				a.categories.remove(i);
			}
		}
		a.channelListView.setAdapter(a.new CategoryAdapter(a.categories));
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		AppUtil.showMessage(a, message);
	}
}
