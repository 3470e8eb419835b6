/*
 * Shared base for the app's screens: onCreate registers each instance with BtAPP.getInstance() and
 * prepares a context and an EffectAnimation helper, initTitleView wires the title bar, and
 * onResume and onPause report page start and end to MobclickAgent. Subclasses must call
 * setContentView before initTitleView. They must call initTitleView before the hide, setTitle and
 * getter methods, because only initTitleView looks up the title views those methods read.
 */
package com.zalnovel.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zalnovel.wordapp.R;
import com.zalnovel.wordapp.SearchActivity;

public class BaseActivity extends AppCompatActivity {
	private TextView tv_title;
	public EffectAnimation mLiveEffectAnimation;
	public Context context;
	private ImageButton ib_back, ib_menu, ib_search;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BtAPP.getInstance().addActivity(this);
		context = this;
		mLiveEffectAnimation = new EffectAnimation(context);
	}

	/**
	 * Only the back and search buttons get the shared listener; the menu button is left to the
	 * subclass, which reaches it through getIb_menu.
	 */
	public void initTitleView() {
		ib_back = (ImageButton) findViewById(R.id.ib_back);
		ib_menu = (ImageButton) findViewById(R.id.ib_menu);
		ib_search = (ImageButton) findViewById(R.id.ib_search);
		tv_title = (TextView) findViewById(R.id.tv_title);
		ib_back.setOnClickListener(onClickListener);
		ib_search.setOnClickListener(onClickListener);
	}

	public void hideSettingButton() {
		ib_menu.setVisibility(View.GONE);
		ib_back.setVisibility(View.VISIBLE);
	}

	public void hideBackButton() {
		ib_menu.setVisibility(View.VISIBLE);
		ib_back.setVisibility(View.GONE);
	}

	/**
	 * A String argument picks this overload over Activity.setTitle(CharSequence), so the text goes
	 * into the layout's own title TextView.
	 */
	public void setTitle(String title) {
		tv_title.setText(title);
	}

	public ImageButton getIb_menu() {
		return ib_menu;
	}

	public ImageButton getIb_search() {
		return ib_search;
	}

	// Search button opens the search page, any other title button closes this page
	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v == ib_search) {
				Intent intent = new Intent(context, SearchActivity.class);
				context.startActivity(intent);
			} else {
				finish();
			}
		}
	};

	public void startUpActivity(Class mClass) {
		Intent intent = new Intent(context, mClass);
		context.startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The page name is the runtime subclass name, so each screen is reported separately even
		// though the code lives here.
		MobclickAgent.onPageEnd(this.getClass().getName());
		MobclickAgent.onPause(context);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getName());
		MobclickAgent.onResume(context);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
