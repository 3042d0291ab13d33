package app.core.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.SeriesinfoActivity;
import java.util.HashMap;

public class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
	public final SeriesinfoActivity a;

	public EpisodeItemClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	/** The episode's file: S/series/U/P/<id>.<container_extension>. */
	public static String url(SeriesinfoActivity a, int position) {
		HashMap<String, Object> e = a.episodes.get(position);
		return a.infoPrefs.getString("server_url", "") + "/series/" + a.infoPrefs.getString("username", "") + "/"
				+ a.infoPrefs.getString("password", "") + "/" + e.get("id").toString().replace(".0", "") + "." + e.get("container_extension");
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		a.playIntent.setAction(Intent.ACTION_VIEW);
		a.playIntent.setDataAndType(Uri.parse(url(a, _position)), "video/*");
		a.startActivity(a.playIntent);
	}
}
