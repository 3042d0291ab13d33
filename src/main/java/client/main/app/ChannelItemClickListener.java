/*
 * Tapping a channel row stores that entry as the selected channel, then clicks the date view,
 * whose listener fetches that channel's guide for the day shown.
 */
package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.EpgActivity;

public class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	public final EpgActivity activity;

	public ChannelItemClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedChannel = activity.channels.get(position);
		activity.programDate.performClick();
	}
}
