/*
 * Supplies tappable list rows that each show one string from a caller's list and report taps by
 * broadcast through Usb1ClickListener. getView inflates a row only when no recycled view is
 * offered, caches its children in a ViewHolder kept as the row's tag, and sizes them from
 * MainControlActivity's screen dimensions. Each call rebinds the text, stamps the current position
 * into the text view's tag for the listener, and paints the row as selected or not. Unlike the
 * other row types here, the background is narrower and placed by a top margin.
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

public class Usb1Adapter extends BaseAdapter {
	private ArrayList<String> items=new ArrayList<String>();
    private LayoutInflater inflater;
    /**
     * -1 matches no position; setSelectedPosition changes it, and the next bind repaints the rows.
     */
    private int selectedPosition=-1;
    private boolean enabled=false;
    private Typeface typeface;
	Context context;
	

    public void setSelectedPosition(int position){
        selectedPosition=position;
    }
    
	public Usb1Adapter(Context context, ArrayList<String> items,Typeface typeface) {         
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
			convertView=inflater.inflate(R.layout.listview_usb1_item, null);
           holder=new ViewHolder();
            
            holder.textView = (TextView)convertView.findViewById(R.id.tv_liseview_usb1_item);
            holder.background=(ImageButton)convertView.findViewById(R.id.ib_listview_usb1_bg);
            holder.line=(ImageView)convertView.findViewById(R.id.ib_usb1_list_lin);
            // One listener is made per inflated row; it follows the row through recycling and
            // reads the position from the text view's tag.
            holder.textView.setOnClickListener(new Usb1ClickListener(this,holder));
            LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		layoutParams.width=(int)(MainControlActivity.screenWidth*82/120.0F);
    		// The text height is 23/400 of the screen height, 92 px on a 1600 px screen.
    		layoutParams.height=(int)(MainControlActivity.screenHeight*23/400.0F);
    		layoutParams.setMargins(16, 0, 0, 0);
            holder.textView.setLayoutParams(layoutParams);	
            //分割线
            LayoutParams layoutParamsLin=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		layoutParamsLin.width=(int)(MainControlActivity.screenWidth*82/120.0F);
    		layoutParamsLin.height=(int)(MainControlActivity.screenHeight*6/1600.0F);
    		layoutParamsLin.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.line.setLayoutParams(layoutParamsLin);
            
            LayoutParams layoutParamsBg=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The background is 102/240 of the width, 510 px on a 1200 px screen, which is
            // narrower than the 820 px text area.
            layoutParamsBg.width=(int)(MainControlActivity.screenWidth*102/240.0F);
            layoutParamsBg.height=(int)(MainControlActivity.screenHeight*1/20.0F);
            // A top margin of 1/300 of the height, 5 px on a 1600 px screen, places the background
            // instead of vertical centring.
            layoutParamsBg.setMargins(0, (int)(MainControlActivity.screenHeight*1/300.0F), 0, 0);
            holder.background.setLayoutParams(layoutParamsBg);
           convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        
        if(position==selectedPosition){//被选中的条目
        	 holder.background.setSelected(true);	
        	 holder.textView.setTextColor(Color.BLACK);
        	 // Rewritten on each bind, so a tap on a recycled row reports the row it now shows.
        	 holder.textView.setTag(position);
        	 holder.textView.setText(items.get(position));
        	 holder.textView.setTypeface(typeface);
        	 // 1% of the screen height as scaled pixels, e.g. 16 sp on a 1600 px screen.
        	 holder.textView.setTextSize(MainControlActivity.screenHeight*1/100.0F);
        }else{
        	holder.background.setSelected(false);
        	holder.textView.setTextColor(Color.WHITE);
        	holder.textView.setTag(position);
           	holder.textView.setText(items.get(position));
           	holder.textView.setTypeface(typeface);
           	holder.textView.setTextSize(MainControlActivity.screenHeight*1/100.0F);
        }
       // Only the final item loses its divider; the image is set again on other rows because their
       // view may have been a last row.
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
