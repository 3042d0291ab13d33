package app.common.support;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.VodActivity;

/** Removes the favourite, then lists the favourites again. */
public class FavoriteItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final VodActivity a;

	public FavoriteItemLongClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		GridItemLongClickListener.toggle(a, a.favorites.get(_position));
		a.favoritesButton.performClick();
		return true;
	}
}
