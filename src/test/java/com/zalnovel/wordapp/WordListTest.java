/*
 * Tests the synonym and antonym list pages and the quiz they open. The asset name joins the page's
 * prefix with the button's suffix. The quiz walks its items in shuffled order, reveals an answer
 * only once, and stays empty when the asset is missing.
 */
package com.zalnovel.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalnovel.tools.ContentManage;
import com.zalnovel.tools.JinFanModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;

public class WordListTest extends WordAppTest {

	@Test
	public void listButtonsOpenTheAssetChosenByTitle() {
		MainActivity main = home();
		int[] homeButtons = { R.id.ib_main_jin, R.id.ib_main_fan };
		String[] prefixes = { "jinyici_", "fanyici_" };
		int[] buttons = { R.id.bt_dan_check, R.id.bt_shuang_check, R.id.bt_si_check };
		String[] suffixes = { "dan.txt", "shuang.txt", "si.txt" };
		for (int i = 0; i < homeButtons.length; i++) {
			click(main, homeButtons[i]);
			JinInfoActivity list = follow(main, JinInfoActivity.class);
			for (int j = 0; j < buttons.length; j++) {
				click(list, buttons[j]);
				// Each level button starts the quiz with the asset name under "type". For example,
				// "fanyici_" plus "shuang.txt" gives "fanyici_shuang.txt" on the antonym page.
				assertEquals(prefixes[i] + suffixes[j], shadowOf(list).getNextStartedActivity().getStringExtra("type"));
			}
		}
	}

	@Test
	public void quizWalksShuffledItemsAndRevealsAnswerOnce() {
		MainActivity main = home();
		click(main, R.id.ib_main_fan);
		JinInfoActivity list = follow(main, JinInfoActivity.class);
		click(list, R.id.bt_shuang_check);
		JinFanInfoActivity quiz = follow(list, JinFanInfoActivity.class);
		assertEquals("反义词", text(quiz, R.id.tv_title));

		click(quiz, R.id.ib_xiehou_last);
		assertEquals("已经到第一个了", toast());
		Set<String> seen = new HashSet<String>();
		// This asset holds eight items. Each step shows a new word with its answer still hidden,
		// so eight steps see eight distinct words.
		for (int i = 0; i < 8; i++) {
			if (i > 0) {
				click(quiz, R.id.ib_xiehou_next);
			}
			assertEquals("", text(quiz, R.id.tv_daan));
			seen.add(text(quiz, R.id.tv_content));
		}
		assertEquals(8, seen.size());
		click(quiz, R.id.ib_xiehou_next);
		assertEquals("没有题目了", toast());
		click(quiz, R.id.ib_xiehou_last);
		assertTrue(seen.contains(text(quiz, R.id.tv_content)));

		String word = text(quiz, R.id.tv_content);
		click(quiz, R.id.bt_chaxun);
		String answer = text(quiz, R.id.tv_daan);
		assertFalse(answer.isEmpty());
		// The answer must match the asset's entry for the shown word. A fresh parse is used
		// because the quiz order is shuffled.
		for (JinFanModel model : new ContentManage(quiz).dealJinFanModel("fanyici_shuang.txt")) {
			if (model.getContent().equals(word)) {
				assertEquals(model.getDaan(), answer);
			}
		}
		click(quiz, R.id.bt_chaxun);
		assertEquals("答案已经出现了", toast());
		assertEquals(answer, text(quiz, R.id.tv_daan));
	}

	@Test
	public void quizWithMissingListShowsNothingOnAnswer() {
		// The quiz is built directly so that a missing asset name can be passed under "type".
		JinFanInfoActivity quiz = Robolectric.buildActivity(JinFanInfoActivity.class,
				new Intent().putExtra("type", "missing.txt")).setup().get();
		click(quiz, R.id.bt_chaxun);
		assertEquals("", text(quiz, R.id.tv_daan));
	}
}
