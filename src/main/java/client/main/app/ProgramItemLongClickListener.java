/*
 * A long press toasts the title at that position in programs, so that list must keep the adapter's
 * order; returning true consumes the press.
 */
package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import com.fennovex.net.EpgActivity;

/** Shows the full title a row may cut short. */
public class ProgramItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final EpgActivity activity;

	public ProgramItemLongClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Toast.makeText(activity.getApplicationContext(), activity.programs.get(position).get("title").toString(), Toast.LENGTH_LONG).show();
		return true;
	}
}
