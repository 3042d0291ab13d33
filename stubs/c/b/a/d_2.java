// Wrapper under the obfuscated name c.b.a.d_2 for Glide 3.7.0's DrawableTypeRequest: model k, placeholder n.
package c.b.a;

import android.widget.ImageView;
import com.bumptech.glide.RequestManager;

public class d_2 {
	private final RequestManager manager;
	public Object k;
	public boolean m;
	public int n;

	d_2(RequestManager manager) {
		this.manager = manager;
	}

	public void a(ImageView view) {
		manager.load(k).placeholder(n).into(view);
	}

	/** asBitmap() */
	public e_2 c() {
		return new e_2(manager.load(k).asBitmap());
	}
}
