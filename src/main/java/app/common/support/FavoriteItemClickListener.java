package app.common.support;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.VodActivity;

public class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	public final VodActivity a;

	public FavoriteItemClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		GridItemClickListener.open(a, a.favorites.get(_position));
	}
}
