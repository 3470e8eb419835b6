/*
 * Tests the sentence pages: the grid of words opened from home, the parceled ZaoJuModel that a tap
 * sends to the detail page, and the detail page's previous and next buttons with their boundary
 * toasts.
 */
package com.zalnovel.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zalnovel.tools.ZaoJuModel;

import org.junit.Test;

import java.util.HashSet;

public class SentenceTest extends WordAppTest {

	@Test
	public void gridShowsEveryWordAndATapOpensItsModel() {
		MainActivity main = home();
		click(main, R.id.ib_main_zao);
		ZaoJuActivity words = follow(main, ZaoJuActivity.class);
		assertEquals("造句", text(words, R.id.tv_title));
		GridView grid = (GridView) words.findViewById(R.id.list_zaoju);
		assertEquals(5, grid.getAdapter().getCount());
		// Rows come from the laid-out grid, so child 2 is the row of adapter item 2 while the
		// first row is shown at the top.
		View row = grid.getChildAt(2);
		ZaoJuModel model = (ZaoJuModel) grid.getAdapter().getItem(2);
		assertEquals(model.getTitle(), ((TextView) row.findViewById(R.id.bt_zao_title)).getText().toString());
		tap(words, row);
		ZaoJuInfoActivity info = follow(words, ZaoJuInfoActivity.class);
		ZaoJuModel sent = info.getIntent().getParcelableExtra("model");
		assertEquals(model.getTitle(), sent.getTitle());
		// the page shuffles the sentences it was given
		assertEquals(new HashSet<String>(model.getContents()), new HashSet<String>(sent.getContents()));
	}

	@Test
	public void detailShowsTitleThenEachSentenceBetweenTheEnds() {
		MainActivity main = home();
		click(main, R.id.ib_main_zao);
		ZaoJuActivity words = follow(main, ZaoJuActivity.class);
		GridView grid = (GridView) words.findViewById(R.id.list_zaoju);
		ZaoJuModel model = (ZaoJuModel) grid.getAdapter().getItem(0);
		tap(words, grid.getChildAt(0));
		ZaoJuInfoActivity info = follow(words, ZaoJuInfoActivity.class);

		// The content view holds the title, and each sentence appears in the answer view.
		assertEquals(model.getTitle(), text(info, R.id.tv_zaoju_content));
		String first = text(info, R.id.tv_zaoju_daan);
		assertTrue(model.getContents().contains(first));
		// At the first sentence, previous only shows a toast and leaves the sentence in place.
		click(info, R.id.ib_zaoju_last);
		assertEquals("已经到第一个了", toast());
		click(info, R.id.ib_zaoju_next);
		String second = text(info, R.id.tv_zaoju_daan);
		assertTrue(model.getContents().contains(second));
		assertNotEquals(first, second);
		// The first word has two sentences, so a second next passes the end and shows a toast.
		click(info, R.id.ib_zaoju_next);
		assertEquals("没有造句了", toast());
		click(info, R.id.ib_zaoju_last);
		assertEquals(first, text(info, R.id.tv_zaoju_daan));
	}
}
