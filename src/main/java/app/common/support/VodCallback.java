package app.common.support;

import android.widget.Toast;
import app.core.common.HttpRequester;
import com.fennovex.net.VodActivity;

/**
 * Caches the full VOD list reply under "vod" in cachePrefs, the key that CategoryItemClickListener
 * and SearchTextWatcher read, and shows a toast on error.
 */
public class VodCallback implements HttpRequester.ApiResponseCallback {
	public final VodActivity activity;

	public VodCallback(VodActivity activity) {
		this.activity = activity;
	}

	/** Caches the list, then onCreate's cached branch builds the grid. */
	@Override
	public void onResponse(String _tag, String _response) {
		// commit writes synchronously, so the list is stored before recreate runs.
		activity.cachePrefs.edit().putString("vod", _response).commit();
		activity.recreate();
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
		Toast.makeText(activity, _message, Toast.LENGTH_SHORT).show();
	}
}
