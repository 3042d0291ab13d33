package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.EpgActivity;

/** Selects the channel, shows its guide and toggles it in favourites. */
public class ChannelItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final EpgActivity a;

	public ChannelItemLongClickListener(EpgActivity a) { this.a = a; }

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		a.channelList.performItemClick(view, position, id);
		a.favouriteIcon.performClick();
		return true;
	}
}
