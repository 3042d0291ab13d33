package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;
import com.fennovex.net2.R;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;

public class StreamCallback implements HttpRequester.ApiResponseCallback {
	public final LiveActivity a;

	public StreamCallback(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onResponse(String tag, String response) {
		a.savePrefs.edit().putString("ch", response).commit();
		a.searchPrefs.edit().putString("ch", response).commit();
		show(a, null, "", a.getString(R.string.all_channels));
		a.loadingPanel.setVisibility(View.GONE);
		if (a.channels.size() != 0) {
			a.channelGridView.setItemChecked(0, true);
			a.channelGridView.performItemClick(a.channelGridView.getSelectedView(), 0, 0);
		}
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		a.loadingPanel.setVisibility(View.GONE);
		AppUtil.showMessage(a, message);
	}

	/** Lists the unlocked channels of categoryId (null = all) whose name contains query, titled "title (n)". */
	public static void show(LiveActivity a, String categoryId, String query, String title) {
		String s = a.savePrefs.getString("ch", "").replace("\"category_id\":null", "\"category_id\":\"0\"");
		ArrayList<HashMap<String, Object>> all = new Gson().fromJson(s.replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		ArrayList<HashMap<String, Object>> kept = new ArrayList<>();
		for (HashMap<String, Object> ch : all) {
			String cat = ch.get("category_id").toString();
			if (!a.parentalPrefs.getString(cat + "_l", "").equals("locked") && (categoryId == null || categoryId.equals(cat))
					&& ch.get("name").toString().toLowerCase().contains(query.toLowerCase())) {
				kept.add(ch);
			}
		}
		a.channels = kept;
		a.channelGridView.setAdapter(a.new ChannelAdapter(a.channels));
		a.channelCountText.setText(title + " (" + kept.size() + ")");
		a.channelGridView.setVisibility(View.VISIBLE);
		a.favouriteListView.setVisibility(View.GONE);
	}
}
