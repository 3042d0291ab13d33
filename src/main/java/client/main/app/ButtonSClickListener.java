package client.main.app;

import android.view.View;
import com.google.gson.Gson;
import client.support.helper.prefs.PrefsHelper;
import com.fennovex.net.EpgActivity;
import com.fennovex.net2.R;
import java.util.HashMap;

/** "All channels": every unlocked channel whose name holds the search text. */
public class ButtonSClickListener implements View.OnClickListener {
	public final EpgActivity a;

	public ButtonSClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onClick(View _view) {
		a.channels = new Gson().fromJson(a.savePrefs.getString("ch_epg", "").replace("\"category_id\":null", "\"category_id\":\"0\"").replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\""), new ChannelListToken(a).getType());
		for (int i = a.channels.size() - 1; i >= 0; i--) {
			HashMap<String, Object> ch = a.channels.get(i);
			if (PrefsHelper.getPref(ch, "category_id", "_l", a.parentalPrefs, "").equals("locked")
					|| !ch.get("name").toString().toLowerCase().contains(a.lastQuery.toLowerCase())) a.channels.remove(i);
		}
		a.channelList.setAdapter(a.new ChannelAdapter(a.channels));
		a.channelList.setVisibility(View.VISIBLE);
		a.favouriteList.setVisibility(View.GONE);
		a.channelsTitle.setText(a.getString(R.string.all_channels) + " (" + a.channels.size() + ")");
	}
}
