package app.core.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.SeriesinfoActivity;
import java.util.HashMap;

public class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
	public final SeriesinfoActivity activity;

	public EpisodeItemClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	/** The episode's file: S/series/U/P/<id>.<container_extension>. */
	public static String url(SeriesinfoActivity activity, int position) {
		HashMap<String, Object> e = activity.episodes.get(position);
		// Gson reads JSON numbers as doubles, so id 123 arrives as "123.0"; removing ".0" gives
		// "123", and extension mp4 ends the path in 123.mp4.
		return activity.infoPrefs.getString("server_url", "") + "/series/" + activity.infoPrefs.getString("username", "") + "/"
				+ activity.infoPrefs.getString("password", "") + "/" + e.get("id").toString().replace(".0", "") + "." + e.get("container_extension");
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		activity.playIntent.setAction(Intent.ACTION_VIEW);
		activity.playIntent.setDataAndType(Uri.parse(url(activity, _position)), "video/*");
		activity.startActivity(activity.playIntent);
	}
}
