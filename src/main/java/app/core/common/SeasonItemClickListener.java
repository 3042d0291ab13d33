/*
 * Loads the episodes of the tapped season from infoMap into the episode list.
 */
package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennovex.net.SeriesinfoActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SeasonItemClickListener implements AdapterView.OnItemClickListener {
	public final SeriesinfoActivity activity;

	public SeasonItemClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		// Gson reads JSON numbers as doubles, so a season_number of 2 prints as "2.0". Stripping
		// ".0" gives "2", the key under which the episodes map holds that season.
		Object eps = ((Map) activity.infoMap.get("episodes")).get(activity.seasons.get(_position).get("season_number").toString().replace(".0", ""));
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		// The raw value is written back to JSON and read again with a TypeToken, which turns it
		// into the typed list of HashMaps kept in episodes.
		activity.episodes = gson.fromJson(gson.toJson(eps), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		activity.episodeList.setAdapter(activity.new EpisodeAdapter(activity.episodes));
	}
}
