package app.common.core;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennovex.net.VodInfoActivity;
import com.fennovex.net2.R;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;

/** Does what the button's text says: adds the film to "fv" or removes it. */
public class VodInfoFavouriteClickListener implements View.OnClickListener {
	public final VodInfoActivity a;

	public VodInfoFavouriteClickListener(VodInfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		String user = a.infoPrefs.getString("username", "").concat(a.infoPrefs.getString("server_url", ""));
		String name = a.getIntent().getStringExtra("name");
		a.favourites = new Gson().fromJson(a.savePrefs.getString("fv", "[]"), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		if (a.favouriteButton.getText().toString().equals(a.getString(R.string.fav_del))) {
			for (int i = a.favourites.size() - 1; i >= 0; i--) {
				if (user.equals(a.favourites.get(i).get("user_url")) && name.equals(a.favourites.get(i).get("name"))) {
					a.favourites.remove(i);
				}
			}
			a.favouriteButton.setText(a.getString(R.string.add_to_favourite));
		} else {
			a.auxMap = new HashMap<>();
			a.auxMap.put("user_url", user);
			a.auxMap.put("name", name);
			a.auxMap.put("stream_id", String.valueOf((long) Double.parseDouble(a.getIntent().getStringExtra("vod_id"))));
			a.auxMap.put("stream_icon", a.auxLabel);
			a.favourites.add(a.auxMap);
			a.favouriteButton.setText(a.getString(R.string.fav_del));
		}
		a.savePrefs.edit().putString("fv", new GsonBuilder().disableHtmlEscaping().create().toJson(a.favourites)).commit();
	}
}
