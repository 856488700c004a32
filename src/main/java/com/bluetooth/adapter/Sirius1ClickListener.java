/*
 * Turns a tap on a Sirius1Adapter row into a broadcast carrying that row's position.
 */
package com.bluetooth.adapter;

import android.content.Intent;
import android.view.View;

class Sirius1ClickListener implements View.OnClickListener {
	final Sirius1Adapter adapter; 
	final Sirius1Adapter.ViewHolder holder ;
	Sirius1ClickListener(Sirius1Adapter adpter,Sirius1Adapter.ViewHolder holder){
		this.adapter=adpter;
		this.holder=holder;
	}
	@Override
	public void onClick(View v) {
		// The position comes from the tag getView refreshes on every bind, so it matches the row
		// currently shown.
		int position=(Integer) holder.textView.getTag();
		Intent intent=new Intent("com.listview.sxm_cut");
		intent.putExtra("value_sxm_cut", position);	
		adapter.context.sendBroadcast(intent);
	}
}
