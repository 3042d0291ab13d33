package app.common.support;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennovex.net.VodActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class GridItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final VodActivity a;

	public GridItemLongClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		toggle(a, a.vods.get(_position));
		((BaseAdapter) _parent.getAdapter()).notifyDataSetChanged();
		return true;
	}

	/** Removes the film from this account's favourites, or adds it if it was not there. */
	public static void toggle(VodActivity a, HashMap<String, Object> item) {
		String user = a.infoPrefs.getString("username", "").concat(a.infoPrefs.getString("server_url", ""));
		ArrayList<HashMap<String, Object>> all = new Gson().fromJson(a.favoritesPrefs.getString("fv", "[]"), new FavoritesToken(a).getType());
		int count = all.size();
		for (int i = count - 1; i >= 0; i--) {
			if (user.equals(String.valueOf(all.get(i).get("user_url"))) && String.valueOf(item.get("name")).equals(String.valueOf(all.get(i).get("name")))) {
				all.remove(i);
			}
		}
		if (all.size() == count) {
			// user_url must be put before name: Gson then writes it just before name, which the star test reads.
			a.selectedItem = new HashMap<>();
			a.selectedItem.put("user_url", user);
			a.selectedItem.put("name", item.get("name"));
			a.selectedItem.put("stream_id", item.get("stream_id"));
			a.selectedItem.put("stream_icon", item.get("stream_icon"));
			all.add(a.selectedItem);
		}
		a.favoritesPrefs.edit().putString("fv", new GsonBuilder().disableHtmlEscaping().create().toJson(all)).commit();
		a.vibrator.vibrate(100);
	}
}
