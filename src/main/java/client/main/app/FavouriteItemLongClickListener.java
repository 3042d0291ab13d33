package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import app.core.common.AppUtil;
import com.google.gson.GsonBuilder;
import com.fennovex.net.EpgActivity;

public class FavouriteItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final EpgActivity a;

	public FavouriteItemLongClickListener(EpgActivity a) { this.a = a; }

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		a.favourites.remove(position);
		a.favouritePrefs.edit().putString("fc", new GsonBuilder().disableHtmlEscaping().create().toJson(a.favourites)).commit();
		a.nextButton.performClick();
		AppUtil.showMessage(a.getApplicationContext(), "Removed from favourites");
		return true;
	}
}
