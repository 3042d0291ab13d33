package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import c.d.c.d0.a_2;
import c.d.c.e_2;
import com.fennovex.net.SeriesinfoActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SeasonItemClickListener implements AdapterView.OnItemClickListener {
	public final SeriesinfoActivity a;

	public SeasonItemClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		Object eps = ((Map) a.infoMap.get("episodes")).get(a.seasons.get(_position).get("season_number").toString().replace(".0", ""));
		e_2 gson = new e_2();
		a.episodes = gson.a(gson.a(eps), new a_2<ArrayList<HashMap<String, Object>>>() {}.b);
		a.episodeList.setAdapter(a.new EpisodeAdapter(a.episodes));
	}
}
