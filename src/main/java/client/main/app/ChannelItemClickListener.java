package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.EpgActivity;

public class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	public final EpgActivity a;

	public ChannelItemClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		a.selectedChannel = a.channels.get(position);
		a.programDate.performClick();
	}
}
