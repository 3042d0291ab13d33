/*
 * Long-press toggles a channel in the favourites: entries matching the user key (username followed
 * by server URL) and the channel name are removed, otherwise a new entry copying name, stream_id
 * and stream_icon is added. The list is then saved as JSON under "fc" and the grid redrawn.
 */
package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;
import android.widget.BaseAdapter;
import com.google.gson.GsonBuilder;
import java.util.HashMap;

public class GridItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final LiveActivity activity;

	public GridItemLongClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View _view, int position, long id) {
		HashMap<String, Object> ch = activity.channels.get(position);
		String key = activity.infoPrefs.getString("username", "") + activity.infoPrefs.getString("server_url", "");
		// removeIf drops every matching entry, so duplicates left by earlier saves all go at once
		// and count as one removal.
		boolean removed = activity.favourites.removeIf(f -> key.equals(f.get("user_url")) && ch.get("name").equals(f.get("name")));
		if (!removed) {
			HashMap<String, Object> f = new HashMap<>();
			f.put("user_url", key);
			f.put("name", ch.get("name"));
			f.put("stream_id", ch.get("stream_id"));
			f.put("stream_icon", ch.get("stream_icon"));
			activity.favourites.add(f);
		}
		AppUtil.showMessage(activity, removed ? "Removed from favourites" : "Added to favourites");
		activity.favouritePrefs.edit().putString("fc", new GsonBuilder().disableHtmlEscaping().create().toJson(activity.favourites)).commit();
		((BaseAdapter) activity.channelGridView.getAdapter()).notifyDataSetChanged();
		return true;
	}
}
