package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import com.google.gson.Gson;
import client.support.helper.prefs.PrefsHelper;
import com.fennovex.net.EpgActivity;
import java.util.HashMap;

/** A category row: the unlocked channels of that category whose name holds the search text. */
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	public final EpgActivity a;

	public CategoryItemClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HashMap<String, Object> category = a.categories.get(position);
		a.channels = new Gson().fromJson(a.savePrefs.getString("ch_epg", "").replace("\"category_id\":null", "\"category_id\":\"0\"").replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\""), new ChannelListToken(a).getType());
		for (int i = a.channels.size() - 1; i >= 0; i--) {
			HashMap<String, Object> ch = a.channels.get(i);
			if (PrefsHelper.getPref(ch, "category_id", "_l", a.parentalPrefs, "").equals("locked")
					|| !String.valueOf(ch.get("category_id")).equals(String.valueOf(category.get("category_id")))
					|| !ch.get("name").toString().toLowerCase().contains(a.lastQuery.toLowerCase())) a.channels.remove(i);
		}
		a.channelList.setAdapter(a.new ChannelAdapter(a.channels));
		a.channelList.setVisibility(View.VISIBLE);
		a.favouriteList.setVisibility(View.GONE);
		a.channelsTitle.setText(category.get("category_name") + " (" + a.channels.size() + ")");
	}
}
