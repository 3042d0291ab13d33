package app.core.common;

import android.view.View;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		a.infoMap = gson.fromJson(response, HashMap.class);
		a.seasons = gson.fromJson(gson.toJson(a.infoMap.get("seasons")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		for (int i = a.seasons.size() - 1; i >= 0; i--) {
			if ("Specials".equals(a.seasons.get(i).get("name"))) a.seasons.remove(i);
		}
		a.seasonList.setAdapter(a.new SeasonAdapter(a.seasons));
		a.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		a.progressBar.setVisibility(View.GONE);
		AppUtil.showMessage(a, message);
	}
}
