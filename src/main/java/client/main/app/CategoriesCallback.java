package client.main.app;

import app.core.common.HttpRequester;
import app.core.common.AppUtil;
import com.fennovex.net.EpgActivity;

public class CategoriesCallback implements HttpRequester.ApiResponseCallback {
	public final EpgActivity a;

	public CategoriesCallback(EpgActivity a) { this.a = a; }

	@Override
	public void onResponse(String tag, String response) {
		a.savePrefs.edit().putString("cat_epg", response).commit();
		// Redraw from the cache once both lists are stored
		if (!a.savePrefs.getString("ch_epg", "").equals("")) a.recreate();
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		AppUtil.showMessage(a.getApplicationContext(), message);
	}
}
