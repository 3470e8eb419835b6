/*
 * Builds the home screen: onCreate inflates the layout, and initView wires a circular menu, three
 * image buttons and a left slide-out menu to open the synonym, antonym and sentence screens or to
 * run app-level actions. One shared click listener serves the image buttons, the slide-out items
 * and the title menu button, and tells them apart by object reference. The circle menu has its own
 * listener, which chooses a screen by item text. Every touch passes through the slide-out menu,
 * and every resume calls UpdateUtils' update.
 */
package com.zalnovel.wordapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.administration.library.UpdateUtils;
import com.zalnovel.ResideMenu.ResideMenu;
import com.zalnovel.ResideMenu.ResideMenuItem;
import com.zalnovel.circleview.CircleMenuLayout;
import com.zalnovel.tools.BaseActivity;
import com.zalnovel.tools.BtAPP;
import com.zalnovel.tools.CustomerToast;

/**
 * 首页
 */
public class MainActivity extends BaseActivity {

    private ImageButton ib_main_jin, ib_main_fan, ib_main_zao;
    /**
     * Shared by both listeners and overwritten on each click, so it only ever holds the most
     * recent launch intent.
     */
    private Intent intent;
    private CircleMenuLayout mCircleMenuLayout;
    /**
     * Parallel to mItemImgs by index, so position 0 pairs jin_main_selector with "近义词". Reordering
     * one array without the other mislabels icons, and itemClick matches on these exact texts.
     */
    private String[] mItemTexts = new String[]{"近义词", "反义词", "造句"};
    private int[] mItemImgs = new int[]{R.drawable.jin_main_selector, R.drawable.fan_main_selector, R.drawable.zao_main_selector};

    private ResideMenu resideMenu;
    private ResideMenuItem itemGuanyu, itemHaopin, itemShengji, itemTuichu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
    }

    private void initView() {
        initTitleView();
        hideBackButton();
        // Runs after initTitleView because initResideMenu reads getIb_menu() to bind the title
        // menu button.
        initResideMenu();
        setTitle("首页");

        ib_main_jin = (ImageButton) findViewById(R.id.ib_main_jin);
        ib_main_fan = (ImageButton) findViewById(R.id.ib_main_fan);
        ib_main_zao = (ImageButton) findViewById(R.id.ib_main_zao);

        ib_main_jin.setOnClickListener(onClickListener);
        ib_main_fan.setOnClickListener(onClickListener);
        ib_main_zao.setOnClickListener(onClickListener);

        mCircleMenuLayout = (CircleMenuLayout) findViewById(R.id.id_menulayout);
        mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);

        mCircleMenuLayout.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {

            @Override
            public void itemClick(View view, int pos) {
                // pos indexes mItemTexts, so the screen is chosen by label. For example, pos 2
                // gives "造句" and opens ZaoJuActivity. Synonym and antonym both open
                // JinInfoActivity and differ only in the "title" extra. A label matching none of
                // the three does nothing.
                if (mItemTexts[pos].equals("近义词")) {
                    intent = new Intent(context, JinInfoActivity.class);
                    intent.putExtra("title", "近义词");
                    context.startActivity(intent);
                } else if (mItemTexts[pos].equals("反义词")) {
                    intent = new Intent(context, JinInfoActivity.class);
                    intent.putExtra("title", "反义词");
                    context.startActivity(intent);
                } else if (mItemTexts[pos].equals("造句")) {
                    intent = new Intent(context, ZaoJuActivity.class);
                    intent.putExtra("title", "造句");
                    context.startActivity(intent);
                }
            }

            @Override
            public void itemCenterClick(View view) {
                CustomerToast.showToast(context, "喜欢你就点我吧");
            }
        });
    }

    //构造侧拉
    private void initResideMenu() {
        resideMenu = new ResideMenu(this);
        resideMenu.setBackground(R.drawable.start_page_pic);
        resideMenu.attachToActivity(this);
        resideMenu.setScaleValue(0.6f);
        // Only the left side stays enabled, which is where every item is added below.
        resideMenu.setDirectionDisable(ResideMenu.DIRECTION_RIGHT);

        // create menu items;
        itemGuanyu = new ResideMenuItem(this, 0, "关于我们");
        itemHaopin = new ResideMenuItem(this, 0, "给个好评");
        itemShengji = new ResideMenuItem(this, 0, "在线升级");
        itemTuichu = new ResideMenuItem(this, 0, "退出");

        // All four items go to the left menu, the side openMenu opens in the click listener.
        resideMenu.addMenuItem(itemGuanyu, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemHaopin, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemShengji, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemTuichu, ResideMenu.DIRECTION_LEFT);
        itemGuanyu.setOnClickListener(onClickListener);
        itemHaopin.setOnClickListener(onClickListener);
        itemShengji.setOnClickListener(onClickListener);
        itemTuichu.setOnClickListener(onClickListener);
        // The title menu button shares the same listener, whose branch for it opens the left menu.
        getIb_menu().setOnClickListener(onClickListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is handed to resideMenu first, and its return value is what the activity
        // reports, so the menu decides whether the event counts as consumed.
        return resideMenu.dispatchTouchEvent(ev);
    }

    /**
     * Initialized at construction, so it is already non-null when initView and initResideMenu
     * attach it. Branches compare with ==, so each must test the exact view instance that was
     * registered.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == itemGuanyu) {
                intent = new Intent(context, AboutActivity.class);
                context.startActivity(intent);
            } else if (v == itemHaopin) {
                try {
                    // Builds a market: URI from this app's own package name. If no installed app
                    // handles it, startActivity throws ActivityNotFoundException, which is caught
                    // to show a toast instead of crashing.
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomerToast.showToast(context, "没有任何市场，无法评分");
                }
            } else if (v == itemShengji) {
                CustomerToast.showToast(context, "最新版本，无需更新");
            } else if (v == itemTuichu) {
                // Exit goes through the BtAPP singleton's clearAllActivity rather than finishing
                // only this activity.
                BtAPP.getInstance().clearAllActivity();
            } else if (v == getIb_menu()) {
                resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
            } else if (v == ib_main_jin) {
                intent = new Intent(context, JinInfoActivity.class);
                intent.putExtra("title", "近义词");
                context.startActivity(intent);
            } else if (v == ib_main_fan) {
                intent = new Intent(context, JinInfoActivity.class);
                intent.putExtra("title", "反义词");
                context.startActivity(intent);
            } else if (v == ib_main_zao) {
                intent = new Intent(context, ZaoJuActivity.class);
                intent.putExtra("title", "造句");
                context.startActivity(intent);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just after creation, so returning from any child screen
        // repeats the call.
        UpdateUtils.getInstance(this).update();
    }

}
