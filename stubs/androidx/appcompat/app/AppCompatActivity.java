// Stand-in for the support library's AppCompatActivity (obfuscated b.a.k.h): a plain Activity.
package b.a.k;

import android.app.Activity;
import android.app.FragmentManager;

public class h extends Activity {
	public FragmentManager d() {
		return getFragmentManager();
	}
}
