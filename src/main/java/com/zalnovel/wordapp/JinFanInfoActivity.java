/*
 * Quiz screen for one word list: initView loads the asset named by the "type" extra through
 * ContentManage, shuffles it and shows the first item's content. The previous and next buttons
 * move index through the shuffled list and clear the shown answer, while the third button reveals
 * the current answer. When the list is non-empty, index and checkModel point at the same item,
 * since every load sets both together.
 */
package com.zalnovel.wordapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalnovel.tools.BaseActivity;
import com.zalnovel.tools.ContentManage;
import com.zalnovel.tools.CustomerToast;
import com.zalnovel.tools.EffectAnimation;
import com.zalnovel.tools.JinFanModel;

import java.util.Collections;
import java.util.List;

public class JinFanInfoActivity extends BaseActivity {
	private Button bt_chaxun;
	private ImageButton ib_xiehou_last, ib_xiehou_next;
	private TextView tv_content, tv_daan;
	private int size, index;
	private List<JinFanModel> lists;
	private ContentManage mContentManage;
	private EffectAnimation mEffectAnimation;
	private JinFanModel checkModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jinfan_info);
		initView();
	}

	private void initView() {
		mEffectAnimation = new EffectAnimation(context);
		mContentManage = new ContentManage(context);
		lists = mContentManage.dealJinFanModel(getIntent().getStringExtra(
				"type"));
		// size is taken before shuffling, which keeps the count, and the next button uses it to
		// find the last item.
		size = lists.size();
		Collections.shuffle(lists);

		initTitleView();
		hideSettingButton();
		setTitle(getIntent().getStringExtra("title"));
		bt_chaxun = (Button) findViewById(R.id.bt_chaxun);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tv_daan = (TextView) findViewById(R.id.tv_daan);
		ib_xiehou_last = (ImageButton) findViewById(R.id.ib_xiehou_last);
		ib_xiehou_next = (ImageButton) findViewById(R.id.ib_xiehou_next);
		bt_chaxun.setOnClickListener(clickListener);
		ib_xiehou_last.setOnClickListener(clickListener);
		ib_xiehou_next.setOnClickListener(clickListener);
		if (!lists.isEmpty()) {
			checkModel = lists.get(0);
			tv_content.startAnimation(mEffectAnimation
					.getXieHouContentAnimation());
			tv_content.setText(checkModel.getContent());
		}
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v == ib_xiehou_last) {
				// index starts at 0, so the toast appears on the first item; otherwise
				// loadLastQuestion steps back one.
				if (index == 0) {
					CustomerToast.showToast(context, "已经到第一个了");
				} else {
					loadLastQuestion();
				}
			} else if (v == ib_xiehou_next) {
				// With 10 items the last index is 9, so next stops there; with an empty list size
				// - 1 is -1, the check fails, and loadNextQuestion does nothing because of its own
				// emptiness guard.
				if (index == size - 1) {
					CustomerToast.showToast(context, "没有题目了");
				} else {
					loadNextQuestion();
				}
			} else {
				// The answer is revealed once per item, judged by the view text. An item with an
				// empty answer can be revealed again without the toast. An empty list has no answer.
				if (!TextUtils.isEmpty(tv_daan.getText().toString())) {
					CustomerToast.showToast(context, "答案已经出现了");
				} else if (!lists.isEmpty()) {
					tv_daan.setText(checkModel.getDaan());
				}
			}
		}
	};

	private void loadNextQuestion() {
		if (!lists.isEmpty()) {
			index++;
			checkModel = lists.get(index);
			tv_content.startAnimation(mEffectAnimation
					.getXieHouContentAnimation());
			tv_content.setText(checkModel.getContent());
			// Clearing the answer text lets the reveal button work again for the new item, since a
			// reveal is judged by whether this view is empty.
			tv_daan.setText("");
		}
	}

	private void loadLastQuestion() {
		if (!lists.isEmpty()) {
			index--;
			checkModel = lists.get(index);
			tv_content.startAnimation(mEffectAnimation
					.getXieHouContentAnimation());
			tv_content.setText(checkModel.getContent());
			tv_daan.setText("");
		}
	}
}
