package app.common.support;

import android.view.View;
import com.google.gson.Gson;
import com.fennovex.net.VodActivity;

/** Lists this account's favourites in place of the grid. */
public class FavoritesClickListener implements View.OnClickListener {
	public final VodActivity a;

	public FavoritesClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		String user = a.infoPrefs.getString("username", "").concat(a.infoPrefs.getString("server_url", ""));
		a.favorites = new Gson().fromJson(a.favoritesPrefs.getString("fv", "[]"), new FavoritesToken(a).getType());
		for (int i = a.favorites.size() - 1; i >= 0; i--) {
			if (!user.equals(String.valueOf(a.favorites.get(i).get("user_url")))) {
				a.favorites.remove(i);
			}
		}
		a.favoritesList.setAdapter(a.new FavoritePosterAdapter(a.favorites));
		a.favoritesList.setVisibility(View.VISIBLE);
		a.gridContainer.setVisibility(View.GONE);
		a.titleText.setText(a.favoritesButton.getText() + " (" + a.favorites.size() + ")");
	}
}
