package app.common.support;

import android.widget.Toast;
import app.core.common.HttpRequester;
import com.fennovex.net.VodActivity;

public class VodCallback implements HttpRequester.ApiResponseCallback {
	public final VodActivity a;

	public VodCallback(VodActivity a) {
		this.a = a;
	}

	/** Caches the list, then onCreate's cached branch builds the grid. */
	@Override
	public void onResponse(String _tag, String _response) {
		a.cachePrefs.edit().putString("vod", _response).commit();
		a.recreate();
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
		Toast.makeText(a, _message, Toast.LENGTH_SHORT).show();
	}
}
