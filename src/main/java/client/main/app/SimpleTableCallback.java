package client.main.app;

import android.view.View;
import app.core.common.HttpRequester;
import b.s.u;
import c.d.c.e_2;
import com.fennovex.net.EpgActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class SimpleTableCallback implements HttpRequester.ApiResponseCallback {
	public final EpgActivity a;

	public SimpleTableCallback(EpgActivity a) { this.a = a; }

	@Override
	public void onResponse(String tag, String response) {
		e_2 gson = new e_2();
		HashMap<String, Object> m = gson.a(response, HashMap.class);
		a.programs = gson.a(gson.a(m.get("epg_listings")), new ChannelListToken(a).b);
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
		u.b(a.getApplicationContext(), message);
	}
}
