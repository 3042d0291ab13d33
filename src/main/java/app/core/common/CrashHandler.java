/*
 * Uncaught-exception handler that logs the throwable under the activity's simple class name, then
 * passes it to the default handler captured when this class was first loaded, if there was one.
 */
package app.core.common;

import android.app.Activity;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	static final Thread.UncaughtExceptionHandler SYSTEM = Thread.getDefaultUncaughtExceptionHandler();

	private final String tag;

	public CrashHandler(Activity activity) {
		tag = activity.getClass().getSimpleName();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		Log.e(tag, "uncaught", throwable);
		if (SYSTEM != null) SYSTEM.uncaughtException(thread, throwable);
	}
}
