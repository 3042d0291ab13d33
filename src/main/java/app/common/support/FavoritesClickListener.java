/*
 * Reads "fv" from favoritesPrefs and keeps only entries whose user_url is the current username
 * followed by server URL. It then shows them in favoritesList while hiding the grid.
 * FavoriteItemLongClickListener presses this button again to refresh after a removal.
 */
package app.common.support;

import android.view.View;
import com.google.gson.Gson;
import com.fennovex.net.VodActivity;

/** Lists this account's favourites in place of the grid. */
public class FavoritesClickListener implements View.OnClickListener {
	public final VodActivity activity;

	public FavoritesClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		String user = activity.infoPrefs.getString("username", "").concat(activity.infoPrefs.getString("server_url", ""));
		activity.favorites = new Gson().fromJson(activity.favoritesPrefs.getString("fv", "[]"), new FavoritesToken(activity).getType());
		for (int i = activity.favorites.size() - 1; i >= 0; i--) {
			if (!user.equals(String.valueOf(activity.favorites.get(i).get("user_url")))) {
				activity.favorites.remove(i);
			}
		}
		activity.favoritesList.setAdapter(activity.new FavoritePosterAdapter(activity.favorites));
		activity.favoritesList.setVisibility(View.VISIBLE);
		activity.gridContainer.setVisibility(View.GONE);
		// The header is the button's own label with the count, such as "Favourites (3)" for three
		// entries.
		activity.titleText.setText(activity.favoritesButton.getText() + " (" + activity.favorites.size() + ")");
	}
}
