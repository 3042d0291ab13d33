package app.core.common;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;
import com.fennovex.net2.R;
import c.b.a.d_2;
import c.b.a.g;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import java.text.DecimalFormat;
import java.util.HashMap;

public class GridItemClickListener implements AdapterView.OnItemClickListener {
	public final LiveActivity a;

	public GridItemClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View _view, int position, long id) {
		if (position < 0 || position >= a.channels.size()) return;
		play(a, a.channels.get(position));
		a.selectedIndexText.setText(new DecimalFormat("000").format(position + 1));
	}

	public static void open(LiveActivity a, String url) {
		a.streamUrl = url;
		a.player.prepare(new ExtractorMediaSource(Uri.parse(url), new DefaultDataSourceFactory(a, "MediaPlayerApp"), new DefaultExtractorsFactory(), null, null));
		a.player.setPlayWhenReady(true);
	}

	public static void play(LiveActivity a, HashMap<String, Object> ch) {
		String server = a.infoPrefs.getString("server_url", ""), user = a.infoPrefs.getString("username", ""), pass = a.infoPrefs.getString("password", "");
		String id = String.valueOf((long) Double.parseDouble(ch.get("stream_id").toString()));
		open(a, server + "/live/" + user + "/" + pass + "/" + id + ".ts");
		a.channelNameText.setText(ch.get("name").toString());
		a.playerTitle.setText(ch.get("name").toString());
		d_2 load = g.c(a.getApplicationContext()).a(Uri.parse(ch.get("stream_icon").toString()));
		load.n = R.drawable.logo_1;
		load.a(a.logoImage);
		a.epgText.setText("");
		a.epgLoader.request("GET", server + "/player_api.php?username=" + user + "&password=" + pass + "&action=get_short_epg&stream_id=" + id, "epg", a.epgCallback);
	}
}
