package com.zalnovel.ResideMenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the side menu: its icon (0 for none) and its title. A click on the row reaches the
 * listener set on it.
 */
public class ResideMenuItem extends LinearLayout {

	public ResideMenuItem(Context context, int icon, String title) {
		super(context);
		setGravity(Gravity.CENTER_VERTICAL);
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		setPadding(padding, padding, padding, padding);
		if (icon != 0) {
			ImageView iv_icon = new ImageView(context);
			iv_icon.setImageResource(icon);
			addView(iv_icon);
		}
		TextView tv_title = new TextView(context);
		tv_title.setText(title);
		tv_title.setTextColor(Color.WHITE);
		tv_title.setTextSize(18);
		addView(tv_title);
	}
}
