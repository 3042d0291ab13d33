/*
 * Plays live channels: play builds a channel's .ts address from the saved credentials and passes
 * it to open, refreshes the name, title and logo views and requests the short EPG that EpgCallback
 * shows; open records the URL and prepares ExoPlayer, starting playback once ready.
 */
package app.core.common;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;
import com.fennovex.net2.R;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import java.text.DecimalFormat;
import java.util.HashMap;

public class GridItemClickListener implements AdapterView.OnItemClickListener {
	public final LiveActivity activity;

	public GridItemClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View _view, int position, long id) {
		// Positions outside activity.channels are ignored rather than throwing.
		if (position < 0 || position >= activity.channels.size()) return;
		play(activity, activity.channels.get(position));
		// Shows the 1-based number padded to three digits, so position 4 shows "005".
		activity.selectedIndexText.setText(new DecimalFormat("000").format(position + 1));
	}

	public static void open(LiveActivity activity, String url) {
		activity.streamUrl = url;
		// DefaultExtractorsFactory lets ExoPlayer pick a container extractor for the stream;
		// MediaPlayerApp is sent as the user agent.
		activity.player.prepare(new ExtractorMediaSource(Uri.parse(url), new DefaultDataSourceFactory(activity, "MediaPlayerApp"), new DefaultExtractorsFactory(), null, null));
		activity.player.setPlayWhenReady(true);
	}

	public static void play(LiveActivity activity, HashMap<String, Object> ch) {
		String server = activity.infoPrefs.getString("server_url", ""), user = activity.infoPrefs.getString("username", ""), pass = activity.infoPrefs.getString("password", "");
		// stream_id may arrive as a Gson double such as 1234.0; parsing and casting to long yields
		// 1234 for both the stream URL and the EPG request.
		String id = String.valueOf((long) Double.parseDouble(ch.get("stream_id").toString()));
		open(activity, server + "/live/" + user + "/" + pass + "/" + id + ".ts");
		activity.channelNameText.setText(ch.get("name").toString());
		activity.playerTitle.setText(ch.get("name").toString());
		DrawableTypeRequest<Uri> load = Glide.with(activity.getApplicationContext()).load(Uri.parse(ch.get("stream_icon").toString()));
		load.placeholder(R.drawable.logo_1);
		load.into(activity.logoImage);
		// Clearing first keeps the previous channel's programme from showing until the new reply
		// arrives.
		activity.epgText.setText("");
		activity.epgLoader.request("GET", server + "/player_api.php?username=" + user + "&password=" + pass + "&action=get_short_epg&stream_id=" + id, "epg", activity.epgCallback);
	}
}
