package app.common.core;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;
import app.core.common.HttpRequester;
import com.bumptech.glide.Glide;
import c.d.c.e_2;
import com.fennovex.net.VodInfoActivity;
import java.util.HashMap;
import java.util.Map;

/** Fills the details from get_vod_info and keeps the stream URL (auxText) and icon URL (auxLabel). */
public class VodInfoResponseCallback implements HttpRequester.ApiResponseCallback {
	public final VodInfoActivity a;

	public VodInfoResponseCallback(VodInfoActivity a) {
		this.a = a;
	}

	@Override
	public void onResponse(String _tag, String _response) {
		a.cacheMap = new e_2().a(_response, HashMap.class);
		Map info = (Map) a.cacheMap.get("info");
		Map data = (Map) a.cacheMap.get("movie_data");
		SharedPreferences p = a.infoPrefs;
		a.auxText = p.getString("server_url", "") + "/movie/" + p.getString("username", "") + "/" + p.getString("password", "") + "/"
				+ (long) Double.parseDouble(a.getIntent().getStringExtra("vod_id")) + "." + data.get("container_extension");
		a.auxLabel = String.valueOf(info.get("movie_image"));
		a.titleTextView.setText(a.getIntent().getStringExtra("name"));
		a.textView6.setText("Director : " + info.get("director"));
		a.textView7.setText("Cast : " + info.get("cast"));
		a.textView8.setText("Genre : " + info.get("genre"));
		a.textView9.setText("Released : " + info.get("releasedate"));
		a.textView10.setText("Rating : " + info.get("rating"));
		a.durationTextView.setText("Duration : " + info.get("duration"));
		a.textView11.setText(String.valueOf(info.get("plot")));
		Glide.with(a.getApplicationContext()).load(Uri.parse(a.auxLabel)).into(a.coverImageView);
		((RatingBar) a.ratingContainer.getChildAt(0)).setRating(Float.parseFloat(String.valueOf(info.get("rating"))) / 2);
		a.linear18Layout.setVisibility(View.GONE);
	}

	@Override
	public void onErrorResponse(String _tag, String _message) {
		Toast.makeText(a, _message, Toast.LENGTH_SHORT).show();
	}
}
