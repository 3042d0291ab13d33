// Stand-in for the support library's DialogFragment (obfuscated b.l.a.c): a platform DialogFragment; a(manager, tag) = show.
package b.l.a;

import android.app.DialogFragment;
import android.app.FragmentManager;

public class c extends DialogFragment {
	public void a(FragmentManager manager, String tag) {
		show(manager, tag);
	}
}
