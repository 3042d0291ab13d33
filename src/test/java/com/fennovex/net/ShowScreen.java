/*
 * Renders one activity in a 1280x720 landscape configuration so a screen can be inspected outside
 * a device. show() builds the intent from system properties and starts the activity. It then lets
 * the main looper and background threads run for about three seconds so fetched data arrives.
 * Finally it measures and lays out the decor view at exactly 1280x720 before print() walks the
 * visible views and the view is drawn into a bitmap.
 */
package com.fennovex.net;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a person would see it: the stand-in server, then an activity (the launcher unless
 * -Dactivity=Name, with -Dextras=key=value,...), prints its texts and writes its picture to target/screen.png.
 * Run: mvn -q test -Dtest=ShowScreen [-Dactivity=SeriesinfoActivity -Dextras=series_id=301,name=Harbor]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ShowScreen extends AppTest {
	@Test
	public void show() throws Exception {
		// The package is the app's resource package, com.fennovex.net2, while the activity classes
		// live in com.fennovex.net; LoginActivity is used when no activity property is set.
		Intent intent = new Intent().setClassName("com.fennovex.net2", "com.fennovex.net." + System.getProperty("activity", "LoginActivity"));
		// Each pair is split at its first '=', so a value may contain '=' but no comma, and
		// "series_id=301,name=Harbor" yields two string extras; pairs without '=', such as the
		// empty string from an unset property, are skipped.
		for (String pair : System.getProperty("extras", "").split(",")) {
			if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		}
		// Username demo is always set, replacing any username given in extras.
		intent.putExtra("username", "demo");
		// asSubclass throws if the named class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Thirty rounds advance the looper 100 ms and also sleep 100 ms of real time, about 3 s of
		// each.
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // also draws frames, as a device does
			Thread.sleep(100);
		}
		View root = activity.getWindow().getDecorView();
		// Measuring and laying out with exact specs fixes the view at the bitmap's size before
		// drawing.
		root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 1280, 720);
		System.out.println("Server: " + url + " (demo / demo)");
		print(root);
		Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void print(View view) {
		// Views that are not visible are skipped along with all their children.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String hint = text.getHint() == null ? "" : " (" + text.getHint() + ")";
			// Prints text in brackets and any hint in parentheses; fields with neither are left
			// out.
			if (text.length() > 0 || !hint.isEmpty()) System.out.println("[" + text.getText() + "]" + hint);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
