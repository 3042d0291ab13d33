/*
 * Gson type token that captures ArrayList<HashMap<String, Object>>, so a JSON array of objects
 * parses into string-keyed maps.
 */
package client.main.app;

import com.google.gson.reflect.TypeToken;
import com.fennovex.net.EpgActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class CategoryListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public CategoryListToken(EpgActivity activity) { super(); }
}
