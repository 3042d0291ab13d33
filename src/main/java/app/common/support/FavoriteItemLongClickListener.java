/*
 * Passes the pressed favourite to GridItemLongClickListener.toggle; since the entry is already
 * saved for this account, toggle removes it.
 */
package app.common.support;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.VodActivity;

/** Removes the favourite, then lists the favourites again. */
public class FavoriteItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final VodActivity activity;

	public FavoriteItemLongClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		GridItemLongClickListener.toggle(activity, activity.favorites.get(_position));
		// The favourites button's handler re-reads "fv" and rebuilds the list, so the removed row
		// disappears.
		activity.favoritesButton.performClick();
		return true;
	}
}
