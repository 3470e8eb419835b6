/*
 * Lists every sentence-making topic from zaoju.txt in a grid, in random order, and opens
 * ZaoJuInfoActivity with the tapped topic's model. The list is shuffled once when the screen is
 * created, and the adapter reads straight from that list. One Intent instance is built in initView
 * and reused for every tap.
 */
package com.zalnovel.wordapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.zalnovel.tools.BaseActivity;
import com.zalnovel.tools.ContentManage;
import com.zalnovel.tools.EffectAnimation;
import com.zalnovel.tools.ZaoJuModel;

import java.util.Collections;
import java.util.List;

/**
 * 造句
 */
public class ZaoJuActivity extends BaseActivity {

	private GridView list_zaoju;
	private List<ZaoJuModel> lists;
	private ZaoJuAdapter adapter;
	private ContentManage mContentManage;
	private EffectAnimation mEffectAnimation;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zaoju);
		initView();
	}

	private void initView() {
		mEffectAnimation = new EffectAnimation(context);
		mContentManage = new ContentManage(context);
		lists = mContentManage.dealZaoJuModel("zaoju.txt");
		// Shuffling before the adapter is attached means the grid shows a new order each time this
		// screen is created, while positions stay stable for its lifetime.
		Collections.shuffle(lists);
		
		intent = new Intent(context, ZaoJuInfoActivity.class);

		initTitleView();
		hideSettingButton();
		setTitle(getIntent().getStringExtra("title"));
		list_zaoju = (GridView) findViewById(R.id.list_zaoju);
		adapter = new ZaoJuAdapter();
		list_zaoju.setAdapter(adapter);
	}

	class ZaoJuAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return lists.size();
		}

		@Override
		public ZaoJuModel getItem(int position) {
			return lists.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled cells are reused as they are. The title and the click listener are set
			// again on every call, so a recycled cell never keeps the previous position's model.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_zaoju_view, null);
			}

			TextView bt_zaoju_title = (TextView) convertView.findViewById(R.id.bt_zao_title);
			final ZaoJuModel model = getItem(position);
			bt_zaoju_title.setText(model.getTitle());
			bt_zaoju_title.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Each tap overwrites the "model" extra on the shared intent, so the started
					// screen always gets the topic just tapped.
					intent.putExtra("model", model);
					context.startActivity(intent);
				}
			});
			return convertView;
		}

	}
}
