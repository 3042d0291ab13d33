/*
 * Receives the live channel list and stores the raw JSON under "ch" in two preference stores. It
 * rebuilds the grid through show, which SearchTextWatcher also calls, then checks and clicks the
 * first channel when there is one.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;
import com.fennovex.net2.R;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;

public class StreamCallback implements HttpRequester.ApiResponseCallback {
	public final LiveActivity activity;

	public StreamCallback(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String tag, String response) {
		activity.savePrefs.edit().putString("ch", response).commit();
		activity.searchPrefs.edit().putString("ch", response).commit();
		// A fresh load uses no category and an empty query, which every name contains.
		show(activity, null, "", activity.getString(R.string.all_channels));
		activity.loadingPanel.setVisibility(View.GONE);
		// This step is skipped for an empty list, where position 0 does not exist.
		if (activity.channels.size() != 0) {
			activity.channelGridView.setItemChecked(0, true);
			activity.channelGridView.performItemClick(activity.channelGridView.getSelectedView(), 0, 0);
		}
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		activity.loadingPanel.setVisibility(View.GONE);
		AppUtil.showMessage(activity, message);
	}

	/** Lists the unlocked channels of categoryId (null = all) whose name contains query, titled "title (n)". */
	public static void show(LiveActivity activity, String categoryId, String query, String title) {
		// Nulls are rewritten before parsing so that the toString calls below never meet null. A
		// null category_id becomes "0", other nulls followed by a comma become the string "null",
		// and an empty name becomes "0".
		String s = activity.savePrefs.getString("ch", "").replace("\"category_id\":null", "\"category_id\":\"0\"");
		ArrayList<HashMap<String, Object>> all = new Gson().fromJson(s.replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		ArrayList<HashMap<String, Object>> kept = new ArrayList<>();
		for (HashMap<String, Object> ch : all) {
			String cat = ch.get("category_id").toString();
			// A channel is dropped when parentalPrefs holds "locked" under its category plus "_l"
			// (for example "5_l"), when categoryId is set and differs, or when its name, ignoring
			// case, lacks query.
			if (!activity.parentalPrefs.getString(cat + "_l", "").equals("locked") && (categoryId == null || categoryId.equals(cat))
					&& ch.get("name").toString().toLowerCase().contains(query.toLowerCase())) {
				kept.add(ch);
			}
		}
		activity.channels = kept;
		activity.channelGridView.setAdapter(activity.new ChannelAdapter(activity.channels));
		activity.channelCountText.setText(title + " (" + kept.size() + ")");
		activity.channelGridView.setVisibility(View.VISIBLE);
		activity.favouriteListView.setVisibility(View.GONE);
	}
}
