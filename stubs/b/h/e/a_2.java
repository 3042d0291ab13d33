// Stand-in for the support library's ContextCompat (obfuscated b.h.e.a_2): the permission check.
package b.h.e;

import android.content.Context;

public class a_2 {
	public static int a(Context context, String permission) {
		return context.checkSelfPermission(permission);
	}
}
