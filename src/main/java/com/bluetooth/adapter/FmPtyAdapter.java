/*
 * Supplies list rows that each show one string from a caller's list, with every size taken as a
 * fraction of MainControlActivity's screen dimensions. getView inflates a row only when no
 * recycled view is offered, caches its three children in a ViewHolder kept as the row's tag, and
 * sizes them once. After that, every call rebinds the text, colours and divider. The row whose
 * position equals selectedPosition gets a selected background and black text, and the rest get
 * white text.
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

public class FmPtyAdapter extends BaseAdapter {
	/**
	 * The constructor swaps in the caller's list by reference, so the caller's later edits show
	 * once rows are bound again; it must not be null, since getCount reads its size.
	 */
	private ArrayList<String> items=new ArrayList<String>();
    private LayoutInflater inflater;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition=-1;
    private boolean enabled=false;
    private Typeface typeface;
	private Context context;
	

    /**
     * Only stores the index; the highlight moves when the list view calls getView again, e.g.
     * after notifyDataSetChanged.
     */
    public void setSelectedPosition(int position){
        selectedPosition=position;
    }
    
	public FmPtyAdapter(Context context, ArrayList<String> items,Typeface typeface) {         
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
			convertView=inflater.inflate(R.layout.listview_fm_pty_item, null);
           holder=new ViewHolder();
            
            holder.textView = (TextView)convertView.findViewById(R.id.tv_liseview_fm_pty_item);
            holder.background=(ImageButton)convertView.findViewById(R.id.ib_listview_fm_pty_bg);
            holder.line=(ImageView)convertView.findViewById(R.id.ib_listview_fm_pty_list_lin);	
            LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		// The text area is 82/120 of the width and 1/15 of the height, so on a 1200 by 1600 px
    		// screen it is 820 by 106 px, with a 16 px left margin.
    		layoutParams.width=(int)(MainControlActivity.screenWidth*82/120.0F);
    		layoutParams.height=(int)(MainControlActivity.screenHeight*1/15.0F);
    		layoutParams.setMargins(16, 0, 0, 0);
            holder.textView.setLayoutParams(layoutParams);	
            //分割线
            LayoutParams layoutParamsLin=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		layoutParamsLin.width=(int)(MainControlActivity.screenWidth*82/120.0F);
    		// The divider is 6/1600 of the height, so 6 px on a 1600 px screen, and it sits on the
    		// row's bottom edge.
    		layoutParamsLin.height=(int)(MainControlActivity.screenHeight*6/1600.0F);
    		layoutParamsLin.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.line.setLayoutParams(layoutParamsLin);
            LayoutParams layoutParamsBg=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		layoutParamsBg.width=(int)(MainControlActivity.screenWidth*82/120.0F);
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
        	 holder.textView.setTag(position);
        	 holder.textView.setText(items.get(position));
        	 holder.textView.setTypeface(typeface);
        	 holder.textView.setTextSize(MainControlActivity.screenHeight/100);
        }else{
        	holder.background.setSelected(false);
        	holder.textView.setTextColor(Color.WHITE);
        	holder.textView.setTag(position);
           	holder.textView.setText(items.get(position));
           	holder.textView.setTypeface(typeface);
           	holder.textView.setTextSize(MainControlActivity.screenHeight/100);
        }
       // The last row clears the divider so none is drawn under the final item; other rows set it
       // again because a recycled view may have been a last row before.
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
