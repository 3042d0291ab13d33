/*
 * Caches the raw channel response under "ch_epg". If the category cache is already filled, it
 * recreates the activity so both lists are drawn from the cache; errors are only toasted.
 */
package client.main.app;

import app.core.common.HttpRequester;
import app.core.common.AppUtil;
import com.fennovex.net.EpgActivity;

public class StreamsCallback implements HttpRequester.ApiResponseCallback {
	public final EpgActivity activity;

	public StreamsCallback(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onResponse(String tag, String response) {
		// commit() writes synchronously, so the recreated activity can already read this value.
		activity.savePrefs.edit().putString("ch_epg", response).commit();
		// Redraw from the cache once both lists are stored
		if (!activity.savePrefs.getString("cat_epg", "").equals("")) activity.recreate();
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		AppUtil.showMessage(activity.getApplicationContext(), message);
	}
}
