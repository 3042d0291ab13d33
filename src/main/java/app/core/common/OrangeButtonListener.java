/*
 * Switches the live screen from the channel grid to the favourites list and puts the favourite
 * count in the title.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class OrangeButtonListener implements View.OnClickListener {
	public final LiveActivity activity;

	public OrangeButtonListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// A new adapter is built on each click, so the list shows the favourites as they are at
		// that moment.
		activity.favouriteListView.setAdapter(activity.new FavouriteAdapter(activity.favourites));
		activity.favouriteListView.setVisibility(View.VISIBLE);
		activity.channelGridView.setVisibility(View.GONE);
		// Three favourites, for example, give "Favourites (3)".
		activity.channelCountText.setText("Favourites (" + activity.favourites.size() + ")");
	}
}
