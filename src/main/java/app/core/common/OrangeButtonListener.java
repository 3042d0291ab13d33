package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class OrangeButtonListener implements View.OnClickListener {
	public final LiveActivity a;

	public OrangeButtonListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.favouriteListView.setAdapter(a.new FavouriteAdapter(a.favourites));
		a.favouriteListView.setVisibility(View.VISIBLE);
		a.channelGridView.setVisibility(View.GONE);
		a.channelCountText.setText("Favourites (" + a.favourites.size() + ")");
	}
}
