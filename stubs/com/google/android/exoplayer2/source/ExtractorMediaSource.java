// Stand-in for ExoPlayer's ExtractorMediaSource (obfuscated c.d.b.a.h1.s): keeps the stream's Uri.
package c.d.b.a.h1;

import android.net.Uri;

public class s {
	public final Uri uri;

	public s(Uri uri, c.d.b.a.l1.r dataSourceFactory, c.d.b.a.e1.f_2 extractorsFactory, Object handler, Object listener) {
		this.uri = uri;
	}
}
