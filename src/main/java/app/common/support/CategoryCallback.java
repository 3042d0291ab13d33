package app.common.support;

import android.widget.Toast;
import app.core.common.HttpRequester;
import com.google.gson.Gson;
import com.fennovex.net.VodActivity;

public class CategoryCallback implements HttpRequester.ApiResponseCallback {
	public final VodActivity a;

	public CategoryCallback(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onResponse(String _tag, String _response) {
		a.cachePrefs.edit().putString("v_cat", _response).commit();
		a.categories = new Gson().fromJson(_response, new CategoryListToken(a).getType());
		for (int i = a.categories.size() - 1; i >= 0; i--) {
			if (a.parentalPrefs.getString(a.categories.get(i).get("category_id").toString().concat("_v"), "").equals("locked")) {
				a.categories.remove(i);
			}
		}
		a.categoryList.setAdapter(a.new CategoryAdapter(a.categories));
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
		Toast.makeText(a, _message, Toast.LENGTH_SHORT).show();
	}
}
