/*
 * Item click handler that plays the favourite at the clicked position through
 * GridItemClickListener.play, which reads its stream_id, name and stream_icon as for any channel.
 */
package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;

public class FavouriteItemClickListener implements AdapterView.OnItemClickListener {
	public final LiveActivity activity;

	public FavouriteItemClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View _view, int position, long id) {
		GridItemClickListener.play(activity, activity.favourites.get(position));
	}
}
