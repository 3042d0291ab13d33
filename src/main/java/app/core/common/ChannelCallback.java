package app.core.common;

import com.fennovex.net.LiveActivity;
import c.d.c.d0.a_2;
import c.d.c.e_2;
import java.util.ArrayList;
import java.util.HashMap;

public class ChannelCallback implements HttpRequester.ApiResponseCallback {
	public final LiveActivity a;

	public ChannelCallback(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onResponse(String tag, String response) {
		a.savePrefs.edit().putString("cat", response).commit();
		a.categories = new e_2().a(response, new a_2<ArrayList<HashMap<String, Object>>>() {}.b);
		for (int i = a.categories.size() - 1; i >= 0; i--) {
			if (a.parentalPrefs.getString(a.categories.get(i).get("category_id").toString() + "_l", "").equals("locked")) {
				a.categories.remove(i);
			}
		}
		a.channelListView.setAdapter(a.new CategoryAdapter(a.categories));
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		b.s.u.b(a, message);
	}
}
