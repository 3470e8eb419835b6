package com.zalnovel.tools;

/**
 * One tab of CustomFragmentTabHost: its title, its icon's resource id and its Fragment class.
 */
public class TabhostModel {
	private String title;
	private int drawable;
	private Class<?> nowClass;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getDrawable() {
		return drawable;
	}

	public void setDrawable(int drawable) {
		this.drawable = drawable;
	}

	public Class<?> getNowClass() {
		return nowClass;
	}

	public void setNowClass(Class<?> nowClass) {
		this.nowClass = nowClass;
	}
}
