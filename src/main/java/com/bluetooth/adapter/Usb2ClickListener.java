/*
 * Turns a tap on a Usb2Adapter row into a broadcast carrying the row's position.
 */
package com.bluetooth.adapter;

import android.content.Intent;
import android.view.View;

class Usb2ClickListener implements View.OnClickListener {
	final Usb2Adapter adapter; 
	final Usb2Adapter.ViewHolder holder ;
	Usb2ClickListener(Usb2Adapter adpter,Usb2Adapter.ViewHolder holder){
		this.adapter=adpter;
		this.holder=holder;
	}
	@Override
	public void onClick(View v) {
		// The tag is set by getView on each bind.
		int position=(Integer) holder.textView.getTag();
		Intent intent=new Intent("com.listview.usb2");
		intent.putExtra("value_usb2", position);	
		adapter.context.sendBroadcast(intent);
	}
}
