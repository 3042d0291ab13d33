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

/** Fills the details from get_vod_info and keeps the stream URL (auxText) and icon URL (auxLabel). */
public class VodInfoResponseCallback implements HttpRequester.ApiResponseCallback {
	public final VodInfoActivity activity;

	public VodInfoResponseCallback(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String _tag, String _response) {
		activity.cacheMap = new Gson().fromJson(_response, HashMap.class);
		Map info = (Map) activity.cacheMap.get("info");
		Map data = (Map) activity.cacheMap.get("movie_data");
		SharedPreferences p = activity.infoPrefs;
		activity.auxText = p.getString("server_url", "") + "/movie/" + p.getString("username", "") + "/" + p.getString("password", "") + "/"
				+ (long) Double.parseDouble(activity.getIntent().getStringExtra("vod_id")) + "." + data.get("container_extension");
		activity.auxLabel = String.valueOf(info.get("movie_image"));
		activity.titleTextView.setText(activity.getIntent().getStringExtra("name"));
		activity.textView6.setText("Director : " + info.get("director"));
		activity.textView7.setText("Cast : " + info.get("cast"));
		activity.textView8.setText("Genre : " + info.get("genre"));
		activity.textView9.setText("Released : " + info.get("releasedate"));
		activity.textView10.setText("Rating : " + info.get("rating"));
		activity.durationTextView.setText("Duration : " + info.get("duration"));
		activity.textView11.setText(String.valueOf(info.get("plot")));
		Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.auxLabel)).into(activity.coverImageView);
		((RatingBar) activity.ratingContainer.getChildAt(0)).setRating(Float.parseFloat(String.valueOf(info.get("rating"))) / 2);
		activity.linear18Layout.setVisibility(View.GONE);
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
		Toast.makeText(activity, _message, Toast.LENGTH_SHORT).show();
	}
}
