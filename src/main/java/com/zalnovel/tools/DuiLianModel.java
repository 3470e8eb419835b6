/*
 * Holds a title and two line texts; getLeft and getRight return the text stacked one character per
 * line, while toString shows the stored values unchanged.
 */
package com.zalnovel.tools;

import android.text.TextUtils;

public class DuiLianModel {
	private String title, left, right;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLeft() {
		return getNewContent(left);
	}

	public void setLeft(String left) {
		this.left = left;
	}

	public String getRight() {
		return getNewContent(right);
	}

	public void setRight(String right) {
		this.right = right;
	}

	// Puts each character on its own line for vertical display
	private String getNewContent(String content) {
		String mContent = "";
		// For "ab" the result is "a\nb\n", with a trailing newline; null or empty input gives "".
		if (TextUtils.isEmpty(content)) {
			mContent = "";
		} else {
			char[] mChars = content.toCharArray();
			for (char mChar : mChars) {
				mContent = mContent + mChar + "\n";
			}
		}
		return mContent;
	}

	@Override
	public String toString() {
		return "DuiLianModel [title=" + title + ", left=" + left + ", right="
				+ right + "]";
	}
}
