/*
 * Menu screen that picks which word list to practise: one Intent for JinFanInfoActivity is built
 * up front carrying the incoming title, and each button press adds the "type" asset name and
 * starts it. The same Intent is reused, so each press overwrites the previous "type" value.
 */
package com.zalnovel.wordapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zalnovel.tools.BaseActivity;

public class JinInfoActivity extends BaseActivity {
	private Button bt_dan_check, bt_shuang_check, bt_si_check;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jin_check);
		initView();
	}

	private void initView() {
		intent = new Intent(context, JinFanInfoActivity.class);
		intent.putExtra("title", getIntent().getStringExtra("title"));
		initTitleView();
		hideSettingButton();
		setTitle(getIntent().getStringExtra("title"));
		bt_dan_check = (Button) findViewById(R.id.bt_dan_check);
		bt_shuang_check = (Button) findViewById(R.id.bt_shuang_check);
		bt_si_check = (Button) findViewById(R.id.bt_si_check);
		bt_dan_check.setOnClickListener(clickListener);
		bt_shuang_check.setOnClickListener(clickListener);
		bt_si_check.setOnClickListener(clickListener);
	}

	// Picks the word list asset from the page title and the pressed button
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The button picks the file suffix (_dan, _shuang, _si) and the title picks the
			// prefix, so the second title with the second button gives "fanyici_shuang.txt"; a
			// title matching neither string starts nothing.
			if (v == bt_dan_check) {
				if (getIntent().getStringExtra("title").equals("近义词")) {
					intent.putExtra("type", "jinyici_dan.txt");
					context.startActivity(intent);
				} else if (getIntent().getStringExtra("title").equals("反义词")) {
					intent.putExtra("type", "fanyici_dan.txt");
					context.startActivity(intent);
				}
			} else if (v == bt_shuang_check) {
				if (getIntent().getStringExtra("title").equals("近义词")) {
					intent.putExtra("type", "jinyici_shuang.txt");
					context.startActivity(intent);
				} else if (getIntent().getStringExtra("title").equals("反义词")) {
					intent.putExtra("type", "fanyici_shuang.txt");
					context.startActivity(intent);
				}
			} else {
				if (getIntent().getStringExtra("title").equals("近义词")) {
					intent.putExtra("type", "jinyici_si.txt");
					context.startActivity(intent);
				} else if (getIntent().getStringExtra("title").equals("反义词")) {
					intent.putExtra("type", "fanyici_si.txt");
					context.startActivity(intent);
				}
			}
		}
	};
}
