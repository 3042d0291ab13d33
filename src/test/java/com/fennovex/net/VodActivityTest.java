/*
 * Checks VodActivity's browsing of the server's VOD catalogue: first fetch and cached reopen,
 * stepping through categories, search, parental locking, favourites, refresh and opening details.
 * The server offers five films in three categories. open() keeps its ActivityController in c
 * because locking a category recreates the activity, and later checks read c.get(). It waits until
 * the title shows a count and categories are loaded. poster() renders a grid item through the
 * adapter of the GridView that is gridContainer's first child.
 */
package com.fennovex.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import com.fennovex.net2.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class VodActivityTest extends AppTest {
	ActivityController<VodActivity> c;

	VodActivity open() throws Exception {
		c = Robolectric.buildActivity(VodActivity.class, new Intent().putExtra("username", "demo")).setup();
		waitFor(() -> title(c.get()).matches(".*\\(\\d+\\)") && c.get().categoryList.getCount() > 0);
		return c.get();
	}

	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	static String title(VodActivity a) {
		return a.titleText.getText().toString();
	}

	static GridView grid(VodActivity a) {
		return (GridView) a.gridContainer.getChildAt(0);
	}

	static View poster(VodActivity a, int i) {
		return grid(a).getAdapter().getView(i, null, grid(a));
	}

	static String name(View poster) {
		return ((TextView) poster.findViewById(R.id.textview1)).getText().toString();
	}

	@Test
	public void browseFetchesThenReadsCacheWithoutLockedCategory() throws Exception {
		// Locking category 13 beforehand hides its category and its one film: 4 of 5 films and 2
		// of 3 categories remain.
		prefs("parental_c").edit().putString("13_v", "locked").commit();
		VodActivity a = open();
		assertEquals("All VODs (4)", title(a));
		assertEquals("Iron Harbor", name(poster(a, 0)));
		assertEquals(2, a.categoryList.getCount());
		assertEquals(View.GONE, a.hiddenListLayout.getVisibility());
		// The fetched films are cached under "vod" in save; the second activity below must show
		// the same counts again.
		assertTrue(prefs("save").getString("vod", "").contains("Quiet River"));
		a = Robolectric.buildActivity(VodActivity.class, new Intent().putExtra("username", "demo")).setup().get();
		assertEquals("All VODs (4)", title(a));
		assertEquals(2, a.categoryList.getCount());
	}

	@Test
	public void filterStepsThroughCategoriesAndAllReturns() throws Exception {
		VodActivity a = open();
		// From All, the right arrow selects the first category. Clicking position 2 picks Drama,
		// and the right arrow does nothing there because Drama is last. The left arrow moves back
		// to Comedy, and All shows all five films again.
		a.rightArrow.performClick();
		assertEquals("Action (2)", title(a));
		a.categoryList.performItemClick(null, 2, 2);
		assertEquals("Drama (1)", title(a));
		assertEquals("Quiet River", name(poster(a, 0)));
		a.rightArrow.performClick();
		assertEquals("Drama (1)", title(a));
		a.leftArrow.performClick();
		assertEquals("Comedy (2)", title(a));
		a.allButton.performClick();
		assertEquals("All VODs (5)", title(a));
	}

	@Test
	public void searchFiltersByName() throws Exception {
		VodActivity a = open();
		a.searchIcon.performClick();
		assertEquals(View.VISIBLE, a.searchEdit.getVisibility());
		// Matching ignores case: "RIVER" finds "Quiet River", and the title becomes the query with
		// its count.
		a.searchEdit.setText("RIVER");
		assertEquals("RIVER (1)", title(a));
		assertEquals("Quiet River", name(poster(a, 0)));
	}

	@Test
	public void longPressLocksCategoryUntilUnlockAll() throws Exception {
		VodActivity a = open();
		// Long-pressing Action, category 11, stores "locked" under 11_v and recreates the
		// activity, so the test waits for c to hold a new instance. Its title then counts 3, which
		// is 5 minus Action's 2.
		a.categoryList.getOnItemLongClickListener().onItemLongClick(a.categoryList, null, 0, 0);
		assertEquals("locked", prefs("parental_c").getString("11_v", ""));
		assertEquals("Action locked", ShadowToast.getTextOfLatestToast());
		waitFor(() -> c.get() != a);
		assertEquals("All VODs (3)", title(c.get()));
		assertEquals(2, c.get().categoryList.getCount());
		prefs("parental_c").edit().clear().commit();
		assertEquals("All VODs (5)", title(open()));
	}

	@Test
	public void favouritesToggleListOpenAndRemove() throws Exception {
		// The stored favourite belongs to guest, so demo's favourites count only the two added
		// below.
		prefs("save").edit().putString("fv", "[{\"user_url\":\"guest" + url + "\",\"name\":\"Quiet River\",\"stream_id\":205,\"stream_icon\":\"\"}]").commit();
		VodActivity a = open();
		GridView g = grid(a);
		g.getOnItemLongClickListener().onItemLongClick(g, null, 0, 0);
		g.getOnItemLongClickListener().onItemLongClick(g, null, 1, 1);
		// Poster 0 shows the favourite badge; poster 4, which was not favourited, keeps it
		// invisible.
		assertEquals(View.VISIBLE, poster(a, 0).findViewById(R.id.imageview2).getVisibility());
		assertEquals(View.INVISIBLE, poster(a, 4).findViewById(R.id.imageview2).getVisibility());
		assertTrue(prefs("save").getString("fv", "").contains("\"user_url\":\"demo" + url + "\",\"name\":\"Iron Harbor\""));
		// The search text set just before does not narrow the favourites list, which still counts
		// two.
		a.searchEdit.setText("river");
		a.favoritesButton.performClick();
		assertEquals("Favourites (2)", title(a));
		assertEquals(View.VISIBLE, a.favoritesList.getVisibility());
		assertEquals("Last Convoy", name(a.favoritesList.getAdapter().getView(1, null, a.favoritesList)));
		// Clicking a favourite opens its details by name; long-pressing it removes it from the
		// list and from fv.
		a.favoritesList.performItemClick(null, 0, 0);
		assertEquals("Iron Harbor", shadowOf(a).getNextStartedActivity().getStringExtra("name"));
		a.favoritesList.getOnItemLongClickListener().onItemLongClick(a.favoritesList, null, 0, 0);
		assertEquals("Favourites (1)", title(a));
		assertFalse(prefs("save").getString("fv", "").contains("Iron Harbor"));
	}

	@Test
	public void refreshRefetchesBothLists() throws Exception {
		VodActivity a = open();
		// Emptying both caches forces refresh to fetch again; with no locks the counts return to 5
		// films and 3 categories.
		prefs("save").edit().putString("vod", "[]").putString("v_cat", "[]").commit();
		a.refreshIcon.performClick();
		waitFor(() -> title(c.get()).equals("All VODs (5)") && c.get().categoryList.getCount() == 3);
	}

	@Test
	public void posterOpensDetails() throws Exception {
		VodActivity a = open();
		grid(a).performItemClick(null, 1, 1);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(VodInfoActivity.class.getName(), i.getComponent().getClassName());
		// The id is passed as the text of a decimal number, "202.0", not "202".
		assertEquals("202.0", i.getStringExtra("vod_id"));
		assertEquals("Last Convoy", i.getStringExtra("name"));
	}
}
