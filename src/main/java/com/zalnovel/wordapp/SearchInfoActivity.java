/*
 * Shows a single search answer. The title bar text and the answer body come from the "title" and
 * "content" extras set by SearchActivity, and the answer view plays the entrance animation from
 * EffectAnimation when the screen is built.
 */
package com.zalnovel.wordapp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalnovel.tools.BaseActivity;
import com.zalnovel.tools.EffectAnimation;

/**
 * 搜索结果
 */
public class SearchInfoActivity extends BaseActivity {

    private TextView tv_search_daan;
    private EffectAnimation mEffectAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        initView();
    }

    private void initView() {
        mEffectAnimation = new EffectAnimation(context);
        initTitleView();
        hideSettingButton();
        getIb_search().setVisibility(View.GONE);
        setTitle(getIntent().getStringExtra("title"));
        tv_search_daan = (TextView) findViewById(R.id.tv_search_daan);
        tv_search_daan.startAnimation(mEffectAnimation.getXieHouContentAnimation());
        tv_search_daan.setText(getIntent().getStringExtra("content"));
    }

}
