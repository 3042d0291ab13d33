/*
 * Reads a string preference whose key is a map value plus a suffix; for example, value "2" and
 * suffix "_l" read key "2_l".
 */
package client.support.helper.prefs;

import android.content.SharedPreferences;
import java.util.HashMap;

public class PrefsHelper {
	public static String getPref(HashMap<String, Object> map, String key, String suffix, SharedPreferences prefs, String def) {
		return prefs.getString(String.valueOf(map.get(key)) + suffix, def);
	}
}
