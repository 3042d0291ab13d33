/*
 * Toggles a film in the favourites JSON under "fv" in favoritesPrefs. toggle re-reads the whole
 * list, removes every entry of this account with the same name, adds a fresh entry only if nothing
 * was removed, then saves and vibrates. The grid's long press then refreshes its adapter, and
 * FavoriteItemLongClickListener reuses toggle.
 */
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
	public final VodActivity activity;

	public GridItemLongClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		// The row comes from activity.vods, the list behind the grid adapter, so positions line
		// up.
		toggle(activity, activity.vods.get(_position));
		((BaseAdapter) _parent.getAdapter()).notifyDataSetChanged();
		return true;
	}

	/** Removes the film from this account's favourites, or adds it if it was not there. */
	public static void toggle(VodActivity activity, HashMap<String, Object> item) {
		String user = activity.infoPrefs.getString("username", "").concat(activity.infoPrefs.getString("server_url", ""));
		ArrayList<HashMap<String, Object>> all = new Gson().fromJson(activity.favoritesPrefs.getString("fv", "[]"), new FavoritesToken(activity).getType());
		// count is the size before removal; an unchanged size after the loop means the film was
		// not a favourite yet.
		int count = all.size();
		for (int i = count - 1; i >= 0; i--) {
			// Matching uses the film name, not stream_id, and looks only at this account's
			// entries; user_url is username followed by server URL.
			if (user.equals(String.valueOf(all.get(i).get("user_url"))) && String.valueOf(item.get("name")).equals(String.valueOf(all.get(i).get("name")))) {
				all.remove(i);
			}
		}
		if (all.size() == count) {
			// user_url must be put before name: Gson then writes it just before name, which the star test reads.
			activity.selectedItem = new HashMap<>();
			activity.selectedItem.put("user_url", user);
			activity.selectedItem.put("name", item.get("name"));
			activity.selectedItem.put("stream_id", item.get("stream_id"));
			activity.selectedItem.put("stream_icon", item.get("stream_icon"));
			all.add(activity.selectedItem);
		}
		// The whole list, other accounts' entries included, is written back; disableHtmlEscaping
		// keeps characters like & and = unescaped.
		activity.favoritesPrefs.edit().putString("fv", new GsonBuilder().disableHtmlEscaping().create().toJson(all)).commit();
		// A 100 millisecond vibration confirms the toggle.
		activity.vibrator.vibrate(100);
	}
}
