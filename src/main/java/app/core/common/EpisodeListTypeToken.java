package app.core.common;

import c.d.c.d0.a_2;
import com.fennovex.net.SeriesinfoActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class EpisodeListTypeToken extends a_2<ArrayList<HashMap<String, Object>>> {
	public EpisodeListTypeToken(SeriesinfoActivity.DownloadTask t) {
		super();
	}
}
