// Stand-in for the support library's ActivityCompat (obfuscated b.h.d.a_2): the permission request.
package b.h.d;

import android.app.Activity;

public class a_2 {
	public static void a(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
