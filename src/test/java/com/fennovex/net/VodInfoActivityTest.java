/*
 * Runs VodInfoActivity under Robolectric for film 201 against the test HTTP server. Every test
 * opens the screen through open(), which passes the vod_id and name extras and waits until the
 * loading panel hides. The tests then check the filled-in details, the playback intent and
 * favourites kept in the "save" preferences. They also check downloads written under balance_iptv
 * on external storage and recorded in the "ep_vod" preferences. Opening the screen a second time
 * shows whether the stored state is read back.
 */
package com.fennovex.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.RatingBar;
import java.io.File;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class VodInfoActivityTest extends AppTest {
	/**
	 * Builds the activity with setup() and polls until loadingPanel is GONE, which these tests
	 * treat as the sign that the film info has arrived; each call gives a fresh activity, so a
	 * second call sees only what was persisted.
	 */
	static VodInfoActivity open() throws Exception {
		VodInfoActivity a = Robolectric.buildActivity(VodInfoActivity.class,
				new Intent().putExtra("vod_id", "201.0").putExtra("name", "Iron Harbor")).setup().get();
		waitFor(() -> a.loadingPanel.getVisibility() == View.GONE);
		return a;
	}

	static SharedPreferences prefs(String name) {
		// Mode 0 is Context.MODE_PRIVATE, so this reads the app's own preference file of that
		// name.
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	@Test
	public void showsFilmInfo() throws Exception {
		VodInfoActivity a = open();
		assertEquals("Iron Harbor", a.titleTextView.getText().toString());
		assertEquals("Director : Ana Ruiz", a.directorTextView.getText().toString());
		assertEquals("Released : 2020-05-01", a.releasedTextView.getText().toString());
		assertEquals("Duration : 01:45:00", a.durationTextView.getText().toString());
		assertEquals("A dock worker uncovers a smuggling ring.", a.plotTextView.getText().toString());
		assertEquals(3.7f, ((RatingBar) a.ratingContainer.getChildAt(0)).getRating(), 0.05f);
		// The cover may still be loading when open() returns, so its drawable is polled for
		// instead of asserted at once.
		waitFor(() -> a.coverImageView.getDrawable() != null);
	}

	@Test
	public void coverPlaysInDevicePlayer() throws Exception {
		VodInfoActivity a = open();
		a.coverImageView.performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("video/*", i.getType());
		// The extra "201.0" becomes 201 in the URL, and the two demo segments fill the user and
		// password places that IptvServer checks in /movie/user/pass/id.ext.
		assertEquals(url + "/movie/demo/demo/201.mp4", i.getDataString());
	}

	@Test
	public void favouriteButtonAddsAndRemoves() throws Exception {
		VodInfoActivity a = open();
		assertEquals("Add to favourites", a.favouriteButton.getText().toString());
		a.favouriteButton.performClick();
		// The favourites list is stored as JSON; the match needs the user_url value, which is the
		// username followed directly by the server url, next to the film name.
		assertTrue(prefs("save").getString("fv", "").contains("\"user_url\":\"demo" + url + "\",\"name\":\"Iron Harbor\""));
		a = open();
		assertEquals("Remove from favourites", a.favouriteButton.getText().toString());
		a.favouriteButton.performClick();
		assertEquals("Add to favourites", a.favouriteButton.getText().toString());
		// Removing the only favourite leaves an empty JSON array rather than deleting the key.
		assertEquals("[]", prefs("save").getString("fv", ""));
	}

	@Test
	public void downloadSavesFileAndIsRemembered() throws Exception {
		VodInfoActivity a = open();
		a.downloadButton.performClick();
		assertEquals("0% Cancel", a.cancelDownloadButton.getText().toString());
		// The "saved" toast marks the end of the download, so it is polled for before the final
		// progress and file are checked.
		waitFor(() -> "201.mp4 saved".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("100% Cancel", a.cancelDownloadButton.getText().toString());
		// 385024 is 188 * 2048, the byte count IptvServer sends for a movie file, so the whole
		// stream must have been written.
		assertEquals(385024, new File(Environment.getExternalStorageDirectory(), "balance_iptv/201.mp4").length());
		assertTrue(prefs("ep_vod").getString("ep_vod", "").contains("Iron Harbor"));
		a = open();
		assertEquals("Already downloaded", a.cancelDownloadButton.getText().toString());
		assertFalse(a.cancelDownloadButton.isEnabled());
		assertEquals(View.GONE, a.downloadButton.getVisibility());
		a.backButton.performClick();
		waitFor(a::isFinishing);
		assertFalse("the exit check still runs", a.exitCheckTask.cancel());
	}

	@Test
	public void failedDownloadIsNotRemembered() throws Exception {
		// HttpServer routes by longest matching prefix, so this context takes /movie/ requests
		// away from the root handler; -1 sends the 404 with no body.
		server.createContext("/movie/", ex -> {
			ex.sendResponseHeaders(404, -1);
			ex.close();
		});
		try {
			VodInfoActivity a = open();
			a.downloadButton.performClick();
			waitFor(() -> "There was an error".equals(ShadowToast.getTextOfLatestToast()));
			assertFalse(new File(Environment.getExternalStorageDirectory(), "balance_iptv/201.mp4").exists());
			assertFalse(prefs("ep_vod").getString("ep_vod", "").contains("Iron Harbor"));
			assertTrue(a.downloadButton.isEnabled());
		} finally {
			// Removing the context in finally restores normal movie answers for later tests even
			// when an assertion fails.
			server.removeContext("/movie/");
		}
	}

	@Test
	public void cancelAndBackExitStopDownloads() throws Exception {
		VodInfoActivity a = open();
		a.downloadButton.performClick();
		// The running download task is read back from the cancel button's tag.
		AsyncTask<?, ?, ?> first = (AsyncTask<?, ?, ?>) a.cancelDownloadButton.getTag();
		a.cancelDownloadButton.performClick();
		assertTrue(first.isCancelled());
		assertTrue(a.downloadButton.isEnabled() && a.playButton.isEnabled());
		assertEquals(View.GONE, a.cancelDownloadButton.getVisibility());
		a.downloadButton.performClick();
		AsyncTask<?, ?, ?> second = (AsyncTask<?, ?, ?>) a.cancelDownloadButton.getTag();
		a.backButton.performClick();
		// Going back during a download brings up a dialog, and its positive button confirms
		// leaving.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> a.isFinishing());
		assertTrue(second.isCancelled());
		// Both cancelled tasks must reach FINISHED before the file is measured, so no write lands
		// after the check; the partial file stays shorter than the full 385024 bytes and nothing
		// is recorded.
		waitFor(() -> first.getStatus() == AsyncTask.Status.FINISHED && second.getStatus() == AsyncTask.Status.FINISHED);
		assertTrue(new File(Environment.getExternalStorageDirectory(), "balance_iptv/201.mp4").length() < 385024);
		assertEquals("", prefs("ep_vod").getString("ep_vod", ""));
	}
}
