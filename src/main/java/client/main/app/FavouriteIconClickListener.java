/*
 * Toggles the selected channel in favourites, then rewrites the whole list as JSON under "fc",
 * redraws the channel rows so their stars update, and refreshes the favourites view if it is
 * showing. Membership is tested on the stored JSON text, but removal walks the in-memory list, so
 * the two must stay in step.
 */
package client.main.app;

import android.view.View;
import app.core.common.AppUtil;
import com.google.gson.GsonBuilder;
import com.fennovex.net.EpgActivity;
import java.util.HashMap;

/** Star: adds or removes the selected channel in the favourites Live shares. */
public class FavouriteIconClickListener implements View.OnClickListener {
	public final EpgActivity activity;

	public FavouriteIconClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View _view) {
		// The account key is the username and server URL joined with no separator, so favourites
		// of different accounts stay apart.
		String u_url = activity.infoPrefs.getString("username", "") + activity.infoPrefs.getString("server_url", "");
		String name = activity.selectedChannel.get("name").toString();
		if (activity.favouritePrefs.getString("fc", "").contains(u_url + "\",\"name\":\"" + name + "\"")) {
			// The loop walks backwards so that removing an entry does not shift the indexes still
			// to be visited.
			for (int i = activity.favourites.size() - 1; i >= 0; i--) {
				if (u_url.equals(activity.favourites.get(i).get("user_url")) && name.equals(activity.favourites.get(i).get("name"))) activity.favourites.remove(i);
			}
			AppUtil.showMessage(activity.getApplicationContext(), "Removed from favourites");
		} else {
			activity.selectedItem = new HashMap<>();
			activity.selectedItem.put("user_url", u_url);
			activity.selectedItem.put("name", name);
			activity.selectedItem.put("stream_id", activity.selectedChannel.get("stream_id"));
			activity.selectedItem.put("stream_icon", activity.selectedChannel.get("stream_icon"));
			activity.favourites.add(activity.selectedItem);
			AppUtil.showMessage(activity.getApplicationContext(), "Added to favourites");
		}
		activity.favouritePrefs.edit().putString("fc", new GsonBuilder().disableHtmlEscaping().create().toJson(activity.favourites)).commit();
		activity.channelList.invalidateViews();
		if (activity.favouriteList.getVisibility() == View.VISIBLE) activity.favouritesButton.performClick();
	}
}
