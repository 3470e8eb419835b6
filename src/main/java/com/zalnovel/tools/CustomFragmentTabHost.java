/*
 * Extends FragmentTabHost to add one tab per TabhostModel. Each tab's title becomes its tag,
 * getNowClass supplies the fragment class, and the tab gets no arguments. The indicator is built
 * in code as a white RelativeLayout. Inside it sits a centered container whose height is TabHight,
 * holding only the model's drawable. setTabHight converts dp to pixels and affects only indicators
 * built afterwards, so it must be called before addAllTab.
 */
package com.zalnovel.tools;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import java.util.List;

public class CustomFragmentTabHost extends FragmentTabHost {
	/**
	 * Values meant for setLayoutRule; UP is the default.
	 */
	public static int LAYOUT_RULE_UP = 1, LAYOUT_RULE_DOWN = 2,
			LAYOUT_RULE_LEFT = 3, LAYOUT_RULE_RIGHT = 4;
	/**
	 * Indicator container height in pixels. The default of 100 is used as raw pixels, with no dp
	 * conversion.
	 */
	private float TabHight = 100;
	private int LayoutRule = LAYOUT_RULE_UP;

	public CustomFragmentTabHost(Context context) {
		super(context);
	}

	public CustomFragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addAllTab(List<TabhostModel> mLists) {
		int size = mLists.size();
		for (int i = 0; i < size; i++) {
			TabhostModel mTabhostModel = mLists.get(i);
			TabHost.TabSpec mTabSpec = newTabSpec(mTabhostModel.getTitle())
					.setIndicator(
							getTabItemView(mTabhostModel.getTitle(),
									mTabhostModel.getDrawable()));
			addTab(mTabSpec, mTabhostModel.getNowClass(), null);
		}
	}

	/**
	 * The str argument is not placed in the view; only the image resource res is shown.
	 */
	private View getTabItemView(String str, int res) {
		RelativeLayout relativeLayout_GrandParent = new RelativeLayout(
				getContext());
		relativeLayout_GrandParent.setBackgroundColor(Color.WHITE);

		RelativeLayout relativeLayout_Parent = new RelativeLayout(getContext());
		RelativeLayout.LayoutParams layoutParams_Parent = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, (int) TabHight);
		layoutParams_Parent.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout_Parent.setLayoutParams(layoutParams_Parent);
		relativeLayout_GrandParent.addView(relativeLayout_Parent);

		RelativeLayout relativeLayout_Child = new RelativeLayout(getContext());
		RelativeLayout.LayoutParams layoutParams_Child = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeLayout_Child.setLayoutParams(layoutParams_Child);
		layoutParams_Child.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout_Parent.addView(relativeLayout_Child, layoutParams_Child);

		ImageView im = new ImageView(getContext());
		im.setImageResource(res);
		// The fixed id 1 is the same in every indicator this method creates.
		im.setId(1);
		RelativeLayout.LayoutParams layoutParams_ImageView = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeLayout_Child.addView(im, layoutParams_ImageView);

		return relativeLayout_GrandParent;
	}

	public void setTabHight(float dp) {
		TabHight = dip2px(getContext(), dp);
	}

	public float dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// The added 0.5 rounds when the result is later truncated. For example, 50 dp at density
		// 2.0 gives 100.5, which becomes 100 px in getTabItemView.
		return dpValue * scale + 0.5f;
	}

	public int getLayoutRule() {
		return LayoutRule;
	}

	public void setLayoutRule(int layoutRule) {
		LayoutRule = layoutRule;
	}

}
