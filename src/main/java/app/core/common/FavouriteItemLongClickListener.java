package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;
import com.google.gson.GsonBuilder;

public class FavouriteItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final LiveActivity a;

	public FavouriteItemLongClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View _view, int position, long id) {
		a.favourites.remove(position);
		a.favouritePrefs.edit().putString("fc", new GsonBuilder().disableHtmlEscaping().create().toJson(a.favourites)).commit();
		a.orangeButton.performClick();
		AppUtil.showMessage(a, "Removed from favourites");
		return true;
	}
}
