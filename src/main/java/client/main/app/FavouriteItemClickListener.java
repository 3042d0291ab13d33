/*
 * Tapping a favourite makes its saved entry the selected channel and clicks the date. Entries
 * saved by the star carry the stream_id that the guide request needs.
 */
package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.EpgActivity;

public class FavouriteItemClickListener implements AdapterView.OnItemClickListener {
	public final EpgActivity activity;

	public FavouriteItemClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedChannel = activity.favourites.get(position);
		activity.programDate.performClick();
	}
}
