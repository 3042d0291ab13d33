package app.core.common;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;
import com.fennovex.net2.R;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import c.d.b.a.h1.s;
import c.d.b.a.l1.r;
import java.text.DecimalFormat;
import java.util.HashMap;

public class GridItemClickListener implements AdapterView.OnItemClickListener {
	public final LiveActivity<?> a;

	public GridItemClickListener(LiveActivity<?> a) {
		this.a = a;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View _view, int position, long id) {
		if (position < 0 || position >= a.channels.size()) return;
		play(a, a.channels.get(position));
		a.selectedIndexText.setText(new DecimalFormat("000").format(position + 1));
	}

	public static void open(LiveActivity<?> a, String url) {
		a.streamUrl = url;
		a.player.a(new s(Uri.parse(url), new r(a, "MediaPlayerApp"), new c.d.b.a.e1.f_2(), null, null));
		a.player.a(true);
	}

	public static void play(LiveActivity<?> a, HashMap<String, Object> ch) {
		String server = a.infoPrefs.getString("server_url", ""), user = a.infoPrefs.getString("username", ""), pass = a.infoPrefs.getString("password", "");
		String id = String.valueOf((long) Double.parseDouble(ch.get("stream_id").toString()));
		open(a, server + "/live/" + user + "/" + pass + "/" + id + ".ts");
		a.channelNameText.setText(ch.get("name").toString());
		a.playerTitle.setText(ch.get("name").toString());
		DrawableTypeRequest<Uri> load = Glide.with(a.getApplicationContext()).load(Uri.parse(ch.get("stream_icon").toString()));
		load.placeholder(R.drawable.logo_1);
		load.into(a.logoImage);
		a.epgText.setText("");
		a.epgLoader.request("GET", server + "/player_api.php?username=" + user + "&password=" + pass + "&action=get_short_epg&stream_id=" + id, "epg", a.epgCallback);
	}
}
