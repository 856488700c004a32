/*
 * Turns a tap on a Usb1Adapter row into a broadcast carrying the row's position.
 */
package com.bluetooth.adapter;

import android.content.Intent;
import android.view.View;

class Usb1ClickListener implements View.OnClickListener {
	final Usb1Adapter adapter; 
	final Usb1Adapter.ViewHolder holder ;
	Usb1ClickListener(Usb1Adapter adpter,Usb1Adapter.ViewHolder holder){
		this.adapter=adpter;
		this.holder=holder;
	}
	@Override
	public void onClick(View v) {
		// The position is the tag that getView rewrites on each bind.
		int position=(Integer) holder.textView.getTag();
		Intent intent=new Intent("com.listview.usb1");
		intent.putExtra("value_usb1", position);	
		adapter.context.sendBroadcast(intent);
	}
}
