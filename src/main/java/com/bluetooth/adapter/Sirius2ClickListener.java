/*
 * Turns a tap on a Sirius2Adapter row into a broadcast carrying the row's position, separate from
 * the long-press broadcast.
 */
package com.bluetooth.adapter;

import android.content.Intent;
import android.view.View;

class Sirius2ClickListener implements View.OnClickListener {
	final Sirius2Adapter adapter; 
	final Sirius2Adapter.ViewHolder holder ;
	Sirius2ClickListener(Sirius2Adapter adpter,Sirius2Adapter.ViewHolder holder){
		this.adapter=adpter;
		this.holder=holder;
	}
	@Override
	public void onClick(View v) {
		// Read from the tag that getView refreshes on each bind, so it names the row currently
		// shown.
		int position=(Integer) holder.textView.getTag();
		Intent intent=new Intent("com.listview.sxm_pre");
		intent.putExtra("value_sxm_pre", position);	
		adapter.context.sendBroadcast(intent);
	}
}
