// Wrapper under the obfuscated name c.b.a.g for Glide 3.7.0 (served, used for real): Glide.with(...) and the load calls.
package c.b.a;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class g {
	private final RequestManager manager;

	g(RequestManager manager) {
		this.manager = manager;
	}

	public static g c(Context context) {
		return new g(Glide.with(context));
	}

	public static g a(Activity activity) {
		return new g(Glide.with(activity));
	}

	public d_2 a(Uri uri) {
		return model(uri);
	}

	public d_2 a(String url) {
		return model(url);
	}

	/** Glide's from(Class): the model is set later through k and m. */
	public d_2 a(Class<?> modelClass) {
		return new d_2(manager);
	}

	private d_2 model(Object model) {
		d_2 request = new d_2(manager);
		request.k = model;
		request.m = true;
		return request;
	}
}
