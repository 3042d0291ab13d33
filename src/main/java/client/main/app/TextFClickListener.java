package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;
import java.text.SimpleDateFormat;

/** The date: loads the selected channel's guide for the day shown. */
public class TextFClickListener implements View.OnClickListener {
	public final EpgActivity a;

	public TextFClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onClick(View _view) {
		a.programDate.setText(new SimpleDateFormat("yyy-MM-dd").format(a.displayCalendar.getTime()));
		a.programProgress.setVisibility(View.VISIBLE);
		a.extraRequester.request("GET", a.infoPrefs.getString("server_url", "") + "/player_api.php?action=get_simple_data_table&username=" + a.infoPrefs.getString("username", "") + "&password=" + a.infoPrefs.getString("password", "") + "&stream_id=" + a.selectedChannel.get("stream_id").toString().replace(".0", ""), "g", a.extraCallback);
	}
}
