/*
 * Stores the EPG category response under "cat_epg". Request errors are shown as a message through
 * the application context.
 */
package client.main.app;

import app.core.common.HttpRequester;
import app.core.common.AppUtil;
import com.fennovex.net.EpgActivity;

public class CategoriesCallback implements HttpRequester.ApiResponseCallback {
	public final EpgActivity activity;

	public CategoriesCallback(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onResponse(String tag, String response) {
		// commit writes synchronously, so a recreated screen already finds the categories in the
		// store.
		activity.savePrefs.edit().putString("cat_epg", response).commit();
		// Redraw from the cache once both lists are stored
		if (!activity.savePrefs.getString("ch_epg", "").equals("")) activity.recreate();
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		AppUtil.showMessage(activity.getApplicationContext(), message);
	}
}
