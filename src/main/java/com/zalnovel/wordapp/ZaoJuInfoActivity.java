/*
 * Shows the example sentences for one sentence-making topic, passed in as the "model" extra, one
 * at a time with previous and next buttons. The sentences are shuffled on entry, index points at
 * the one on screen, and size is fixed from the list at the start. The click listener checks
 * bounds before calling loadLastQuestion or loadNextQuestion. Those methods move index by one and
 * redisplay the sentence with the entrance animation.
 */
package com.zalnovel.wordapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalnovel.tools.BaseActivity;
import com.zalnovel.tools.CustomerToast;
import com.zalnovel.tools.EffectAnimation;
import com.zalnovel.tools.ZaoJuModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 造句详情
 */
public class ZaoJuInfoActivity extends BaseActivity {

	private ImageButton ib_zaoju_last, ib_zaoju_next;
	private TextView tv_zaoju_daan, tv_zaoju_content;
	private ZaoJuModel checkModel;
	private ArrayList<String> juzi_lists;
	private int index, size;
	private EffectAnimation mEffectAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zaojuinfo);
		initView();
	}

	private void initView() {
		mEffectAnimation = new EffectAnimation(context);
		checkModel = getIntent().getParcelableExtra("model");
		juzi_lists = checkModel.getContents();
		if(juzi_lists.isEmpty()) {
			juzi_lists = new ArrayList<String>();
		}
		// size is read before shuffling, which does not change the count, and the click listener
		// compares index with size - 1 to stop at the last sentence.
		size = juzi_lists.size();
		
		Collections.shuffle(juzi_lists);
		
		initTitleView();
		hideSettingButton();
		setTitle("详情");

		tv_zaoju_content = (TextView) findViewById(R.id.tv_zaoju_content);
		tv_zaoju_daan = (TextView) findViewById(R.id.tv_zaoju_daan);
		ib_zaoju_last = (ImageButton) findViewById(R.id.ib_zaoju_last);
		ib_zaoju_next = (ImageButton) findViewById(R.id.ib_zaoju_next);

		ib_zaoju_last.setOnClickListener(clickListener);
		ib_zaoju_next.setOnClickListener(clickListener);

		if (checkModel != null) {
			tv_zaoju_daan.startAnimation(mEffectAnimation.getXieHouContentAnimation());
			tv_zaoju_content.setText(checkModel.getTitle());
			// With no sentences, the answer view keeps its layout text and index stays at 0.
			if (size != 0) {
				tv_zaoju_daan.setText(juzi_lists.get(0));
			}
		}

	}

	private void loadNextQuestion() {
		if (!juzi_lists.isEmpty()) {
			index++;
			String content = juzi_lists.get(index);
			tv_zaoju_daan.startAnimation(mEffectAnimation.getXieHouContentAnimation());
			tv_zaoju_daan.setText(content);
		}
	}

	private void loadLastQuestion() {
		if (!juzi_lists.isEmpty()) {
			index--;
			String content = juzi_lists.get(index);
			tv_zaoju_daan.startAnimation(mEffectAnimation.getXieHouContentAnimation());
			tv_zaoju_daan.setText(content);
		}
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v == ib_zaoju_last) {
				// The bounds live here, not in the load methods: with size 3, index moves only
				// within 0 to 2, and taps past either end show a toast. With an empty list, size -
				// 1 is -1, so a next tap reaches loadNextQuestion, which does nothing because the
				// list is empty.
				if (index == 0) {
					CustomerToast.showToast(context, "已经到第一个了");
				} else {
					loadLastQuestion();
				}
			} else if (v == ib_zaoju_next) {
				if (index == size - 1) {
					CustomerToast.showToast(context, "没有造句了");
				} else {
					loadNextQuestion();
				}
			}
		}
	};
}
