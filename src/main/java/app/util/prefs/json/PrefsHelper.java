package app.util.prefs.json;

import android.content.SharedPreferences;
import c.d.c.e_2;

public class PrefsHelper {
	/** Writes the list as JSON under key and applies it (the callers never do). */
	public static void saveAsJson(e_2 gson, Object list, SharedPreferences.Editor editor, String key) {
		editor.putString(key, gson.a(list)).apply();
	}
}
