/*
 * Keeps favourites as one JSON list under "fv" in savePrefs, each entry tied to an account by
 * user_url and matched by film name. The list is read fresh, changed according to the button's
 * label, and written back whole.
 */
package app.common.core;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennovex.net.VodInfoActivity;
import com.fennovex.net2.R;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;

/** Does what the button's text says: adds the film to "fv" or removes it. */
public class VodInfoFavouriteClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoFavouriteClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// The account key is username then server URL joined with nothing between them: user "bob"
		// on server "srv1" gives "bobsrv1".
		String user = activity.infoPrefs.getString("username", "").concat(activity.infoPrefs.getString("server_url", ""));
		String name = activity.getIntent().getStringExtra("name");
		// Re-reading before each change keeps entries saved elsewhere since the screen opened from
		// being overwritten by an old copy.
		activity.favourites = new Gson().fromJson(activity.savePrefs.getString("fv", "[]"), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		// The label alone chooses between remove and add, so it must stay in step with the saved
		// list.
		if (activity.favouriteButton.getText().toString().equals(activity.getString(R.string.fav_del))) {
			// Walking backwards means a removal at i never shifts entries still to be checked, and
			// every duplicate of the film for this account is removed.
			for (int i = activity.favourites.size() - 1; i >= 0; i--) {
				if (user.equals(activity.favourites.get(i).get("user_url")) && name.equals(activity.favourites.get(i).get("name"))) {
					activity.favourites.remove(i);
				}
			}
			activity.favouriteButton.setText(activity.getString(R.string.add_to_favourite));
		} else {
			activity.favouriteEntry = new HashMap<>();
			activity.favouriteEntry.put("user_url", user);
			activity.favouriteEntry.put("name", name);
			// vod_id may arrive in decimal form: "123.0" parses to 123.0, the cast to long drops
			// the fraction, and "123" is stored.
			activity.favouriteEntry.put("stream_id", String.valueOf((long) Double.parseDouble(activity.getIntent().getStringExtra("vod_id"))));
			activity.favouriteEntry.put("stream_icon", activity.iconUrl);
			activity.favourites.add(activity.favouriteEntry);
			activity.favouriteButton.setText(activity.getString(R.string.fav_del));
		}
		// disableHtmlEscaping keeps characters such as & and = as they are in the JSON; commit
		// writes synchronously before the handler returns.
		activity.savePrefs.edit().putString("fv", new GsonBuilder().disableHtmlEscaping().create().toJson(activity.favourites)).commit();
	}
}
