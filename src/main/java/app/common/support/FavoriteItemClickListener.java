package app.common.support;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.VodActivity;

/**
 * Opens the pressed favourite's details through GridItemClickListener.open, which needs only the
 * stream_id and name that toggle stores in each entry.
 */
public class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	public final VodActivity activity;

	public FavoriteItemClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		GridItemClickListener.open(activity, activity.favorites.get(_position));
	}
}
