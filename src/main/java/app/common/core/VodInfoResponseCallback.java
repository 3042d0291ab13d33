/*
 * Handles the details reply. The JSON is parsed into vodInfo; its "info" map fills the text views,
 * cover and rating bar, and "movie_data" supplies the file extension of the stream URL that play
 * and download check. The loading panel is hidden only after all of that, and an error just shows
 * a toast.
 */
package app.common.core;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;
import app.core.common.HttpRequester;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fennovex.net.VodInfoActivity;
import java.util.HashMap;
import java.util.Map;

/** Fills the details from get_vod_info and keeps the stream URL (streamUrl) and icon URL (iconUrl). */
public class VodInfoResponseCallback implements HttpRequester.ApiResponseCallback {
	public final VodInfoActivity activity;

	public VodInfoResponseCallback(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String _tag, String _response) {
		// Gson parses into a raw HashMap with nested objects as maps, which is why info and
		// movie_data are cast to Map.
		activity.vodInfo = new Gson().fromJson(_response, HashMap.class);
		Map info = (Map) activity.vodInfo.get("info");
		Map data = (Map) activity.vodInfo.get("movie_data");
		SharedPreferences p = activity.infoPrefs;
		// Built as server/movie/username/password/id.extension: server "srv", user "u", password
		// "p", vod_id "42.0" and extension "mkv" give "srv/movie/u/p/42.mkv".
		activity.streamUrl = p.getString("server_url", "") + "/movie/" + p.getString("username", "") + "/" + p.getString("password", "") + "/"
				+ (long) Double.parseDouble(activity.getIntent().getStringExtra("vod_id")) + "." + data.get("container_extension");
		// String.valueOf turns a missing movie_image into the text "null".
		activity.iconUrl = String.valueOf(info.get("movie_image"));
		activity.titleTextView.setText(activity.getIntent().getStringExtra("name"));
		activity.directorTextView.setText("Director : " + info.get("director"));
		activity.castTextView.setText("Cast : " + info.get("cast"));
		activity.genreTextView.setText("Genre : " + info.get("genre"));
		activity.releasedTextView.setText("Released : " + info.get("releasedate"));
		// The same rating is halved for the rating bar below, so a rating of 7 shows 3.5.
		activity.ratingTextView.setText("Rating : " + info.get("rating"));
		activity.durationTextView.setText("Duration : " + info.get("duration"));
		activity.plotTextView.setText(String.valueOf(info.get("plot")));
		Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.iconUrl)).into(activity.coverImageView);
		((RatingBar) activity.ratingContainer.getChildAt(0)).setRating(Float.parseFloat(String.valueOf(info.get("rating"))) / 2);
		// Hidden only on success; after an error the panel stays visible.
		activity.loadingPanel.setVisibility(View.GONE);
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
		Toast.makeText(activity, _message, Toast.LENGTH_SHORT).show();
	}
}
