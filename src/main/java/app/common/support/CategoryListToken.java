package app.common.support;

import com.google.gson.reflect.TypeToken;
import com.fennovex.net.VodActivity;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A Gson TypeToken for a list of string-keyed maps; the activity argument is not used.
 */
public class CategoryListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public CategoryListToken(VodActivity activity) {
		super();
	}
}
