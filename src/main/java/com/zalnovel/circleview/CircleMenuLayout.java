package com.zalnovel.circleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Menu items spaced evenly on a circle around a centre, each an icon above its text. A tap on an
 * item gives its index, and a tap on the centre is reported on its own.
 */
public class CircleMenuLayout extends ViewGroup {
	private OnMenuItemClickListener mOnMenuItemClickListener;

	public interface OnMenuItemClickListener {
		void itemClick(View view, int pos);

		void itemCenterClick(View view);
	}

	public CircleMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener mOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = mOnMenuItemClickListener;
	}

	public void setMenuItemIconsAndTexts(int[] icons, String[] texts) {
		removeAllViews();
		for (int i = 0; i < texts.length; i++) {
			final int pos = i;
			LinearLayout item = new LinearLayout(getContext());
			item.setOrientation(LinearLayout.VERTICAL);
			item.setGravity(Gravity.CENTER);
			ImageView icon = new ImageView(getContext());
			icon.setImageResource(icons[i]);
			item.addView(icon);
			TextView text = new TextView(getContext());
			text.setText(texts[i]);
			item.addView(text);
			item.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mOnMenuItemClickListener != null) {
						mOnMenuItemClickListener.itemClick(v, pos);
					}
				}
			});
			addView(item);
		}
	}

	/**
	 * Square, as large as the space given allows.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(size, size);
		int itemSpec = MeasureSpec.makeMeasureSpec(size / 4, MeasureSpec.EXACTLY);
		measureChildren(itemSpec, itemSpec);
	}

	/**
	 * The first item sits at the top, the others follow clockwise.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int size = getMeasuredWidth(), item = size / 4, count = getChildCount();
		double radius = (size - item) / 2.0;
		for (int i = 0; i < count; i++) {
			double angle = Math.toRadians(360.0 * i / count - 90);
			int left = (int) (size / 2 + radius * Math.cos(angle)) - item / 2;
			int top = (int) (size / 2 + radius * Math.sin(angle)) - item / 2;
			getChildAt(i).layout(left, top, left + item, top + item);
		}
	}

	/**
	 * Touches that reach no item land here; one that ends within an item's size of the centre is a
	 * centre tap.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && mOnMenuItemClickListener != null
				&& Math.hypot(event.getX() - getWidth() / 2, event.getY() - getHeight() / 2) < getWidth() / 4) {
			mOnMenuItemClickListener.itemCenterClick(this);
		}
		return true;
	}
}
