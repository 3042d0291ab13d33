/*
 * Runs SpeedTestActivity's download speed test against the test server and checks the buttons,
 * labels, progress and cleanup. start() presses Start, checks the buttons swap and the progress
 * bar appears, and waits for the first figures. until() polls the condition while running
 * main-looper tasks one at a time. The last test only checks that SpeedTesActivity's content root
 * is a LinearLayout.
 */
package com.fennovex.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.core.common.AppUtil;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.File;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class SpeedTestActivityTest extends AppTest {

	SpeedTestActivity start() throws Exception {
		SpeedTestActivity a = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
		a.startButton.performClick();
		assertEquals(View.GONE, a.startButton.getVisibility());
		assertEquals(View.VISIBLE, a.stopButton.getVisibility());
		assertEquals(View.VISIBLE, a.progressBar.getVisibility());
		// The ping label starts at "0 s"; any other text means the first figures arrived.
		until(() -> !a.pingLabel.getText().toString().equals("0 s"));
		// Expects labels such as "12.34 Mbps|3 s · 4.2 MB|10.50 / 12.00 / 8.10 Mbps", with a speed
		// that does not start with 0.
		assertTrue(labels(a), labels(a).matches("[1-9]\\d*\\.\\d\\d Mbps\\|\\d+ s · \\d+\\.\\d MB\\|[\\d. /]+ Mbps"));
		return a;
	}

	/** Like waitFor, but checks after each main-thread task: the download's progress flood may keep the looper busy for seconds. */
	static void until(BooleanSupplier condition) throws Exception {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Gives up after 15 s. An idle looper gets a 10 ms sleep so the download thread can post;
		// otherwise one task runs before the condition is checked again.
		for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); ) {
			assertTrue("timed out waiting", System.currentTimeMillis() < end);
			if (looper.isIdle()) Thread.sleep(10); else looper.runOneTask();
		}
	}

	String labels(SpeedTestActivity a) {
		return a.speedLabel.getText() + "|" + a.pingLabel.getText() + "|" + a.statusLabel.getText();
	}

	@Test
	public void fullRunShowsFiguresEachSecond() throws Exception {
		SpeedTestActivity a = start();
		String first = a.pingLabel.getText().toString();
		// Waits for a second update, then for Start to return, which marks the end of the run.
		until(() -> !a.pingLabel.getText().toString().equals(first));
		waitFor(() -> a.startButton.getVisibility() == View.VISIBLE);
		assertEquals("Start Speed Test", a.startButton.getText().toString());
		assertEquals(100, a.progressBar.getProgress());
		// The status label holds average, peak and minimum in that order; units are stripped
		// before splitting on " / ".
		String[] f = a.statusLabel.getText().toString().replace(" Mbps", "").split(" / ");
		double avg = Double.parseDouble(f[0]), peak = Double.parseDouble(f[1]), min = Double.parseDouble(f[2]);
		assertTrue(min > 0 && min <= avg && avg <= peak);
		// The downloaded file must be removed once the run ends.
		assertFalse(new File(AppUtil.getExternalStorageDir() + "/10MB.bin").exists());
	}

	@Test
	public void stopKeepsFiguresSoFar() throws Exception {
		SpeedTestActivity a = start();
		// The running task is kept as the Stop button's tag; it is read before Stop is pressed.
		AsyncTask task = (AsyncTask) a.stopButton.getTag();
		double atStop = a.downloadedBytes;
		a.stopButton.performClick();
		assertEquals(View.VISIBLE, a.startButton.getVisibility());
		assertEquals(View.GONE, a.stopButton.getVisibility());
		String shown = labels(a);
		waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
		// The labels must not change after the task has finished.
		assertEquals(shown, labels(a));
		// 1 << 20 is 1 MiB: less than that may arrive after Stop.
		assertTrue("the download went on after Stop", a.downloadedBytes - atStop < 1 << 20);
		assertFalse(new File(AppUtil.getExternalStorageDir() + "/10MB.bin").exists());
	}

	@Test
	public void speedTesShowsItsLayout() {
		SpeedTesActivity a = Robolectric.buildActivity(SpeedTesActivity.class).setup().get();
		ViewGroup root = a.findViewById(android.R.id.content);
		assertTrue(root.getChildAt(0) instanceof LinearLayout);
	}
}
