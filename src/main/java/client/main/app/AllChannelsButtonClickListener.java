/*
 * Rebuilds the EPG channel list from the cached "ch_epg" JSON, drops locked and non-matching
 * channels, and shows the list with the all-channels title and count.
 */
package client.main.app;

import android.view.View;
import com.google.gson.Gson;
import client.support.helper.prefs.PrefsHelper;
import com.fennovex.net.EpgActivity;
import com.fennovex.net2.R;
import java.util.HashMap;

/** "All channels": every unlocked channel whose name holds the search text. */
public class AllChannelsButtonClickListener implements View.OnClickListener {
	public final EpgActivity activity;

	public AllChannelsButtonClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View _view) {
		// Nulls are rewritten before parsing so that toString below never meets null: a null
		// category_id becomes "0", other nulls before a comma become the string "null", and an
		// empty name becomes "0".
		activity.channels = new Gson().fromJson(activity.savePrefs.getString("ch_epg", "").replace("\"category_id\":null", "\"category_id\":\"0\"").replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\""), new ChannelListToken(activity).getType());
		// The loop walks backward so that each removal leaves the unchecked entries in place.
		for (int i = activity.channels.size() - 1; i >= 0; i--) {
			HashMap<String, Object> ch = activity.channels.get(i);
			// A channel is dropped when PrefsHelper.getPref, given its category_id and the suffix
			// "_l", returns "locked", or when its name, ignoring case, lacks lastQuery.
			if (PrefsHelper.getPref(ch, "category_id", "_l", activity.parentalPrefs, "").equals("locked")
					|| !ch.get("name").toString().toLowerCase().contains(activity.lastQuery.toLowerCase())) activity.channels.remove(i);
		}
		activity.channelList.setAdapter(activity.new ChannelAdapter(activity.channels));
		activity.channelList.setVisibility(View.VISIBLE);
		activity.favouriteList.setVisibility(View.GONE);
		activity.channelsTitle.setText(activity.getString(R.string.all_channels) + " (" + activity.channels.size() + ")");
	}
}
