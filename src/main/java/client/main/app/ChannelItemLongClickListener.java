/*
 * A long press replays the row's ordinary click, then the star's click; returning true consumes
 * the press.
 */
package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.EpgActivity;

/** Selects the channel, shows its guide and toggles it in favourites. */
public class ChannelItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final EpgActivity activity;

	public ChannelItemLongClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		activity.channelList.performItemClick(view, position, id);
		// This runs after the item click because the star acts on whichever channel is currently
		// selected.
		activity.favouriteIcon.performClick();
		return true;
	}
}
