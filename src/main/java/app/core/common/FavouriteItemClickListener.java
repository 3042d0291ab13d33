package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;

public class FavouriteItemClickListener implements AdapterView.OnItemClickListener {
	public final LiveActivity a;

	public FavouriteItemClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View _view, int position, long id) {
		GridItemClickListener.play(a, a.favourites.get(position));
	}
}
