/*
 * Checks SwitchUserActivity's list of saved accounts: listing, the empty state, using an account
 * and deleting one. open(true) seeds two accounts, demo then guest, by logging in through
 * LoginActivityTest.logIn, which stores each in accounts_list. open(false) adds none, so the empty
 * message is expected.
 */
package com.fennovex.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import com.fennovex.net2.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SwitchUserActivityTest extends AppTest {

	SwitchUserActivity open(boolean twoAccounts) throws Exception {
		if (twoAccounts) {
			LoginActivityTest.logIn(url, "demo", "demo");
			LoginActivityTest.logIn(url, "guest", "guest");
		}
		SwitchUserActivity a = Robolectric.buildActivity(SwitchUserActivity.class).setup().get();
		waitFor(() -> true);
		return a;
	}

	String text(SwitchUserActivity a, int row, int id) {
		// Reads the laid-out child rows of accountList, whose order follows the order of saving,
		// so demo is row 0 and guest is row 1.
		return ((TextView) a.accountList.getChildAt(row).findViewById(id)).getText().toString();
	}

	@Test
	public void listsSavedAccounts() throws Exception {
		SwitchUserActivity a = open(true);
		assertEquals(2, a.accountList.getChildCount());
		assertEquals("Username : demo", text(a, 0, R.id.textview2));
		assertEquals("Username : guest", text(a, 1, R.id.textview2));
		assertEquals("Host : " + url, text(a, 1, R.id.textview3));
	}

	@Test
	public void emptyMessageAndAddIconOpenLogin() throws Exception {
		SwitchUserActivity a = open(false);
		assertEquals("There is no users added .", a.emptyText.getText().toString());
		a.emptyText.performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.addButton.performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void useAccountFillsLoginAndOpensItsHub() throws Exception {
		SwitchUserActivity a = open(true);
		// button2 on a row makes that account current: its username goes into infoPrefs and
		// LoginActivity opens.
		a.accountList.getChildAt(0).findViewById(R.id.button2).performClick();
		assertEquals("demo", a.infoPrefs.getString("username", ""));
		assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		View row = a.accountList.getChildAt(1);
		// A long-press on guest's row opens LoginActivity. The test then builds that activity from
		// the started intent, so the form must come prefilled with guest's username, password and
		// server.
		a.accountList.getOnItemLongClickListener().onItemLongClick(a.accountList, row, 1, 1);
		LoginActivity l = Robolectric.buildActivity(LoginActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		assertEquals("guest|guest|" + url, l.usernameEdit.getText() + "|" + l.passwordEdit.getText() + "|" + l.serverEdit.getText());
		// Logging in from the prefilled form must open the hub for guest.
		l.loginButton.performClick();
		waitFor(() -> shadowOf(l).peekNextStartedActivity() != null);
		assertEquals("guest", shadowOf(l).getNextStartedActivity().getStringExtra("username"));
	}

	@Test
	public void deleteKeepsTheLastAccount() throws Exception {
		SwitchUserActivity a = open(true);
		// button1 deletes the row's account; the first press removes demo.
		a.accountList.getChildAt(0).findViewById(R.id.button1).performClick();
		assertEquals("User is deleted !", ShadowToast.getTextOfLatestToast());
		waitFor(() -> a.accountList.getChildCount() == 1);
		assertEquals("Username : guest", text(a, 0, R.id.textview2));
		assertFalse(a.accountsPrefs.getString("account_list", "").contains("demo"));
		// Deleting the only remaining account is refused, and guest stays saved.
		a.accountList.getChildAt(0).findViewById(R.id.button1).performClick();
		assertEquals("At least one user must be exist.", ShadowToast.getTextOfLatestToast());
		assertTrue(a.accountsPrefs.getString("account_list", "").contains("guest"));
	}
}
