package app.core.common;

import android.view.View;
import app.util.prefs.json.PrefsHelper;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennovex.net.SeriesinfoActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageView5ClickListener implements View.OnClickListener {
	public final SeriesinfoActivity a;

	public ImageView5ClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		String user = a.infoPrefs.getString("username", "") + a.infoPrefs.getString("server_url", "");
		String name = a.getIntent().getStringExtra("name").replace("xghf", "");
		String fs = a.savePrefs.getString("fs", "");
		if (fs.contains(user + "\",\"name\":\"" + name + "\"")) {
			AppUtil.showMessage(a, "Already in favourites");
			return;
		}
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		a.pendingData = fs.contains("[") ? gson.fromJson(fs, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()) : new ArrayList<>();
		a.itemMap = new HashMap<>();
		a.itemMap.put("user_url", user);
		a.itemMap.put("name", name);
		a.itemMap.put("stream_id", a.getIntent().getStringExtra("series_id"));
		a.itemMap.put("stream_icon", a.getIntent().getStringExtra("series_cover").replace("xghf", ""));
		a.pendingData.add(a.itemMap);
		PrefsHelper.saveAsJson(gson, a.pendingData, a.savePrefs.edit(), "fs");
		AppUtil.showMessage(a, "Added to favourites");
	}
}
