/*
 * Search screen that looks up a typed word in antonym, synonym or sentence-making data loaded from
 * text files through ContentManage. A radio group sets the type field, and the search button
 * passes the trimmed input to searchKey, which scans the list for that type. Antonym and synonym
 * hits send their answer as text to SearchInfoActivity. A sentence hit sends the whole ZaoJuModel
 * to ZaoJuInfoActivity. All files are read once in initView, so searching only walks lists in
 * memory.
 */
package com.zalnovel.wordapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalnovel.tools.BaseActivity;
import com.zalnovel.tools.ContentManage;
import com.zalnovel.tools.CustomerToast;
import com.zalnovel.tools.EffectAnimation;
import com.zalnovel.tools.JinFanModel;
import com.zalnovel.tools.ZaoJuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询
 */
public class SearchActivity extends BaseActivity {

    private EditText et_search_content;
    private RadioButton rb_jin, rb_fan, rb_zao;
    private Button bt_search_chaxun;
    private List<JinFanModel> lists_jin;
    private List<JinFanModel> lists_fan;
    private List<ZaoJuModel> lists_zaoju;
    /**
     * 0 is antonym, 1 is synonym and 2 is sentence making. As an int field it starts at 0, so
     * searches use the antonym list until another radio button is checked.
     */
    private int type;
    private RadioGroup rg_search;
    private Intent intent;
    private ContentManage mContentManage;
    private EffectAnimation mEffectAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
    }

    private void initView() {
        lists_jin = new ArrayList<JinFanModel>();
        lists_fan = new ArrayList<JinFanModel>();
        mEffectAnimation = new EffectAnimation(context);
        mContentManage = new ContentManage(context);
        lists_zaoju = mContentManage.dealZaoJuModel("zaoju.txt");
        // For each kind, the three files are appended in the order dan, shuang, si, and searchKey
        // returns the first match, so an entry in an earlier file wins over a duplicate key in a
        // later one.
        ArrayList<JinFanModel> lists_jin_dan = mContentManage.dealJinFanModel("jinyici_dan.txt");
        ArrayList<JinFanModel> lists_jin_shuang = mContentManage.dealJinFanModel("jinyici_shuang.txt");
        ArrayList<JinFanModel> lists_jin_si = mContentManage.dealJinFanModel("jinyici_si.txt");

        lists_jin.addAll(lists_jin_dan);
        lists_jin.addAll(lists_jin_shuang);
        lists_jin.addAll(lists_jin_si);
        ArrayList<JinFanModel> lists_fan_dan = mContentManage.dealJinFanModel("fanyici_dan.txt");
        ArrayList<JinFanModel> lists_fan_shuang = mContentManage.dealJinFanModel("fanyici_shuang.txt");
        ArrayList<JinFanModel> lists_fan_si = mContentManage.dealJinFanModel("fanyici_si.txt");

        lists_fan.addAll(lists_fan_dan);
        lists_fan.addAll(lists_fan_shuang);
        lists_fan.addAll(lists_fan_si);

        intent = new Intent(context, ZaoJuInfoActivity.class);

        initTitleView();
        hideSettingButton();
        setTitle("搜索");
        getIb_search().setVisibility(View.GONE);
        et_search_content = (EditText) findViewById(R.id.et_search_content);
        rb_fan = (RadioButton) findViewById(R.id.rb_fan);
        rb_jin = (RadioButton) findViewById(R.id.rb_jin);
        rb_zao = (RadioButton) findViewById(R.id.rb_zao);
        bt_search_chaxun = (Button) findViewById(R.id.bt_search_chaxun);

        bt_search_chaxun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empty or all-whitespace input is rejected with a toast before any search, and
                // the same trimmed text is then used as the key.
                if (TextUtils.isEmpty(et_search_content.getText().toString().trim())) {
                    CustomerToast.showToast(context, "请先输入搜索内容");
                } else {
                    Object content = searchKey(et_search_content.getText().toString().trim());
                    // A null result means no match for the current type. For types 0 and 1 the
                    // answer object is passed on through toString; for type 2 it is the ZaoJuModel
                    // itself, cast back and put as the "model" extra.
                    if (content == null) {
                        CustomerToast.showToast(context, "搜索没有结果");
                    } else {
                        if (type == 0) {
                            intent = new Intent(context, SearchInfoActivity.class);
                            intent.putExtra("title", "反义词");
                            intent.putExtra("content", content.toString());
                            context.startActivity(intent);
                        } else if (type == 1) {
                            intent = new Intent(context, SearchInfoActivity.class);
                            intent.putExtra("title", "近义词");
                            intent.putExtra("content", content.toString());
                            context.startActivity(intent);
                        } else if (type == 2) {
                            intent = new Intent(context, ZaoJuInfoActivity.class);
                            intent.putExtra("title", "造句");
                            intent.putExtra("model", (ZaoJuModel) content);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });

        rg_search = (RadioGroup) findViewById(R.id.rg_search);
        rg_search.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio id to type; any other id leaves type unchanged.
                switch (checkedId) {
                    case R.id.rb_fan:
                        type = 0;
                        break;
                    case R.id.rb_jin:
                        type = 1;
                        break;
                    case R.id.rb_zao:
                        type = 2;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Linear scan of the list for the current type. Synonym and antonym entries must match the key
     * exactly through TextUtils.equals, while a sentence entry matches when its title contains the
     * key, so typing "好" can hit any title containing that character. Returns the first hit, or
     * null when nothing matches or type is outside 0 to 2.
     */
    private Object searchKey(String key) {
        if (type == 0) {
            for (JinFanModel model : lists_fan) {
                if (TextUtils.equals(model.getContent(), key)) {
                    return model.getDaan();
                }
            }
        } else if (type == 1) {
            for (JinFanModel model : lists_jin) {
                if (TextUtils.equals(model.getContent(), key)) {
                    return model.getDaan();
                }
            }
        } else if (type == 2) {
            for (ZaoJuModel model : lists_zaoju) {
                if (model.getTitle().contains(key)) {
                    return model;
                }
            }
        }
        return null;
    }
}
