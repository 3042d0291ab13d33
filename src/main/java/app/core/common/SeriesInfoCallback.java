/*
 * Turns the series info response into the season list. The whole JSON is kept as infoMap, which
 * SeasonItemClickListener later reads for episodes; the seasons are then listed and the progress
 * bar is hidden.
 */
package app.core.common;

import android.view.View;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennovex.net.SeriesinfoActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class SeriesInfoCallback implements HttpRequester.ApiResponseCallback {
	public final SeriesinfoActivity activity;

	public SeriesInfoCallback(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String tag, String response) {
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		activity.infoMap = gson.fromJson(response, HashMap.class);
		// The seasons value is written to JSON and read back with a TypeToken to get a typed list
		// of HashMaps.
		activity.seasons = gson.fromJson(gson.toJson(activity.infoMap.get("seasons")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		// The loop walks from the end so that removing an entry does not shift the ones still to
		// be checked; only seasons named exactly "Specials" are dropped.
		for (int i = activity.seasons.size() - 1; i >= 0; i--) {
			if ("Specials".equals(activity.seasons.get(i).get("name"))) activity.seasons.remove(i);
		}
		activity.seasonList.setAdapter(activity.new SeasonAdapter(activity.seasons));
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		// On failure the progress bar is hidden as well, and the message is shown to the user.
		activity.progressBar.setVisibility(View.GONE);
		AppUtil.showMessage(activity, message);
	}
}
