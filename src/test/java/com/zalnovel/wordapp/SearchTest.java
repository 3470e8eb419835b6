/*
 * Tests the search page opened from home. Blank input and unknown words each give a toast. A word
 * that is found opens the answer page or the sentence page, depending on the chosen radio button.
 */
package com.zalnovel.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zalnovel.tools.ZaoJuModel;

import org.junit.Test;

public class SearchTest extends WordAppTest {

	private SearchActivity openSearch() {
		MainActivity main = home();
		click(main, R.id.ib_search);
		return follow(main, SearchActivity.class);
	}

	private void search(SearchActivity search, String key) {
		((EditText) search.findViewById(R.id.et_search_content)).setText(key);
		click(search, R.id.bt_search_chaxun);
	}

	@Test
	public void searchChecksInputAndOpensAnswerOrSentences() {
		SearchActivity search = openSearch();
		// Input of spaces alone counts as empty, so it is refused.
		search(search, "  ");
		assertEquals("请先输入搜索内容", toast());
		search(search, "漂亮");
		assertEquals("搜索没有结果", toast());

		// Spaces around the word are ignored. With no radio button chosen yet, the search answers
		// from the antonym list.
		search(search, " 高兴 ");
		SearchInfoActivity answer = follow(search, SearchInfoActivity.class);
		assertEquals("难过", answer.getIntent().getStringExtra("content"));
		click(search, R.id.rb_jin);
		search(search, "高兴");
		answer = follow(search, SearchInfoActivity.class);
		assertEquals("近义词", answer.getIntent().getStringExtra("title"));
		assertEquals("快乐", answer.getIntent().getStringExtra("content"));

		// The sentence option sends a parceled ZaoJuModel under "model". The detail page shows the
		// title first, and this word has two sentences.
		click(search, R.id.rb_zao);
		search(search, "一边");
		ZaoJuInfoActivity sentences = follow(search, ZaoJuInfoActivity.class);
		ZaoJuModel model = sentences.getIntent().getParcelableExtra("model");
		assertTrue(text(sentences, R.id.tv_zaoju_content).startsWith("一边……一边……"));
		assertEquals(2, model.getContents().size());
	}

	@Test
	public void resultShowsTitleAndAnswer() {
		SearchActivity search = openSearch();
		search(search, "聪明");
		SearchInfoActivity answer = follow(search, SearchInfoActivity.class);
		assertEquals("反义词", text(answer, R.id.tv_title));
		assertEquals("愚蠢", text(answer, R.id.tv_search_daan));
	}
}
