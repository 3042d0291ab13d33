/*
 * Builds the live address server/live/user/password/id.ts for the selected channel and hands it to
 * any activity that accepts video.
 */
package client.main.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.fennovex.net.EpgActivity;

/** Watch: the device player opens the selected channel's stream. */
public class WatchIconClickListener implements View.OnClickListener {
	public final EpgActivity activity;

	public WatchIconClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View _view) {
		activity.toNav.setAction(Intent.ACTION_VIEW);
		// For example, user demo, password demo and stream_id 101.0 give a path ending
		// "/live/demo/demo/101.ts".
		activity.toNav.setDataAndType(Uri.parse(activity.infoPrefs.getString("server_url", "") + "/live/" + activity.infoPrefs.getString("username", "") + "/" + activity.infoPrefs.getString("password", "") + "/" + activity.selectedChannel.get("stream_id").toString().replace(".0", "") + ".ts"), "video/*");
		activity.startActivity(activity.toNav);
	}
}
