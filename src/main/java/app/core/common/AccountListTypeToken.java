package app.core.common;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A Gson TypeToken for a list of string-keyed maps; the activity parameter is not used.
 */
public class AccountListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public AccountListTypeToken(Activity activity) {
		super();
	}
}
