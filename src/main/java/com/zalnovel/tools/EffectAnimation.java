/*
 * Loads the app's animation resources on demand for the screens. Each getter calls
 * AnimationUtils.loadAnimation with the stored context, so every call returns a new Animation
 * instance that the caller starts on its own view.
 */
package com.zalnovel.tools;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zalnovel.wordapp.R;

public class EffectAnimation {
	private Context context;

	public EffectAnimation(Context context) {
		this.context = context;
	}

	public Animation getStartButtonPathAnimation() {
		Animation mAnimation = AnimationUtils.loadAnimation(context,
				R.anim.anim_gift_shake);
		return mAnimation;
	}

	public Animation getXieHouContentAnimation() {
		Animation mAnimation = AnimationUtils.loadAnimation(context,
				R.anim.anim_xiehou_in);
		return mAnimation;
	}

	public Animation getDuiLianTitleAnimation() {
		Animation mAnimation = AnimationUtils.loadAnimation(context,
				R.anim.anim_duilian_title);
		return mAnimation;
	}

	public Animation getDuiLianLeftAnimation() {
		Animation mAnimation = AnimationUtils.loadAnimation(context,
				R.anim.anim_duilian_left);
		return mAnimation;
	}

	public Animation getDuiLianRightAnimation() {
		Animation mAnimation = AnimationUtils.loadAnimation(context,
				R.anim.anim_duilian_right);
		return mAnimation;
	}
}
