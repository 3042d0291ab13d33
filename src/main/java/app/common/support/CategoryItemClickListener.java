/*
 * Filters the cached "vod" list to one category and displays it through show, which
 * SearchTextWatcher also uses. categoryIndex records the chosen row so the arrow listeners can
 * step from it.
 */
package app.common.support;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import com.google.gson.Gson;
import com.fennovex.net.VodActivity;

/** Shows the cached VODs of one category in the grid. */
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	public final VodActivity activity;

	public CategoryItemClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		activity.categoryIndex = _position;
		// Both ids go through String.valueOf, so they are compared as text and match only when
		// both lists give them in the same form.
		String id = String.valueOf(activity.categories.get(_position).get("category_id"));
		activity.vods = new Gson().fromJson(activity.cachePrefs.getString("vod", "[]"), new VodListToken(activity).getType());
		for (int i = activity.vods.size() - 1; i >= 0; i--) {
			if (!id.equals(String.valueOf(activity.vods.get(i).get("category_id")))) {
				activity.vods.remove(i);
			}
		}
		show(activity, String.valueOf(activity.categories.get(_position).get("category_name")));
	}

	/** Puts activity.vods in the grid under the header "title (N)". */
	public static void show(VodActivity activity, String title) {
		((GridView) activity.gridContainer.getChildAt(0)).setAdapter(activity.new VodPosterAdapter(activity.vods));
		// A title of "Action" with 12 VODs gives the header "Action (12)".
		activity.titleText.setText(title + " (" + activity.vods.size() + ")");
		// Hiding the favourites list and showing the grid reverses the swap FavoritesClickListener
		// makes.
		activity.favoritesList.setVisibility(View.GONE);
		activity.gridContainer.setVisibility(View.VISIBLE);
	}
}
