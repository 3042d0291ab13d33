package com.fennovex.net;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.IptvServer;

/** Base of the screen tests: the stand-in server on a free port, "info" pointing at it, storage allowed. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static HttpServer server;
	static String url;

	@BeforeClass
	public static void startServer() throws Exception {
		server = IptvServer.start(0);
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Before
	public void logIn() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		app.getSharedPreferences("info", Context.MODE_PRIVATE).edit().putString("server_url", url)
				.putString("username", "demo").putString("password", "demo").commit();
	}

	/**
	 * Lets the test's last loads (Glide's images, request threads, downloads) land while its app still stands:
	 * one that lands in the next test's setup runs its layout before Robolectric has made an application.
	 */
	@After
	public void settle() throws InterruptedException {
		for (int quiet = 0, tries = 0; quiet < 5 && tries < 500; tries++, Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean loading = !shadowOf(Looper.getMainLooper()).isIdle();
			for (Thread t : Thread.getAllStackTraces().keySet())
				loading |= t.getState() == Thread.State.RUNNABLE && t.getName().matches("fifo-pool-thread-.*|Thread-.*|AsyncTask.*") && !t.isDaemon();
			quiet = loading ? 0 : quiet + 1;
		}
	}

	/** Runs the main looper until the condition holds, as the app's threads answer; fails after 30 s. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 30000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
			Thread.sleep(20);
		}
	}
}
