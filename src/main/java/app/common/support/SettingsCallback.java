package app.common.support;

import android.widget.Toast;
import app.core.common.HttpRequester;
import com.google.gson.Gson;
import com.fennovex.net.VodActivity;
import java.util.HashMap;

public class SettingsCallback implements HttpRequester.ApiResponseCallback {
	public final VodActivity a;

	public SettingsCallback(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onResponse(String _tag, String _response) {
		a.extras = new Gson().fromJson(_response, HashMap.class);
		if (a.extras.containsKey("message")) {
			Toast.makeText(a, String.valueOf(a.extras.get("message")), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
	}
}
