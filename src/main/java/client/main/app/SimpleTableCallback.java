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
	public final EpgActivity a;

	public SimpleTableCallback(EpgActivity a) { this.a = a; }

	@Override
	public void onResponse(String tag, String response) {
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		HashMap<String, Object> m = gson.fromJson(response, HashMap.class);
		a.programs = gson.fromJson(gson.toJson(m.get("epg_listings")), new ChannelListToken(a).getType());
		// Keep only the programmes starting on the day shown
		for (int i = a.programs.size() - 1; i >= 0; i--) {
			String day = new SimpleDateFormat("yyy-MM-dd").format(new Date((long) (Double.parseDouble(a.programs.get(i).get("start").toString()) * 1000)));
			if (!day.equals(a.programDate.getText().toString())) a.programs.remove(i);
		}
		a.programList.setAdapter(a.new ProgramAdapter(a.programs));
		a.programProgress.setVisibility(View.GONE);
	}

	@Override
	public void onErrorResponse(String tag, String message) {
		a.programProgress.setVisibility(View.GONE);
		AppUtil.showMessage(a.getApplicationContext(), message);
	}
}
