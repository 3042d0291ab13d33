package client.main.app;

import android.view.View;
import app.core.common.AppUtil;
import com.google.gson.GsonBuilder;
import com.fennovex.net.EpgActivity;
import java.util.HashMap;

/** Star: adds or removes the selected channel in the favourites Live shares. */
public class IconLClickListener implements View.OnClickListener {
	public final EpgActivity a;

	public IconLClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onClick(View _view) {
		String u_url = a.infoPrefs.getString("username", "") + a.infoPrefs.getString("server_url", "");
		String name = a.selectedChannel.get("name").toString();
		if (a.favouritePrefs.getString("fc", "").contains(u_url + "\",\"name\":\"" + name + "\"")) {
			for (int i = a.favourites.size() - 1; i >= 0; i--) {
				if (u_url.equals(a.favourites.get(i).get("user_url")) && name.equals(a.favourites.get(i).get("name"))) a.favourites.remove(i);
			}
			AppUtil.showMessage(a.getApplicationContext(), "Removed from favourites");
		} else {
			a.selectedItem = new HashMap<>();
			a.selectedItem.put("user_url", u_url);
			a.selectedItem.put("name", name);
			a.selectedItem.put("stream_id", a.selectedChannel.get("stream_id"));
			a.selectedItem.put("stream_icon", a.selectedChannel.get("stream_icon"));
			a.favourites.add(a.selectedItem);
			AppUtil.showMessage(a.getApplicationContext(), "Added to favourites");
		}
		a.favouritePrefs.edit().putString("fc", new GsonBuilder().disableHtmlEscaping().create().toJson(a.favourites)).commit();
		a.channelList.invalidateViews();
		if (a.favouriteList.getVisibility() == View.VISIBLE) a.nextButton.performClick();
	}
}
