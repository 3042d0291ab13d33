package app.common.support;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import com.google.gson.Gson;
import com.fennovex.net.VodActivity;

/** Shows the cached VODs of one category in the grid. */
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	public final VodActivity a;

	public CategoryItemClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		a.categoryIndex = _position;
		String id = String.valueOf(a.categories.get(_position).get("category_id"));
		a.vods = new Gson().fromJson(a.cachePrefs.getString("vod", "[]"), new VodListToken(a).getType());
		for (int i = a.vods.size() - 1; i >= 0; i--) {
			if (!id.equals(String.valueOf(a.vods.get(i).get("category_id")))) {
				a.vods.remove(i);
			}
		}
		show(a, String.valueOf(a.categories.get(_position).get("category_name")));
	}

	/** Puts a.vods in the grid under the header "title (N)". */
	public static void show(VodActivity a, String title) {
		((GridView) a.gridContainer.getChildAt(0)).setAdapter(a.new VodPosterAdapter(a.vods));
		a.titleText.setText(title + " (" + a.vods.size() + ")");
		a.favoritesList.setVisibility(View.GONE);
		a.gridContainer.setVisibility(View.VISIBLE);
	}
}
