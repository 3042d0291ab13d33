/*
 * Drives the guide screen against the local test server. The first open caches the categories and
 * channels; the tests then filter, search, change days, play, and edit favourites, checking
 * titles, toasts, the saved JSON and each listed programme's day. The server data holds six
 * channels in three categories, two of them in Sports.
 */
package com.fennovex.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.fennovex.net2.R;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class EpgActivityTest extends AppTest {
	ActivityController<EpgActivity> c;

	/** Opens the guide and waits for the first channel's programmes (after the first open's redraw). */
	EpgActivity open() throws Exception {
		// setup() takes the activity through create, start and resume until it is visible.
		c = Robolectric.buildActivity(EpgActivity.class, new Intent().putExtra("username", "demo")).setup();
		// The adapter only exists after a guide response arrives, and the hidden spinner shows
		// that no guide request is still loading.
		waitFor(() -> c.get().programList.getAdapter() != null && c.get().programProgress.getVisibility() == View.GONE);
		return c.get();
	}

	/**
	 * Builds a row straight from the adapter without a convert view, so rows the ListView never
	 * laid out can still be read.
	 */
	static View row(ListView l, int i) {
		return l.getAdapter().getView(i, null, l);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Every listed programme starts on the day shown, and exactly one is marked as playing now. */
	static int checkDay(EpgActivity a) {
		int now = 0;
		// The test's yyyy pattern yields the same text as the app's yyy.
		for (HashMap<String, Object> p : a.programs)
			assertEquals(a.programDate.getText().toString(), new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) Double.parseDouble(p.get("start").toString()) * 1000)));
		for (int i = 0; i < a.programs.size(); i++) {
			View r = row(a.programList, i);
			// In a row, textview2 holds the title, textview1 and textview3 hold the start and end
			// lines, and a visible imageview1 is counted as the programme on now.
			assertFalse(text(r, R.id.textview2).isEmpty());
			assertTrue(text(r, R.id.textview1).startsWith("Start : ") && text(r, R.id.textview3).startsWith("End : "));
			if (r.findViewById(R.id.imageview1).getVisibility() == View.VISIBLE) now++;
		}
		return now;
	}

	@Test
	public void openCachesThenReadsCacheWithoutLockedCategories() throws Exception {
		EpgActivity a = open();
		// The first open stored the raw JSON of both lists under cat_epg and ch_epg.
		assertTrue(a.savePrefs.getString("cat_epg", "").contains("Sports"));
		assertTrue(a.savePrefs.getString("ch_epg", "").contains("Goal TV"));
		assertEquals(View.GONE, a.searchLayoutBar.getVisibility());
		assertEquals("All channels (6)", a.channelsTitle.getText());
		// On open, the first channel is selected and today's date is shown, with exactly one of
		// today's programmes marked as on now.
		assertEquals("News One", a.selectedChannel.get("name"));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), a.programDate.getText());
		assertEquals(1, checkDay(a));

		// Locking category 2 (Sports) under "2_l" hides its two channels on the next open.
		a.parentalPrefs.edit().putString("2_l", "locked").commit();
		// The assertions follow setup() with no wait, so this open builds its lists from the cache
		// straight away.
		a = Robolectric.buildActivity(EpgActivity.class, new Intent().putExtra("username", "demo")).setup().get();
		assertEquals(View.GONE, a.searchLayoutBar.getVisibility());
		assertEquals("All channels (4)", a.channelsTitle.getText());
		assertEquals(2, a.categoryList.getCount());
		assertFalse(a.channels.toString().contains("Sports") || a.categories.toString().contains("Sports"));
		// The all-channels button keeps applying the lock filter.
		a.allChannelsButton.performClick();
		assertEquals("All channels (4)", a.channelsTitle.getText());
	}

	@Test
	public void filterByCategoryAllAndSearch() throws Exception {
		EpgActivity a = open();
		// Category row 1 is Sports; the title shows its name and channel count.
		a.categoryList.performItemClick(null, 1, 1);
		assertEquals("Sports (2)", a.channelsTitle.getText());
		assertEquals("Goal TV", text(row(a.channelList, 1), R.id.textview2));
		a.allChannelsButton.performClick();
		assertEquals("All channels (6)", a.channelsTitle.getText());
		a.searchIcon.performClick();
		assertEquals(View.VISIBLE, a.searchBox.getVisibility());
		// Search ignores case: "gOAL" leaves only Goal TV, and the title still reads All channels
		// because the watcher clicks that button.
		a.searchBox.setText("gOAL");
		assertEquals("All channels (1)", a.channelsTitle.getText());
		assertEquals("Goal TV", a.channels.get(0).get("name"));
	}

	@Test
	public void channelClickListsItsGuide() throws Exception {
		EpgActivity a = open();
		// Channel row 2 is Sports Arena; clicking it reloads the guide, so the test waits for the
		// spinner to hide.
		a.channelList.performItemClick(null, 2, 2);
		waitFor(() -> a.programProgress.getVisibility() == View.GONE);
		assertEquals("Sports Arena", a.selectedChannel.get("name"));
		// The first programme's title must be one of the titles the server gives Sports Arena.
		assertTrue("Match Day Live Goals Review Training Ground Sports Tonight Classic Matches".contains(a.programs.get(0).get("title").toString()));
		assertEquals(1, checkDay(a));
	}

	@Test
	public void dayButtonsMoveTheDate() throws Exception {
		EpgActivity a = open();
		Calendar day = Calendar.getInstance();
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		// Next day advances the date by one and reloads the guide, which is not empty; nothing on
		// that day is marked as on now.
		a.nextDayText.performClick();
		day.add(Calendar.DAY_OF_MONTH, 1);
		assertEquals(f.format(day.getTime()), a.programDate.getText());
		waitFor(() -> a.programProgress.getVisibility() == View.GONE);
		assertFalse(a.programs.isEmpty());
		assertEquals(0, checkDay(a));
		// Two clicks back land on yesterday, which also has programmes but none marked as on now.
		a.previousDayText.performClick();
		a.previousDayText.performClick();
		day.add(Calendar.DAY_OF_MONTH, -2);
		assertEquals(f.format(day.getTime()), a.programDate.getText());
		waitFor(() -> a.programProgress.getVisibility() == View.GONE);
		assertFalse(a.programs.isEmpty());
		assertEquals(0, checkDay(a));
	}

	@Test
	public void watchOpensTheDevicePlayer() throws Exception {
		EpgActivity a = open();
		a.watchIcon.performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(url + "/live/demo/demo/101.ts", i.getDataString());
		assertEquals("video/*", i.getType());
		// A programme row click goes through the watch icon, so it opens the same channel stream.
		a.programList.performItemClick(null, 0, 0);
		assertEquals(url + "/live/demo/demo/101.ts", shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void favouritesToggleListAndRemove() throws Exception {
		EpgActivity a = open();
		// Every saved favourite of this account contains this text in the JSON: username plus
		// server URL, then the name key.
		String fc = "demo" + url + "\",\"name\":\"";
		a.favouriteIcon.performClick();
		assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
		assertTrue(a.favouritePrefs.getString("fc", "").contains(fc + "News One"));
		// imageview2 on a channel row is the favourite marker, visible once the channel is
		// starred.
		assertEquals(View.VISIBLE, row(a.channelList, 0).findViewById(R.id.imageview2).getVisibility());
		// A long press on row 1 selects World Report and stars it.
		a.channelList.getOnItemLongClickListener().onItemLongClick(a.channelList, null, 1, 1);
		assertTrue(a.favouritePrefs.getString("fc", "").contains(fc + "World Report"));

		// An active search on the channel list does not shrink the favourites list, which keeps
		// both entries in the order they were added.
		a.searchIcon.performClick();
		a.searchBox.setText("gOAL");
		a.favouritesButton.performClick();
		assertEquals("Favourites (2)", a.channelsTitle.getText());
		assertEquals("World Report", text(row(a.favouriteList, 1), R.id.textview2));
		assertEquals(View.VISIBLE, a.favouriteList.getVisibility());
		assertEquals("News One", text(row(a.favouriteList, 0), R.id.textview2));
		// Clicking favourite row 1 selects World Report and loads its guide.
		a.favouriteList.performItemClick(null, 1, 1);
		waitFor(() -> a.programProgress.getVisibility() == View.GONE);
		assertEquals("World Report", a.selectedChannel.get("name"));
		// A long press removes News One; the list rebuilds and the count drops to one.
		a.favouriteList.getOnItemLongClickListener().onItemLongClick(a.favouriteList, null, 0, 0);
		assertEquals("Favourites (1)", a.channelsTitle.getText());
		assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
		// The label toggles the still-selected World Report off, which leaves an empty JSON array.
		a.favouriteText.performClick();
		assertEquals("Favourites (0)", a.channelsTitle.getText());
		assertEquals("[]", a.favouritePrefs.getString("fc", ""));
	}

	@Test
	public void backClosesTheGuide() throws Exception {
		EpgActivity a = open();
		// The back icon finishes the activity.
		a.backIcon.performClick();
		assertTrue(a.isFinishing());
	}
}
