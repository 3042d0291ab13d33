/*
 * Long-press handler that removes the favourite at the pressed position, rewrites the whole list
 * as JSON under "fc" in favouritePrefs, then clicks the orange button and shows a notice.
 * Returning true consumes the press.
 */
package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;
import com.google.gson.GsonBuilder;

public class FavouriteItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final LiveActivity activity;

	public FavouriteItemLongClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View _view, int position, long id) {
		activity.favourites.remove(position);
		activity.favouritePrefs.edit().putString("fc", new GsonBuilder().disableHtmlEscaping().create().toJson(activity.favourites)).commit();
		activity.orangeButton.performClick();
		AppUtil.showMessage(activity, "Removed from favourites");
		return true;
	}
}
