/*
 * Takes the category reply: the raw JSON goes under "v_cat" in cachePrefs, then categories locked
 * in parentalPrefs are dropped before the list reaches the category adapter.
 */
package app.common.support;

import android.widget.Toast;
import app.core.common.HttpRequester;
import com.google.gson.Gson;
import com.fennovex.net.VodActivity;

public class CategoryCallback implements HttpRequester.ApiResponseCallback {
	public final VodActivity activity;

	public CategoryCallback(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String _tag, String _response) {
		activity.cachePrefs.edit().putString("v_cat", _response).commit();
		activity.categories = new Gson().fromJson(_response, new CategoryListToken(activity).getType());
		for (int i = activity.categories.size() - 1; i >= 0; i--) {
			// The key is the id's toString plus "_v", built the same way as in the long-press
			// lock: category "12" is hidden when "12_v" holds "locked".
			if (activity.parentalPrefs.getString(activity.categories.get(i).get("category_id").toString().concat("_v"), "").equals("locked")) {
				activity.categories.remove(i);
			}
		}
		activity.categoryList.setAdapter(activity.new CategoryAdapter(activity.categories));
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
		Toast.makeText(activity, _message, Toast.LENGTH_SHORT).show();
	}
}
