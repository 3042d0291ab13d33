/*
 * Turns a guide response into the list of programmes for the day shown, installs a new adapter and
 * hides the spinner. On error it hides the spinner and toasts the message.
 */
package client.main.app;

import android.view.View;
import app.core.common.HttpRequester;
import app.core.common.AppUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennovex.net.EpgActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class SimpleTableCallback implements HttpRequester.ApiResponseCallback {
	public final EpgActivity activity;

	public SimpleTableCallback(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onResponse(String tag, String response) {
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		HashMap<String, Object> m = gson.fromJson(response, HashMap.class);
		// Re-serialising the epg_listings value and parsing it with the token yields typed maps.
		activity.programs = gson.fromJson(gson.toJson(m.get("epg_listings")), new ChannelListToken(activity).getType());
		// Keep only the programmes starting on the day shown
		for (int i = activity.programs.size() - 1; i >= 0; i--) {
			// start is in seconds and is parsed from text or a number. Multiplying by 1000 gives
			// milliseconds, which are then formatted in the device's time zone.
			String day = new SimpleDateFormat("yyy-MM-dd").format(new Date((long) (Double.parseDouble(activity.programs.get(i).get("start").toString()) * 1000)));
			// The comparison is against the date view's text, so that view must already show the
			// requested day.
			if (!day.equals(activity.programDate.getText().toString())) activity.programs.remove(i);
		}
		activity.programList.setAdapter(activity.new ProgramAdapter(activity.programs));
		activity.programProgress.setVisibility(View.GONE);
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		activity.programProgress.setVisibility(View.GONE);
		AppUtil.showMessage(activity.getApplicationContext(), message);
	}
}
