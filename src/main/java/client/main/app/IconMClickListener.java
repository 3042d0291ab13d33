package client.main.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.fennovex.net.EpgActivity;

/** Watch: the device player opens the selected channel's stream. */
public class IconMClickListener implements View.OnClickListener {
	public final EpgActivity a;

	public IconMClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onClick(View _view) {
		a.toNav.setAction(Intent.ACTION_VIEW);
		a.toNav.setDataAndType(Uri.parse(a.infoPrefs.getString("server_url", "") + "/live/" + a.infoPrefs.getString("username", "") + "/" + a.infoPrefs.getString("password", "") + "/" + a.selectedChannel.get("stream_id").toString().replace(".0", "") + ".ts"), "video/*");
		a.startActivity(a.toNav);
	}
}
