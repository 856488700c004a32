/*
 * Supplies tappable list rows that each show one string from a caller's list and report taps by
 * broadcast through Usb1IpodClickListener. getView inflates a row only when no recycled view is
 * offered, caches its three children in a ViewHolder kept as the row's tag, and sizes them from
 * MainControlActivity's screen dimensions. Each call then rebinds the text, stamps the current
 * position into the text view's tag for the listener, and paints the row whose position equals
 * selectedPosition with a selected background and black text.
 */
package com.bluetooth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.activity.ui.MainControlActivity;

import java.util.ArrayList;

public class Usb1IpodAdapter extends BaseAdapter {
	private ArrayList<String> items=new ArrayList<String>();
    private LayoutInflater inflater;
    private int selectedPosition=-1;
    private boolean enabled=false;
    private Typeface typeface;
	/**
	 * Package-visible so Usb1IpodClickListener can broadcast through it.
	 */
	Context context;
	

    /**
     * Stores the index only; rows repaint when the list view binds them again.
     */
    public void setSelectedPosition(int position){
        selectedPosition=position;
    }
    
	public Usb1IpodAdapter(Context context, ArrayList<String> items,Typeface typeface) {         
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items=items;
        this.typeface=typeface;        
    }
	@Override
    public int getCount() {         
        return items.size();
    }

	@Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView==null){
			convertView=inflater.inflate(R.layout.listview_usb1_ipod_item, null);
           holder=new ViewHolder();
            
            holder.textView = (TextView)convertView.findViewById(R.id.tv_liseview_usb1_ipod_item);
            holder.background=(ImageButton)convertView.findViewById(R.id.ib_listview_usb1_ipod_bg);
            holder.line=(ImageView)convertView.findViewById(R.id.ib_usb_ipod_list_lin);
            // Attached once per inflated row; the position comes from the tag refreshed below, so
            // recycling does not change which row a tap reports.
            holder.textView.setOnClickListener(new Usb1IpodClickListener(this,holder));
            LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		layoutParams.width=(int)(MainControlActivity.screenWidth*82/120.0F);
    		// The text height is 47/800 of the screen height, 94 px on a 1600 px screen, and the
    		// width is 82/120 of the screen width, 820 px on a 1200 px screen.
    		layoutParams.height=(int)(MainControlActivity.screenHeight*47/800.0F);
    		layoutParams.setMargins(16, 0, 0, 0);
            holder.textView.setLayoutParams(layoutParams);	
            //分割线
            LayoutParams layoutParamsLin=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		layoutParamsLin.width=(int)(MainControlActivity.screenWidth*82/120.0F);
    		layoutParamsLin.height=(int)(MainControlActivity.screenHeight*6/1600.0F);
    		layoutParamsLin.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.line.setLayoutParams(layoutParamsLin);
            LayoutParams layoutParamsBg=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		layoutParamsBg.width=(int)(MainControlActivity.screenWidth*82/120.0F);
    		// The background is 1/20 of the height, 80 px on a 1600 px screen, centred vertically.
    		layoutParamsBg.height=(int)(MainControlActivity.screenHeight*1/20.0F);
    		layoutParamsBg.addRule(RelativeLayout.CENTER_VERTICAL);
    		holder.background.setLayoutParams(layoutParamsBg);
           convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        
        if(position==selectedPosition){//被选中的条目
        	 holder.background.setSelected(true);	
        	 holder.textView.setTextColor(Color.BLACK);
        	 // Refreshed on every bind for the click listener.
        	 holder.textView.setTag(position);
        	 holder.textView.setText(items.get(position));
        	 holder.textView.setTypeface(typeface);
        	 // The text size is in scaled pixels, so 16 sp on a 1600 px tall screen.
        	 holder.textView.setTextSize(MainControlActivity.screenHeight/100);
        }else{
        	holder.background.setSelected(false);
        	holder.textView.setTextColor(Color.WHITE);
        	holder.textView.setTag(position);
           	holder.textView.setText(items.get(position));
           	holder.textView.setTypeface(typeface);
           	holder.textView.setTextSize(MainControlActivity.screenHeight/100);
        }
       // The final item drops its divider; other rows restore it, since their view may have been a
       // last row.
       if(position==items.size()-1){	
		holder.line.setImageBitmap(null);
      }else{
		holder.line.setImageResource(R.drawable.list_line);
	  }	
       return convertView;
             
    }
	public final class ViewHolder {
		public TextView textView;
		public ImageButton background;
		public ImageView line;
	}
	
}
