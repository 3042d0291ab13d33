/*
 * Fills the EPG channel list with the channels of the tapped category. The channels are read fresh
 * from the "ch_epg" cache with nulls rewritten, and the list is titled with the category name and
 * count.
 */
package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import com.google.gson.Gson;
import client.support.helper.prefs.PrefsHelper;
import com.fennovex.net.EpgActivity;
import java.util.HashMap;

/** A category row: the unlocked channels of that category whose name holds the search text. */
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	public final EpgActivity activity;

	public CategoryItemClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HashMap<String, Object> category = activity.categories.get(position);
		// Before parsing, a null category_id becomes "0", other nulls before a comma become
		// "null", and an empty name becomes "0".
		activity.channels = new Gson().fromJson(activity.savePrefs.getString("ch_epg", "").replace("\"category_id\":null", "\"category_id\":\"0\"").replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\""), new ChannelListToken(activity).getType());
		// The loop walks backward so that each removal leaves the unchecked entries in place.
		for (int i = activity.channels.size() - 1; i >= 0; i--) {
			HashMap<String, Object> ch = activity.channels.get(i);
			// A channel stays only if its category_id lookup with "_l" is not "locked", its
			// category_id equals the category's as text, and its name holds lastQuery ignoring
			// case. String.valueOf turns a missing id into "null" instead of throwing.
			if (PrefsHelper.getPref(ch, "category_id", "_l", activity.parentalPrefs, "").equals("locked")
					|| !String.valueOf(ch.get("category_id")).equals(String.valueOf(category.get("category_id")))
					|| !ch.get("name").toString().toLowerCase().contains(activity.lastQuery.toLowerCase())) activity.channels.remove(i);
		}
		activity.channelList.setAdapter(activity.new ChannelAdapter(activity.channels));
		activity.channelList.setVisibility(View.VISIBLE);
		activity.favouriteList.setVisibility(View.GONE);
		// For example, category_name "News" with 12 kept channels gives "News (12)".
		activity.channelsTitle.setText(category.get("category_name") + " (" + activity.channels.size() + ")");
	}
}
