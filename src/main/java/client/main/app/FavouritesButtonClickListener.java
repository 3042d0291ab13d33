/*
 * Swaps the channel list for the favourites list, building a fresh adapter over the current
 * favourites on every click, and sets the title with the count, for example "Favourites (2)".
 */
package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;
import com.fennovex.net2.R;

public class FavouritesButtonClickListener implements View.OnClickListener {
	public final EpgActivity activity;

	public FavouritesButtonClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View _view) {
		activity.favouriteList.setAdapter(activity.new FavouriteAdapter(activity.favourites));
		activity.favouriteList.setVisibility(View.VISIBLE);
		activity.channelList.setVisibility(View.GONE);
		activity.channelsTitle.setText(activity.getString(R.string.favourites) + " (" + activity.favourites.size() + ")");
	}
}
