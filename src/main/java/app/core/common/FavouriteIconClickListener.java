/*
 * Adds the current series to the favourites stored as JSON under "fs" in savePrefs. Each entry has
 * user_url (username followed by server URL), name, stream_id and stream_icon taken from the
 * launching intent. A substring test on the stored JSON rejects duplicates before parsing, and the
 * list is saved through PrefsHelper.saveAsJson.
 */
package app.core.common;

import android.view.View;
import app.util.prefs.json.PrefsHelper;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennovex.net.SeriesinfoActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class FavouriteIconClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public FavouriteIconClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		String user = activity.infoPrefs.getString("username", "") + activity.infoPrefs.getString("server_url", "");
		// Every "xghf" is removed from the intent's name, and likewise from series_cover below.
		String name = activity.getIntent().getStringExtra("name").replace("xghf", "");
		String fs = activity.savePrefs.getString("fs", "");
		// Searches for the text user","name":"name" in the raw JSON, so it matches only when
		// user_url is serialized immediately before name.
		if (fs.contains(user + "\",\"name\":\"" + name + "\"")) {
			AppUtil.showMessage(activity, "Already in favourites");
			return;
		}
		// With HTML escaping off, characters such as & or ' are stored literally, which keeps the
		// substring test above comparable with the saved text.
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		// Stored text without "[" counts as no list, including the empty default, and starts a new
		// one.
		activity.favourites = fs.contains("[") ? gson.fromJson(fs, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()) : new ArrayList<>();
		activity.favouriteEntry = new HashMap<>();
		activity.favouriteEntry.put("user_url", user);
		activity.favouriteEntry.put("name", name);
		activity.favouriteEntry.put("stream_id", activity.getIntent().getStringExtra("series_id"));
		activity.favouriteEntry.put("stream_icon", activity.getIntent().getStringExtra("series_cover").replace("xghf", ""));
		activity.favourites.add(activity.favouriteEntry);
		PrefsHelper.saveAsJson(gson, activity.favourites, activity.savePrefs.edit(), "fs");
		AppUtil.showMessage(activity, "Added to favourites");
	}
}
