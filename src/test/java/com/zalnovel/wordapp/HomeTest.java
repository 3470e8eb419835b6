/*
 * Robolectric tests of the home page: its title bar and circle menu, the analytics and update
 * calls made on each resume, and navigation from the circle and the buttons. They also cover the
 * side menu, opened by its button or by a swipe, with its upgrade, rating, about and exit rows.
 * Touches go through WordAppTest's touch and tap, so they pass through ResideMenu's
 * dispatchTouchEvent as a finger would.
 */
package com.zalnovel.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovel.circleview.CircleMenuLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class HomeTest extends WordAppTest {

	/**
	 * Counts the log entries under a tag whose message equals the given text exactly.
	 */
	private int logged(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			count += item.msg.equals(message) ? 1 : 0;
		}
		return count;
	}

	/**
	 * The view found is the row's title TextView, so its parent is the clickable ResideMenuItem
	 * row.
	 */
	private View menuItem(MainActivity main, String title) {
		return (View) withText(main, title).getParent();
	}

	/**
	 * The menu button's left edge in the window shows where the scaled page now sits.
	 */
	private int pageLeft(MainActivity main) {
		int[] at = new int[2];
		main.findViewById(R.id.ib_menu).getLocationInWindow(at);
		return at[0];
	}

	@Test
	public void homeShowsTitleMenuCircleAndReportsEachResume() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		assertEquals("首页", text(main, R.id.tv_title));
		assertEquals(View.VISIBLE, main.findViewById(R.id.ib_menu).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.ib_back).getVisibility());
		ViewGroup circle = (CircleMenuLayout) main.findViewById(R.id.id_menulayout);
		String[] texts = { "近义词", "反义词", "造句" };
		for (int i = 0; i < texts.length; i++) {
			TextView label = (TextView) ((ViewGroup) circle.getChildAt(i)).getChildAt(1);
			assertEquals(texts[i], label.getText().toString());
		}
		// setup resumes once, and pause then resume adds one end and one more start. So the page
		// is started twice and ended once, and an update check runs on each resume.
		controller.pause().resume();
		String page = MainActivity.class.getName();
		assertEquals(2, logged("MobclickAgent", "onPageStart " + page));
		assertEquals(1, logged("MobclickAgent", "onPageEnd " + page));
		assertEquals(2, logged("UpdateUtils", "update com.zalnovel.wordapp"));
	}

	@Test
	public void circleItemsAndHomeButtonsOpenTheirPagesAndCentreShowsToast() {
		MainActivity main = home();
		ViewGroup circle = (ViewGroup) main.findViewById(R.id.id_menulayout);
		String[] titles = { "近义词", "反义词", "造句" };
		int[] buttons = { R.id.ib_main_jin, R.id.ib_main_fan, R.id.ib_main_zao };
		for (int i = 0; i < titles.length; i++) {
			Class<? extends android.app.Activity> page = i < 2 ? JinInfoActivity.class : ZaoJuActivity.class;
			tap(main, circle.getChildAt(i));
			assertEquals(titles[i], text(follow(main, page), R.id.tv_title));
			tap(main, main.findViewById(buttons[i]));
			assertEquals(titles[i], text(follow(main, page), R.id.tv_title));
		}
		tap(main, circle);
		assertEquals("喜欢你就点我吧", toast());
	}

	@Test
	public void sideMenuOpensFromMenuButtonClosesOnPageAndIgnoresSwipeFromRight() {
		MainActivity main = home();
		int width = main.getWindow().getDecorView().getWidth(), y = main.getWindow().getDecorView().getHeight() / 2;
		tap(main, main.findViewById(R.id.ib_menu));
		View about = menuItem(main, "关于我们");
		assertTrue(about.isShown());
		// the page is scaled to 0.6 about a pivot half a width right of it
		assertEquals(0.6 * width, pageLeft(main), 1);
		// A touch near the right edge lands on the shrunken page, so ResideMenu takes it as a tap
		// on the page and closes the menu.
		touch(main, width - 10, y, width - 10, y);
		assertFalse(about.isShown());
		assertEquals(0, pageLeft(main), 0);
		// With the menu closed, a leftward swipe chooses the right-hand direction, and the page
		// stays unscaled, so that side does not open.
		touch(main, width - 10, y, 10, y);
		assertEquals(0, pageLeft(main), 0);
		// A rightward swipe past the touch slop opens the left menu again.
		touch(main, 10, y, width - 10, y);
		assertTrue(about.isShown());

		tap(main, menuItem(main, "在线升级"));
		assertEquals("最新版本，无需更新", toast());
		tap(main, menuItem(main, "给个好评"));
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals("market://details?id=com.zalnovel.wordapp", store.getDataString());
		// After checkActivities(true), Robolectric throws when no activity resolves an intent, as
		// on a device without a store, so the next rating tap must show a toast.
		shadowOf(main.getApplication()).checkActivities(true);
		tap(main, menuItem(main, "给个好评"));
		assertEquals("没有任何市场，无法评分", toast());
		tap(main, about);
		AboutActivity aboutPage = follow(main, AboutActivity.class);
		// 退出 finishes every page that BtAPP recorded, so the about page ends along with the home
		// page.
		tap(main, menuItem(main, "退出"));
		assertTrue(main.isFinishing());
		assertTrue(aboutPage.isFinishing());
	}

	@Test
	public void aboutPageHidesSearchSwallowsMenuKeyAndBackCloses() {
		MainActivity main = home();
		main.findViewById(R.id.ib_menu).performClick();
		menuItem(main, "关于我们").performClick();
		AboutActivity about = follow(main, AboutActivity.class);
		assertEquals("关于我们", text(about, R.id.tv_title));
		assertEquals(View.GONE, about.findViewById(R.id.ib_search).getVisibility());
		// A true return means the menu key was consumed.
		assertTrue(about.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		click(about, R.id.ib_back);
		assertTrue(about.isFinishing());
	}
}
