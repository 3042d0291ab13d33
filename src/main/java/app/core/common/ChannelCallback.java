/*
 * Handles the category list reply: caches the raw body under "cat" in savePrefs, parses it into
 * maps, drops every category the parental prefs mark as locked and shows the rest through
 * CategoryAdapter. Errors appear as a message.
 */
package app.core.common;

import com.fennovex.net.LiveActivity;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;

public class ChannelCallback implements HttpRequester.ApiResponseCallback {
	public final LiveActivity activity;

	public ChannelCallback(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String tag, String response) {
		activity.savePrefs.edit().putString("cat", response).commit();
		activity.categories = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		// Walking backwards keeps indices valid during removal; a forward loop would skip the
		// element after each removed one. The key checked is "<category_id>_l", as written by the
		// long-press lock.
		for (int i = activity.categories.size() - 1; i >= 0; i--) {
			if (activity.parentalPrefs.getString(activity.categories.get(i).get("category_id").toString() + "_l", "").equals("locked")) {
				activity.categories.remove(i);
			}
		}
		activity.channelListView.setAdapter(activity.new CategoryAdapter(activity.categories));
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		AppUtil.showMessage(activity, message);
	}
}
