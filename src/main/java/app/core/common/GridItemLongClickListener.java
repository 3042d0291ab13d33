package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;
import android.widget.BaseAdapter;
import com.google.gson.GsonBuilder;
import java.util.HashMap;

public class GridItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final LiveActivity a;

	public GridItemLongClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View _view, int position, long id) {
		HashMap<String, Object> ch = a.channels.get(position);
		String key = a.infoPrefs.getString("username", "") + a.infoPrefs.getString("server_url", "");
		boolean removed = a.favourites.removeIf(f -> key.equals(f.get("user_url")) && ch.get("name").equals(f.get("name")));
		if (!removed) {
			HashMap<String, Object> f = new HashMap<>();
			f.put("user_url", key);
			f.put("name", ch.get("name"));
			f.put("stream_id", ch.get("stream_id"));
			f.put("stream_icon", ch.get("stream_icon"));
			a.favourites.add(f);
		}
		AppUtil.showMessage(a, removed ? "Removed from favourites" : "Added to favourites");
		a.favouritePrefs.edit().putString("fc", new GsonBuilder().disableHtmlEscaping().create().toJson(a.favourites)).commit();
		((BaseAdapter) a.channelGridView.getAdapter()).notifyDataSetChanged();
		return true;
	}
}
