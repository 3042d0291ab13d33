/*
 * Exercises the live player screen against the local test server: loading and caching lists,
 * playing channels, category filters, search, favourites, parental locks, touch gestures, back
 * handling and recording. Playback is checked through the player's playing flag and its source
 * URI. Gestures are synthetic motion events fed to the handler kept as the player view's tag.
 * Several tests open a second screen to prove that state saved in preferences carries over.
 */
package com.fennovex.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import app.core.common.GestureHandler;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LiveActivityTest extends AppTest {

	/**
	 * Builds and shows the screen without waiting for any network answer.
	 */
	static LiveActivity start() {
		return Robolectric.buildActivity(LiveActivity.class, new Intent().putExtra("username", "demo")).setup().get();
	}

	/** Opens the screen and waits until channel 001 plays with its programme shown. */
	static LiveActivity open() throws Exception {
		LiveActivity a = start();
		// The "Now: " prefix only appears after the short guide arrives, so both lists are loaded
		// by then.
		waitFor(() -> a.epgText.getText().toString().startsWith("Now: "));
		return a;
	}

	static String playing(LiveActivity a) {
		// Fails unless the player is set to play, then returns the address it was given.
		assertTrue(a.player.playing);
		return a.player.source.uri.toString();
	}

	static String text(android.widget.TextView v) {
		return v.getText().toString();
	}

	/** Feeds a touch gesture to the player's gesture handler: triples x, y, action, 60 ms apart. */
	static void touch(LiveActivity a, int... p) {
		// The handler is called directly, bypassing the view's own touch dispatch.
		GestureHandler g = (GestureHandler) a.playerView.getTag();
		long t0 = SystemClock.uptimeMillis();
		for (int i = 0; i < p.length; i += 3) {
			// i steps by 3 and each event time is t0 + i * 20, so with three events DOWN, MOVE and
			// UP land at 0, 60 and 120 ms.
			g.onTouch(a.playerView, MotionEvent.obtain(t0, t0 + i * 20, p[i + 2], p[i], p[i + 1], 0));
		}
	}

	static void swipe(LiveActivity a, int x0, int y0, int x1, int y1) {
		// The MOVE goes to the midpoint; for example, 600,100 to 100,110 passes through 350,105.
		touch(a, x0, y0, MotionEvent.ACTION_DOWN, (x0 + x1) / 2, (y0 + y1) / 2, MotionEvent.ACTION_MOVE, x1, y1, MotionEvent.ACTION_UP);
	}

	@Test
	public void loadsListsPlaysFirstChannelThenOpensFromCache() throws Exception {
		LiveActivity a = open();
		// Three categories and six channels are listed, and grid row 1 shows number 002 and World
		// Report.
		assertEquals(3, a.channelListView.getAdapter().getCount());
		assertEquals("All channels (6)", text(a.channelCountText));
		View row = a.channelGridView.getAdapter().getView(1, null, a.channelGridView);
		assertEquals("002", text(row.findViewById(com.fennovex.net2.R.id.textview1)));
		assertEquals("World Report", text(row.findViewById(com.fennovex.net2.R.id.textview2)));
		// The first channel plays at once, stream 101 on the server's live path.
		assertEquals(url + "/live/demo/demo/101.ts", playing(a));
		assertEquals("001", text(a.selectedIndexText));
		assertEquals("News One", text(a.channelNameText));
		// The lists are cached in the "save" and "search" preference files.
		assertFalse(a.getSharedPreferences("save", Context.MODE_PRIVATE).getString("cat", "").isEmpty());
		assertFalse(a.getSharedPreferences("search", Context.MODE_PRIVATE).getString("ch", "").isEmpty());

		// For the second open, every player_api call answers 404 and is recorded, to prove the
		// lists come from the cache.
		List<String> asked = new CopyOnWriteArrayList<>();
		server.createContext("/player_api.php", ex -> {
			asked.add(ex.getRequestURI().getQuery());
			ex.sendResponseHeaders(404, -1);
			ex.close();
		});
		try {
			LiveActivity b = start();
			waitFor(() -> asked.size() > 0);
			// Only the short guide for stream 101 is requested; on failure the message shows the
			// first query.
			assertTrue(asked.get(0), asked.size() == 1 && asked.get(0).contains("get_short_epg&stream_id=101"));
			assertEquals(3, b.channelListView.getAdapter().getCount());
			assertEquals("All channels (6)", text(b.channelCountText));
			assertEquals(url + "/live/demo/demo/101.ts", playing(b));
		} finally {
			// The handler is removed in finally, so later requests fall back to the server's other
			// contexts even if an assertion fails.
			server.removeContext("/player_api.php");
		}
	}

	@Test
	public void filtersWatchesAndUsesTheBars() throws Exception {
		LiveActivity a = open();
		// Category row 1 is Sports with two channels; the blue button returns to all six.
		a.channelListView.performItemClick(null, 1, 1);
		assertEquals("Sports (2)", text(a.channelCountText));
		assertEquals(2, a.channelGridView.getAdapter().getCount());
		a.blueButton.performClick();
		assertEquals("All channels (6)", text(a.channelCountText));

		// Grid row 4 is Cartoon Box, stream 105; the guide line is empty until that channel's
		// short guide arrives.
		a.channelGridView.performItemClick(null, 4, 4);
		assertEquals(url + "/live/demo/demo/105.ts", playing(a));
		assertEquals("005", text(a.selectedIndexText));
		assertEquals("Cartoon Box", text(a.channelNameText));
		assertEquals("Cartoon Box", text(a.playerTitle));
		assertEquals("", text(a.epgText));
		waitFor(() -> a.epgText.getText().toString().startsWith("Now: "));

		// restart a frozen stream
		ExtractorMediaSource old = a.player.source;
		// Pausing and then pressing play must build a new media source for the same address.
		a.player.setPlayWhenReady(false);
		a.playIcon.performClick();
		assertNotSame(old, a.player.source);
		assertEquals(url + "/live/demo/demo/105.ts", playing(a));

		// find the playing channel
		a.channelGridView.setSelection(0);
		// With the grid scrolled to the top, clicking the channel name selects playing row 4 again
		// and focuses the grid.
		a.channelNameText.performClick();
		waitFor(() -> a.channelGridView.getSelectedItemPosition() == 4);
		assertTrue(a.channelGridView.hasFocus());

		// now-playing line and categories column toggle
		a.infoIcon.performClick();
		// Each icon toggles its panel, hiding it on the first click and showing it on the second.
		assertEquals(View.GONE, a.infoPanel.getVisibility());
		a.infoIcon.performClick();
		assertEquals(View.VISIBLE, a.infoPanel.getVisibility());
		a.menuIcon.performClick();
		assertEquals(View.GONE, a.channelPanel.getVisibility());
		a.menuIcon.performClick();
		assertEquals(View.VISIBLE, a.channelPanel.getVisibility());

		// tracks
		a.settingsButton.performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Audio & subtitles", shadowOf(d).getTitle().toString());
		assertTrue(a.fullscreenRequested);
		d.dismiss();
		waitFor(() -> !a.fullscreenRequested);
	}

	@Test
	public void zapsFullScreenAndResizes() throws Exception {
		LiveActivity a = open();
		// A leftward swipe (x 600 to 100) zaps to the next channel and toasts its name.
		swipe(a, 600, 100, 100, 110);
		assertEquals(url + "/live/demo/demo/102.ts", playing(a));
		assertEquals("World Report", ShadowToast.getTextOfLatestToast());
		swipe(a, 100, 100, 600, 110);
		swipe(a, 100, 100, 600, 110);
		// Zapping stops at the ends: two rightward swipes from 002 stop at 001, and later a
		// leftward swipe at 006 stays on 006.
		assertEquals("001", text(a.selectedIndexText));
		assertEquals(url + "/live/demo/demo/101.ts", playing(a));
		// Focusing the next button steps the selected number to 002 without a click.
		a.nextButton.getOnFocusChangeListener().onFocusChange(a.nextButton, true);
		assertEquals("002", text(a.selectedIndexText));
		a.channelGridView.performItemClick(null, 5, 5);
		swipe(a, 600, 100, 100, 110);
		assertEquals("006", text(a.selectedIndexText));
		assertEquals(url + "/live/demo/demo/106.ts", playing(a));

		// Two taps at one point, 60 ms apart, enter full screen, hiding the channel panel and the
		// top bar.
		touch(a, 300, 100, MotionEvent.ACTION_DOWN, 300, 100, MotionEvent.ACTION_UP, 300, 100, MotionEvent.ACTION_DOWN, 300, 100, MotionEvent.ACTION_UP);
		assertEquals(View.GONE, a.channelPanel.getVisibility());
		assertEquals(View.GONE, a.topBar.getVisibility());
		assertEquals("Press again to undo full screen", ShadowToast.getTextOfLatestToast());
		// Back first leaves full screen and restores the panels instead of closing the screen.
		a.onBackPressed();
		assertEquals(View.VISIBLE, a.channelPanel.getVisibility());
		assertEquals(View.VISIBLE, a.controlsPanel.getVisibility());
		// Clicking the list container toggles the controls: the first click hides them, and the
		// second shows them again along with the top bar.
		a.channelListContainer.performClick();
		assertEquals(View.GONE, a.controlsPanel.getVisibility());
		a.channelListContainer.performClick();
		assertEquals(View.VISIBLE, a.topBar.getVisibility());

		// An upward swipe (y 400 to 50) sets resize mode 3 with a Fill toast; the downward swipe
		// returns to mode 0, Fit.
		swipe(a, 300, 400, 310, 50);
		assertEquals(3, a.playerView.resizeMode);
		assertEquals("Fill Resize Mode", ShadowToast.getTextOfLatestToast());
		swipe(a, 300, 50, 310, 400);
		assertEquals(0, a.playerView.resizeMode);
		assertEquals("Fit Resize Mode", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchesAndKeepsFavourites() throws Exception {
		LiveActivity a = open();
		// On this screen the back icon opens the search box. "TUNE" matches only Tiny Tunes,
		// ignoring case, and a second press closes search and restores all six channels.
		a.backIcon.performClick();
		assertEquals(View.VISIBLE, a.searchBox.getVisibility());
		a.searchBox.setText("TUNE");
		assertEquals("All channels (1)", text(a.channelCountText));
		assertEquals("Tiny Tunes", a.channels.get(0).get("name"));
		a.backIcon.performClick();
		assertEquals(View.GONE, a.searchBox.getVisibility());
		assertEquals("All channels (6)", text(a.channelCountText));

		ListView list = a.channelGridView;
		// Each long press toggles the channel, so two presses on row 0 add it and then remove it,
		// leaving its marker hidden.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(com.fennovex.net2.R.id.imageview2).getVisibility());
		// Starring row 2 saves Sports Arena in the JSON under "fc".
		list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
		assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
		View star = list.getAdapter().getView(2, null, list).findViewById(com.fennovex.net2.R.id.imageview2);
		assertEquals(View.VISIBLE, star.getVisibility());
		assertTrue(a.favouritePrefs.getString("fc", "").contains("\"name\":\"Sports Arena\""));

		// A fresh screen reads favourites from "fc". The orange button shows the single entry, and
		// tapping it plays stream 103.
		LiveActivity b = open();
		b.orangeButton.performClick();
		assertEquals("Favourites (1)", text(b.channelCountText));
		assertEquals(View.VISIBLE, b.favouriteListView.getVisibility());
		b.favouriteListView.performItemClick(null, 0, 0);
		assertEquals(url + "/live/demo/demo/103.ts", playing(b));
		// A long press removes that entry, leaving an empty JSON array.
		b.favouriteListView.getOnItemLongClickListener().onItemLongClick(b.favouriteListView, null, 0, 0);
		assertEquals("Favourites (0)", text(b.channelCountText));
		assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
		assertEquals("[]", b.favouritePrefs.getString("fc", ""));
	}

	@Test
	public void longPressLocksACategoryUntilUnlocked() throws Exception {
		// Category 3 is locked before opening, which leaves two categories and four channels.
		RuntimeEnvironment.getApplication().getSharedPreferences("parental_c", Context.MODE_PRIVATE).edit().putString("3_l", "locked").commit();
		LiveActivity a = open();
		assertEquals(2, a.channelListView.getAdapter().getCount());
		assertEquals("All channels (4)", text(a.channelCountText));
		// A long press on category row 1 (Sports, id 2) stores "locked" under 2_l, toasts the lock
		// and drops its channels, leaving two.
		a.channelListView.getOnItemLongClickListener().onItemLongClick(a.channelListView, null, 1, 1);
		assertEquals("locked", a.parentalPrefs.getString("2_l", ""));
		assertEquals("Sports locked", ShadowToast.getTextOfLatestToast());
		assertEquals(1, a.channelListView.getAdapter().getCount());
		assertEquals("All channels (2)", text(a.channelCountText));
		assertFalse(a.channels.toString().contains("Sports Arena"));

		// Locks carry over to a new screen; clearing parental_c restores all three categories and
		// six channels.
		LiveActivity b = open();
		assertEquals(1, b.channelListView.getAdapter().getCount());
		assertEquals("All channels (2)", text(b.channelCountText));
		a.parentalPrefs.edit().clear().commit();
		LiveActivity c = open();
		assertEquals(3, c.channelListView.getAdapter().getCount());
		assertEquals("All channels (6)", text(c.channelCountText));
	}

	@Test
	public void backLeavesOnceAndDestroyReleasesThePlayer() throws Exception {
		// The controller is kept so the test can drive the rest of the lifecycle.
		ActivityController<LiveActivity> c = Robolectric.buildActivity(LiveActivity.class, new Intent().putExtra("username", "demo")).setup();
		LiveActivity a = c.get();
		waitFor(() -> a.epgText.getText().toString().startsWith("Now: "));
		// One back press finishes the screen; cancel() returning false shows the exit task is no
		// longer pending.
		a.onBackPressed();
		waitFor(a::isFinishing);
		assertFalse("the exit task still runs", a.exitTask.cancel());
		// Destroy must release the player, which clears its source.
		c.pause().stop().destroy();
		assertNull(a.player.source);
	}

	@Test
	public void recordsTheStreamUntilStoppedAndAsksBeforeLeaving() throws Exception {
		LiveActivity a = open();
		// Starting a recording shows the label; the recording task is kept as the stop button's
		// tag.
		a.recordButtonPanel.performClick();
		assertEquals(View.VISIBLE, a.recordingLabel.getVisibility());
		AsyncTask<?, ?, ?> task = (AsyncTask<?, ?, ?>) a.stopButton.getTag();
		// Back while recording asks for confirmation, and the negative answer keeps the screen
		// open.
		a.onBackPressed();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("do you want to stop recording ?", shadowOf(d).getTitle().toString());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertFalse(a.isFinishing());

		// The test waits for more than one 188-byte transport stream packet to be on disk before
		// stopping.
		waitFor(() -> new File(a.savedPath).length() > 188);
		a.recordingLabel.performClick();
		assertEquals(View.GONE, a.recordingLabel.getVisibility());
		// The toast carries the saved path: media_records, the channel name with spaces as
		// underscores, then eight and six digits.
		String path = ShadowToast.getTextOfLatestToast().substring("Recording saved: ".length());
		assertTrue(path, path.matches(".*/media_records/News_One_\\d{8}_\\d{6}\\.ts"));
		waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
		byte[] bytes = Files.readAllBytes(new File(path).toPath());
		// The size bound shows that recording stopped. The MPEG-TS sync byte 0x47 at offsets 0 and
		// 188 shows the file starts on packet boundaries.
		assertTrue("" + bytes.length, bytes.length < 770048);
		assertEquals(0x47, bytes[0]);
		assertEquals(0x47, bytes[188]);

		// Start begins a new recording, and the clock counts its elapsed time.
		a.startButton.performClick();
		waitFor(() -> text(a.clockText).equals("00:00:01"));
		// Home while recording asks again; confirming stops the player, saves the file and
		// finishes the screen.
		a.homeIcon.performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != d);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(a::isFinishing);
		assertFalse(a.player.playing);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Recording saved: "));
	}
}
