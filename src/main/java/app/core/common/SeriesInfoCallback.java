package app.core.common;

import android.view.View;
import b.s.u;
import c.d.c.d0.a_2;
import c.d.c.e_2;
import com.fennovex.net.SeriesinfoActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class SeriesInfoCallback implements HttpRequester.ApiResponseCallback {
	public final SeriesinfoActivity a;

	public SeriesInfoCallback(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public void onResponse(String tag, String response) {
		e_2 gson = new e_2();
		a.infoMap = gson.a(response, HashMap.class);
		a.seasons = gson.a(gson.a(a.infoMap.get("seasons")), new a_2<ArrayList<HashMap<String, Object>>>() {}.b);
		for (int i = a.seasons.size() - 1; i >= 0; i--) {
			if ("Specials".equals(a.seasons.get(i).get("name"))) a.seasons.remove(i);
		}
		a.seasonList.setAdapter(a.new SeasonAdapter(a.seasons));
		a.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		a.progressBar.setVisibility(View.GONE);
		u.b(a, message);
	}
}
