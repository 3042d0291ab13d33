// Wrapper under the obfuscated name c.b.a.e_2 for Glide 3.7.0's BitmapTypeRequest: placeholder n, error o, skip memory cache r, disk cache v.
package c.b.a;

import android.graphics.Bitmap;
import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class e_2 {
	private BitmapRequestBuilder<?, Bitmap> builder;
	public int n;
	public int o;
	public boolean r;
	public c.b.a.o.i.b_2 v;

	e_2(BitmapRequestBuilder<?, Bitmap> builder) {
		this.builder = builder;
	}

	/** dontAnimate(), given NoAnimation's factory. */
	public void a(c.b.a.s.f.e_2 animation) {
		builder = builder.dontAnimate();
	}

	public void a(final c.b.a.s.g.g<Bitmap> target) {
		builder.placeholder(n).error(o).skipMemoryCache(r)
				.diskCacheStrategy(v == null ? DiskCacheStrategy.RESULT : DiskCacheStrategy.valueOf(v.name()))
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
						target.a(resource, null);
					}
				});
	}
}
