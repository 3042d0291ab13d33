// Stand-in for ExoPlayer's DefaultRenderersFactory (obfuscated c.d.b.a.y).
package c.d.b.a;

import android.content.Context;

public class y {
	public y(Context context) {
	}
}
