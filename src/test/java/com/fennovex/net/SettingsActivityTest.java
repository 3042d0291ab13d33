/*
 * Checks SettingsActivity's rows and controls: navigation targets, clearing parental locks,
 * dropping cached lists, logging out, the arrow keys and the settings callback. open() passes
 * username demo, as LoginActivity does after a login. click() presses a view by id and returns the
 * intent it started, or null if it started none.
 */
package com.fennovex.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import com.fennovex.net2.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsActivityTest extends AppTest {

	SettingsActivity open() {
		return Robolectric.buildActivity(SettingsActivity.class, new Intent().putExtra("username", "demo")).setup().get();
	}

	Intent click(SettingsActivity a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	/** Runs only once LiveActivity, VodActivity and EpgActivity compile (after the merge). */
	@Test
	public void rowsOpenTheirScreens() {
		SettingsActivity a = open();
		// The two arrays are paired by index: each row id opens the screen at the same position.
		String[] screens = {"LiveActivity", "VodActivity", "EpgActivity", "SpeedTestActivity", "SwitchUserActivity"};
		int[] rows = {R.id.linear20, R.id.linear21, R.id.linear22, R.id.linear23, R.id.linear39};
		for (int i = 0; i < 5; i++) {
			Intent started = click(a, rows[i]);
			assertEquals("com.fennovex.net." + screens[i], started.getComponent().getClassName());
			// Only the first three screens receive the username.
			if (i < 3) assertEquals("demo", started.getStringExtra("username"));
		}
	}

	@Test
	public void unlockAllClearsTheLocks() throws Exception {
		SharedPreferences locks = a().getSharedPreferences("parental_c", 0);
		// Seeds two lock entries; "unlock all" must remove every key from parental_c.
		locks.edit().putString("1_l", "1").putString("11_v", "1").commit();
		SettingsActivity a = open();
		a.tenthOption.performClick();
		// Unlocking asks for confirmation first, and only the positive button clears the locks.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> locks.getAll().isEmpty());
		assertEquals("All categories unlocked", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reloadListsKeepsFavourites() {
		SharedPreferences save = a().getSharedPreferences("save", 0);
		// Seeds fv and six list keys; the twelfth option must delete every key except fv.
		SharedPreferences.Editor e = save.edit().putString("fv", "[]");
		for (String k : new String[]{"cat", "ch", "v_cat", "vod", "cat_epg", "ch_epg"}) e.putString(k, "[]");
		e.commit();
		open().twelfthOption.performClick();
		assertEquals("[fv]", save.getAll().keySet().toString());
		assertEquals("Lists will reload", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logOutOpensLoginAsNewTask() {
		SettingsActivity a = open();
		for (int id : new int[]{R.id.textview11, R.id.imageview12}) {
			Intent login = click(a, id);
			assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
			// Exact equality means the login intent carries these two flags and no others.
			assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
		}
	}

	@Test
	public void arrowsScrollAndCloseClockAndPanelFailure() throws Exception {
		SettingsActivity a = open();
		// With smooth scrolling off, each arrow press moves the scroll at once, so the checks can
		// follow the clicks directly.
		a.mainScroll.setSmoothScrollingEnabled(false);
		waitFor(() -> true);
		a.downArrowIcon.performClick();
		assertTrue(a.mainScroll.getScrollY() > 0);
		a.upArrowIcon.performClick();
		assertEquals(0, a.mainScroll.getScrollY());
		a.rightArrowIcon.performClick();
		View list = a.mainScroll.getChildAt(0);
		// The right arrow jumps to the end: the largest scroll offset is the content height minus
		// the viewport height.
		assertEquals(list.getHeight() - a.mainScroll.getHeight(), a.mainScroll.getScrollY());
		assertTrue(a.clockText.getText().toString().matches("\\d\\d:\\d\\d [AP]M\n\\w+ \\d\\d-\\d\\d"));
		// An error response is followed by a success; the success toast must show the message
		// field of the JSON.
		a.settingsCallback.onErrorResponse("", "unreachable");
		a.settingsCallback.onResponse("", "{\"message\":\"Welcome\"}");
		assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
		a.leftArrowIcon.performClick();
		assertTrue(a.isFinishing());
	}

	static android.app.Application a() {
		return org.robolectric.RuntimeEnvironment.getApplication();
	}
}
