package com.bluetooth.adapter;

import android.content.Intent;
import android.view.View;

/**
 * Broadcasts the long-pressed row's position as "value_sxm_pre_long" with action
 * "com.listview.sxm_pre_long".
 */
class Sirius2LongClickListener implements View.OnLongClickListener {
	final Sirius2Adapter adapter; 
	final Sirius2Adapter.ViewHolder holder ;
	Sirius2LongClickListener(Sirius2Adapter adpter,Sirius2Adapter.ViewHolder holder){
		this.adapter=adpter;
		this.holder=holder;
	}
	@Override
	public boolean onLongClick(View v) {
		int position=(Integer) holder.textView.getTag();
		Intent intent=new Intent("com.listview.sxm_pre_long");
		intent.putExtra("value_sxm_pre_long", position);	
		adapter.context.sendBroadcast(intent);
		// Returning true consumes the long press, so lifting the finger does not also run the
		// click listener and send "com.listview.sxm_pre".
		return true;
	}
}
