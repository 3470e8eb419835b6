/*
 * About page that reuses the base title bar with only the back button, hides the search button and
 * sets a fixed title.
 */
package com.zalnovel.wordapp;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.zalnovel.tools.BaseActivity;

public class AboutActivity extends BaseActivity {
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		context = this;
		viewInit();
	}

	public void viewInit() {
		initTitleView();
		hideSettingButton();
		setTitle("关于我们");
		getIb_search().setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
