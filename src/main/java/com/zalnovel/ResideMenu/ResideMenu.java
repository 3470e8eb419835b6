package com.zalnovel.ResideMenu;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Side menu layer. attachToActivity moves the activity's content into this layer, over a
 * background image and the left (0) and right (1) menus. Opening a menu scales the page and moves
 * it aside, so that the menu's items show beside it.
 */
public class ResideMenu extends FrameLayout {
	public static final int DIRECTION_LEFT = 0, DIRECTION_RIGHT = 1;
	private ImageView iv_background;
	private LinearLayout[] layout_menus = new LinearLayout[2];
	private boolean[] disabled = new boolean[2];
	private View viewActivity;
	private float mScaleValue = 0.5f;
	private boolean isOpened, isSwiping, isTapOnPage;
	private float downX, downY;
	private int touchSlop;

	public ResideMenu(Activity activity) {
		super(activity);
		touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
		iv_background = new ImageView(activity);
		iv_background.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(iv_background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		for (int direction = DIRECTION_LEFT; direction <= DIRECTION_RIGHT; direction++) {
			LinearLayout layout_menu = new LinearLayout(activity);
			layout_menu.setOrientation(LinearLayout.VERTICAL);
			layout_menu.setGravity(Gravity.CENTER_VERTICAL);
			layout_menu.setVisibility(View.GONE);
			addView(layout_menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
					direction == DIRECTION_LEFT ? Gravity.LEFT : Gravity.RIGHT));
			layout_menus[direction] = layout_menu;
		}
	}

	public void setBackground(int imageResource) {
		iv_background.setImageResource(imageResource);
	}

	/**
	 * Puts this layer where the activity's content was, and the content on top of the menus.
	 */
	public void attachToActivity(Activity activity) {
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
		viewActivity = decorView.getChildAt(0);
		decorView.removeView(viewActivity);
		addView(viewActivity);
		decorView.addView(this, 0);
	}

	public void setScaleValue(float scaleValue) {
		mScaleValue = scaleValue;
	}

	public void addMenuItem(ResideMenuItem menuItem, int direction) {
		layout_menus[direction].addView(menuItem);
	}

	public void setDirectionDisable(int direction) {
		disabled[direction] = true;
	}

	public void openMenu(int direction) {
		isOpened = true;
		layout_menus[direction].setVisibility(View.VISIBLE);
		layout_menus[1 - direction].setVisibility(View.GONE);
		// A pivot half a width outside the page moves it aside as it shrinks.
		viewActivity.setPivotX(direction == DIRECTION_LEFT ? getWidth() * 1.5f : getWidth() * -0.5f);
		viewActivity.setPivotY(getHeight() * 0.5f);
		viewActivity.setScaleX(mScaleValue);
		viewActivity.setScaleY(mScaleValue);
	}

	private void closeMenu() {
		isOpened = false;
		viewActivity.setScaleX(1);
		viewActivity.setScaleY(1);
		layout_menus[DIRECTION_LEFT].setVisibility(View.GONE);
		layout_menus[DIRECTION_RIGHT].setVisibility(View.GONE);
	}

	/**
	 * Where the scaled page now lies on the screen.
	 */
	private boolean isOnPage(MotionEvent ev) {
		float pivotX = viewActivity.getPivotX(), pivotY = viewActivity.getPivotY();
		float scale = viewActivity.getScaleX();
		float x = pivotX + (ev.getX() - pivotX) / scale, y = pivotY + (ev.getY() - pivotY) / scale;
		return x >= 0 && x < getWidth() && y >= 0 && y < getHeight();
	}

	/**
	 * Gets every touch of the page. While a menu is open a tap on the page closes it, and a
	 * horizontal swipe opens the menu of its side unless that side is disabled. Other touches go to
	 * the page's and the menus' views.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			isSwiping = false;
			isTapOnPage = isOpened && isOnPage(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX, dy = ev.getY() - downY;
			int direction = dx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
			if (!isOpened && !isSwiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
					&& !disabled[direction]) {
				isSwiping = true;
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancel);
				cancel.recycle();
				openMenu(direction);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (isTapOnPage && isOnPage(ev)) {
				closeMenu();
				return true;
			}
			break;
		}
		if (isSwiping || isTapOnPage) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
}
