package app.core.common;

import com.fennovex.net.LiveActivity;

/** No request uses it: logos come from stream_icon through Glide. */
public class LogoCallback implements HttpRequester.ApiResponseCallback {
	public final LiveActivity activity;

	public LogoCallback(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String tag, String response) {
	}

	@Override
	public void onErrorResponse(String tag, String message) {
	}
}
