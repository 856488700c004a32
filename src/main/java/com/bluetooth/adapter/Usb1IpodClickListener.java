/*
 * Turns a tap on a Usb1IpodAdapter row into a broadcast carrying the row's position.
 */
package com.bluetooth.adapter;

import android.content.Intent;
import android.view.View;

class Usb1IpodClickListener implements View.OnClickListener {
	final Usb1IpodAdapter adapter; 
	final Usb1IpodAdapter.ViewHolder holder ;
	Usb1IpodClickListener(Usb1IpodAdapter adpter,Usb1IpodAdapter.ViewHolder holder){
		this.adapter=adpter;
		this.holder=holder;
	}
	@Override
	public void onClick(View v) {
		// Read from the tag that getView rewrites on each bind.
		int position=(Integer) holder.textView.getTag();
		Intent intent=new Intent("com.listview.usb1_ipod");
		intent.putExtra("value_usb1_ipod", position);	
		adapter.context.sendBroadcast(intent);
	}
}
