/*
 * Closes the EPG screen with finish, which returns to the previous activity in the task.
 */
package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;

public class BackIconClickListener implements View.OnClickListener {
	public final EpgActivity activity;

	public BackIconClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View _view) {
		activity.finish();
	}
}
