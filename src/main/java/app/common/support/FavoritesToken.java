package app.common.support;

import com.google.gson.reflect.TypeToken;
import com.fennovex.net.VodActivity;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Gson list-of-maps type that every "fv" read in this package uses; the activity argument is
 * unused.
 */
public class FavoritesToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public FavoritesToken(VodActivity activity) {
		super();
	}
}
