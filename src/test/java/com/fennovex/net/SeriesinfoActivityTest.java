/*
 * Opens SeriesinfoActivity with series extras and checks its behaviour against the test server:
 * the detail texts, the fetched seasons and episodes, playing, downloading with cancel,
 * favouriting, scrolling and leaving. open() builds the intent and waits until the season list has
 * an adapter, which marks the end of the fetch. row() renders one adapter row off-screen. menu()
 * selects a season, long-presses an episode and picks an item of the resulting dialog; in these
 * tests item 0 favourites the series and item 1 downloads the episode.
 */
package com.fennovex.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.core.common.AppUtil;
import com.fennovex.net2.R;
import java.io.File;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SeriesinfoActivityTest extends AppTest {
	/**
	 * Sixty copies make the plot taller than its scroll view, which the scrolling test needs; the
	 * text open() appends after them must not appear in the shown plot.
	 */
	static final String PLOT = "Life and trouble in a small port town.\n";

	SeriesinfoActivity open() throws Exception {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), SeriesinfoActivity.class).putExtra("series_id", "301")
				.putExtra("series_cover", "xghf").putExtra("name", "Harbor xghfLights").putExtra("director", "Ana Ruizxghf")
				.putExtra("cast", "Mia Chen, xghfTom Hale").putExtra("genre", "Dramaxghf").putExtra("e_r_t", "45xghf")
				.putExtra("plot", PLOT.repeat(60) + "xghf");
		SeriesinfoActivity a = Robolectric.buildActivity(SeriesinfoActivity.class, i).setup().get();
		waitFor(() -> a.seasonList.getAdapter() != null);
		return a;
	}

	/**
	 * Rows come from the adapter rather than from on-screen children, so they exist even if the
	 * list has not laid them out; an id of 0 means the row view itself is the TextView.
	 */
	static String row(ListView list, int pos, int id) {
		View v = list.getAdapter().getView(pos, null, list);
		return ((TextView) (id == 0 ? v : v.findViewById(id))).getText().toString();
	}

	/** Picks the season, long-presses the episode and chooses the menu item. */
	static void menu(SeriesinfoActivity a, int season, int episode, int item) {
		// The season click fills the episode list; the long-press listener is then called
		// directly, passing a null view.
		a.seasonList.performItemClick(null, season, season);
		a.episodeList.getOnItemLongClickListener().onItemLongClick(a.episodeList, null, episode, episode);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void showsTheSeries() throws Exception {
		SeriesinfoActivity a = open();
		assertEquals("Harbor Lights", a.nameText.getText().toString());
		assertEquals("director :   Ana Ruiz", a.directorText.getText().toString());
		assertEquals("cast :   Mia Chen, Tom Hale", a.castText.getText().toString());
		assertEquals("genre :   Drama", a.genreText.getText().toString());
		assertEquals("episode run time :   45", a.runTimeText.getText().toString());
		assertEquals(PLOT.repeat(60), a.plotText.getText().toString());
		// The clock reads like "09:05 PM" followed by a newline, a day word and "03-14".
		assertTrue(a.timeText.getText().toString().matches("\\d\\d:\\d\\d [AP]M\n\\w+ \\d\\d-\\d\\d"));
		// Layout shrinks the cover asynchronously, so this waits until it is narrower than half
		// the lists column.
		waitFor(() -> a.coverImage.getLayoutParams().width < a.listsColumn.getWidth() / 2);
	}

	@Test
	public void listsTheSeasons() throws Exception {
		SeriesinfoActivity a = open();
		// The server's series has two seasons; the first holds three episodes released on
		// 2020-01-01.
		assertEquals(2, a.seasonList.getAdapter().getCount());
		assertEquals("Season 2", row(a.seasonList, 1, R.id.textview3));
		assertEquals("episodes :  3", row(a.seasonList, 0, R.id.textview4));
		assertEquals("released at :  2020-01-01", row(a.seasonList, 0, R.id.textview5));
		assertEquals(View.GONE, a.progressBar.getVisibility());
	}

	@Test
	public void seasonRowShowsItsEpisodes() throws Exception {
		SeriesinfoActivity a = open();
		// A click on season 2 shows its two episodes; a long-press on season 1 also switches the
		// list, to its three episodes.
		a.seasonList.performItemClick(null, 1, 1);
		assertEquals(2, a.episodeList.getAdapter().getCount());
		assertEquals("New Moorings", row(a.episodeList, 0, 0));
		a.seasonList.getOnItemLongClickListener().onItemLongClick(a.seasonList, null, 0, 0);
		assertEquals(3, a.episodeList.getAdapter().getCount());
		assertEquals("The Storm", row(a.episodeList, 2, 0));
	}

	@Test
	public void playsAnEpisode() throws Exception {
		SeriesinfoActivity a = open();
		a.seasonList.performItemClick(null, 0, 0);
		a.episodeList.performItemClick(null, 2, 2);
		Intent play = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		// The play address is the server url, "/series/", the username and password (demo/demo),
		// then the episode id and extension.
		assertEquals(url + "/series/demo/demo/1003.mkv", play.getDataString());
		assertEquals("video/*", play.getType());
	}

	@Test
	public void downloadsAndCancels() throws Exception {
		SeriesinfoActivity a = open();
		String dir = AppUtil.getExternalStorageDir() + "/balance_iptv/";
		// Answers every /series/ request with 404 so the first download fails; the finally removes
		// the route so the later downloads in this test are not refused.
		server.createContext("/series/", ex -> {
			ex.sendResponseHeaders(404, -1);
			ex.close();
		});
		try {
			menu(a, 0, 0, 1);
			waitFor(() -> "There was an error".equals(ShadowToast.getTextOfLatestToast()));
			// A failed download must not record the episode in ep_vod.
			assertFalse(a.episodePrefs.getString("ep_vod", "").contains("Pilot"));
		} finally {
			server.removeContext("/series/");
		}
		menu(a, 0, 1, 1);
		// While a download runs, the status shows the percentage and "Cancel", and the season list
		// is disabled.
		waitFor(() -> a.statusText.getText().toString().matches("\\d+% Cancel"));
		assertFalse(a.seasonList.isEnabled());
		// The running task is kept as the status text's tag; it is read before the click so the
		// test can wait for it to finish after cancelling.
		AsyncTask<?, ?, ?> task = (AsyncTask<?, ?, ?>) a.statusText.getTag();
		a.statusText.performClick();
		assertEquals("Download cancelled", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, a.statusText.getVisibility());
		assertTrue(a.seasonList.isEnabled());
		waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
		// The test takes a whole file to be 385024 bytes (1001.mp4 below), so a shorter 1002.mp4
		// shows that cancelling stopped the writing early.
		assertTrue(new File(dir + "1002.mp4").length() < 385024);

		menu(a, 0, 0, 1);
		waitFor(() -> a.statusText.getText().toString().endsWith("% Cancel"));
		waitFor(() -> a.episodePrefs.getString("ep_vod", "").contains("Pilot"));
		assertEquals("1001.mp4 is downloaded successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(385024, new File(dir + "1001.mp4").length());
		String saved = a.episodePrefs.getString("ep_vod", "");
		// The saved record carries the series run-time text and not the title of another episode.
		assertTrue(saved, saved.contains("\"episode run time :   45\"") && !saved.contains("Low Tide"));
		assertEquals(View.GONE, a.statusText.getVisibility());
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		// Back press must finish the activity without opening a new dialog, so the latest dialog
		// is still the episode menu.
		a.onBackPressed();
		waitFor(a::isFinishing);
		assertSame(menu, ShadowAlertDialog.getLatestAlertDialog());
		assertFalse("the back-press task still runs", a.backPressTask.cancel());
	}

	@Test
	public void favouritesTheSeriesOnce() throws Exception {
		SeriesinfoActivity a = open();
		// The icon and menu item 0 both favourite the whole series, so the second attempt is
		// refused.
		a.favouriteIcon.performClick();
		assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
		menu(a, 0, 0, 0);
		assertEquals("Already in favourites", ShadowToast.getTextOfLatestToast());
		String fs = a.savePrefs.getString("fs", "");
		// fs must be a one-element array in which a value made of the username followed by the
		// server url sits just before the series name.
		assertTrue(fs, fs.matches("\\[\\{[^}]*\"demo" + url + "\",\"name\":\"Harbor Lights\"[^}]*\\}]"));
		// The favourite stores the series id 301 as stream_id with an empty stream_icon.
		assertTrue(fs, fs.contains("\"stream_id\":\"301\"") && fs.contains("\"stream_icon\":\"\""));
	}

	@Test
	public void scrollsThePlotAndGoesBack() throws Exception {
		SeriesinfoActivity a = open();
		// Relies on the 60-line plot: down must move the scroll view off 0 and up must bring it
		// back to 0.
		a.scrollDownIcon.performClick();
		waitFor(() -> a.detailsScroll.getScrollY() > 0);
		a.scrollUpIcon.performClick();
		waitFor(() -> a.detailsScroll.getScrollY() == 0);
		a.backArrow.performClick();
		waitFor(a::isFinishing);
	}
}
