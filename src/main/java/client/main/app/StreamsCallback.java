package client.main.app;

import app.core.common.HttpRequester;
import app.core.common.AppUtil;
import com.fennovex.net.EpgActivity;

public class StreamsCallback implements HttpRequester.ApiResponseCallback {
	public final EpgActivity a;

	public StreamsCallback(EpgActivity a) { this.a = a; }

	@Override
	public void onResponse(String tag, String response) {
		a.savePrefs.edit().putString("ch_epg", response).commit();
		// Redraw from the cache once both lists are stored
		if (!a.savePrefs.getString("cat_epg", "").equals("")) a.recreate();
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		AppUtil.showMessage(a.getApplicationContext(), message);
	}
}
