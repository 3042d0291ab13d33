package app.util.prefs.json;

import android.content.SharedPreferences;
import com.google.gson.Gson;

public class PrefsHelper {
	/** Writes the list as JSON under key and applies it (the callers never do). */
	public static void saveAsJson(Gson gson, Object list, SharedPreferences.Editor editor, String key) {
		editor.putString(key, gson.toJson(list)).apply();
	}
}
