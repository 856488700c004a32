package com.bluetooth.adapter;

import android.content.Intent;
import android.view.View;

/**
 * Broadcasts the tapped row's position as "value_main" with action "com.listview.main".
 */
class MainClickListener implements View.OnClickListener {
	final MainListAdapter adapter;
	final MainListAdapter.ViewHolder holder;
	MainClickListener(MainListAdapter adapter,MainListAdapter.ViewHolder holder){
		this.adapter=adapter;
		this.holder=holder;
	}
	@Override
	public void onClick(View v) {
		int position=(Integer) holder.textView.getTag();
		Intent intent=new Intent("com.listview.main");
		intent.putExtra("value_main", position);
		adapter.context.sendBroadcast(intent);
	}
}
