/*
 * A long press deletes that favourite by position, saves the shorter list under "fc", and
 * re-clicks the favourites button to rebuild the list and its count.
 */
package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import app.core.common.AppUtil;
import com.google.gson.GsonBuilder;
import com.fennovex.net.EpgActivity;

public class FavouriteItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final EpgActivity activity;

	public FavouriteItemLongClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes favourites directly, so the favourites adapter must show that list
		// in the same order.
		activity.favourites.remove(position);
		activity.favouritePrefs.edit().putString("fc", new GsonBuilder().disableHtmlEscaping().create().toJson(activity.favourites)).commit();
		activity.favouritesButton.performClick();
		AppUtil.showMessage(activity.getApplicationContext(), "Removed from favourites");
		return true;
	}
}
