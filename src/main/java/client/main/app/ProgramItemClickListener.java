/*
 * Tapping any programme row clicks the watch icon, so it plays the selected channel's live stream,
 * not that programme.
 */
package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.EpgActivity;

public class ProgramItemClickListener implements AdapterView.OnItemClickListener {
	public final EpgActivity activity;

	public ProgramItemClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.watchIcon.performClick();
	}
}
