/*
 * Shows the chosen day and requests the selected channel's guide table.
 */
package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;
import java.text.SimpleDateFormat;

/** The date: loads the selected channel's guide for the day shown. */
public class ProgramDateClickListener implements View.OnClickListener {
	public final EpgActivity activity;

	public ProgramDateClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View _view) {
		// The pattern "yyy" still prints the full year. SimpleTableCallback filters programmes
		// against this exact text, so it must be set before the request goes out.
		activity.programDate.setText(new SimpleDateFormat("yyy-MM-dd").format(activity.displayCalendar.getTime()));
		activity.programProgress.setVisibility(View.VISIBLE);
		// Gson reads stream_id as a double, so removing ".0" turns 101.0 into "101".
		activity.extraRequester.request("GET", activity.infoPrefs.getString("server_url", "") + "/player_api.php?action=get_simple_data_table&username=" + activity.infoPrefs.getString("username", "") + "&password=" + activity.infoPrefs.getString("password", "") + "&stream_id=" + activity.selectedChannel.get("stream_id").toString().replace(".0", ""), "g", activity.extraCallback);
	}
}
