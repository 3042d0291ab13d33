/*
 * Drives LoginActivity through its form to check two outcomes. Valid credentials open
 * SettingsActivity and store the account. Bad credentials or an unreachable server leave the user
 * on the screen with a toast. SwitchUserActivityTest also calls the static logIn helper to seed
 * saved accounts, so it relies on logIn returning the started intent, or null when only a toast
 * appeared.
 */
package com.fennovex.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

	/** Fills the form of a fresh LoginActivity, presses Log In and returns the intent it starts (null if none). */
	static Intent logIn(String server, String user, String pass) throws Exception {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		a.serverEdit.setText(server);
		a.usernameEdit.setText(user);
		a.passwordEdit.setText(pass);
		a.loginButton.performClick();
		// Login finishes asynchronously, so this waits for either outcome; peek leaves the intent
		// queued for the next line to take.
		waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(a).peekNextStartedActivity() != null);
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void logInOpensHubAndSavesAccountOnce() throws Exception {
		// Clears any stored login so the checks below see only what these two logins wrote.
		a().getSharedPreferences("info", 0).edit().clear().commit();
		// Logging in twice with the same account checks that the account list is not appended to a
		// second time.
		for (int i = 0; i < 2; i++) {
			Intent hub = logIn(url, "demo", "demo");
			assertEquals(SettingsActivity.class.getName(), hub.getComponent().getClassName());
			assertEquals("demo", hub.getStringExtra("username"));
		}
		SharedPreferences info = a().getSharedPreferences("info", 0);
		assertEquals(url + "|demo|demo", info.getString("server_url", "") + "|" + info.getString("username", "") + "|" + info.getString("password", ""));
		String list = a().getSharedPreferences("accounts_list", 0).getString("account_list", "");
		// Splitting on "username" turns one saved entry into two pieces, so the count is 1; a
		// duplicate entry would give 2.
		assertEquals(list, 1, list.split("username").length - 1);
		assertTrue(list.contains("\"server_url\":\"" + url + "\""));
	}

	@Test
	public void wrongPasswordOrNoServerToastsAndStays() throws Exception {
		assertNull(logIn(url, "demo", "wrong"));
		assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		// Port 1 on the local host gives a refused connection, whose message the toast must carry.
		assertNull(logIn("http://127.0.0.1:1", "demo", "demo"));
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("refused"));
	}

	static android.app.Application a() {
		return org.robolectric.RuntimeEnvironment.getApplication();
	}
}
