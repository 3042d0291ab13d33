/*
 * Gson type token describing ArrayList<HashMap<String, Object>>, used to parse a JSON array of
 * objects into string-keyed maps.
 */
package app.core.common;

import com.google.gson.reflect.TypeToken;
import com.fennovex.net.SeriesinfoActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class EpisodeListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public EpisodeListTypeToken(SeriesinfoActivity.DownloadTask t) {
		super();
	}
}
