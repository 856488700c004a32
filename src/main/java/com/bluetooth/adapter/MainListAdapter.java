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

/**
 * The source list. Rows in selectedPositions are not
 * available now and are shown grey. While disabled, no row is highlighted. Tapping a row's text
 * broadcasts its position through MainClickListener.
 */
public class MainListAdapter extends BaseAdapter {
	public static ArrayList<Integer> selectedPositions=new ArrayList<Integer>();
	private ArrayList<String> items=new ArrayList<String>();
    private LayoutInflater inflater;
    private int selectedPosition=-1;
    private boolean disabled=false;
    private Typeface typeface;
	Context context;

    public void setSelectedPosition(int position){
        selectedPosition=position;
    }

    public void setDisabled(boolean disabled){
        this.disabled=disabled;
    }

	public MainListAdapter(Context context, ArrayList<String> items,Typeface typeface) {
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
			convertView=inflater.inflate(R.layout.listview_main_item, null);
           holder=new ViewHolder();
            holder.textView = (TextView)convertView.findViewById(R.id.tv_liseview_main_item);
            holder.background=(ImageButton)convertView.findViewById(R.id.ib_listview_main_bg);
            holder.line=(ImageView)convertView.findViewById(R.id.ib_main_list_lin);
            holder.textView.setOnClickListener(new MainClickListener(this,holder));
            // The list sits in layout_left, one sixth of the screen wide.
            LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		layoutParams.width=(int)(MainControlActivity.screenWidth/6.0F);
    		layoutParams.height=(int)(MainControlActivity.screenHeight*23/400.0F);
    		layoutParams.setMargins(16, 0, 0, 0);
            holder.textView.setLayoutParams(layoutParams);
            LayoutParams layoutParamsLin=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		layoutParamsLin.width=(int)(MainControlActivity.screenWidth/6.0F);
    		layoutParamsLin.height=(int)(MainControlActivity.screenHeight*6/1600.0F);
    		layoutParamsLin.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.line.setLayoutParams(layoutParamsLin);
            LayoutParams layoutParamsBg=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		layoutParamsBg.width=(int)(MainControlActivity.screenWidth/6.0F);
    		layoutParamsBg.height=(int)(MainControlActivity.screenHeight*1/20.0F);
    		layoutParamsBg.addRule(RelativeLayout.CENTER_VERTICAL);
    		holder.background.setLayoutParams(layoutParamsBg);
           convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        boolean selected=!disabled&&position==selectedPosition;
        holder.background.setSelected(selected);
        holder.textView.setTextColor(selectedPositions.contains(position)?Color.GRAY:selected?Color.BLACK:Color.WHITE);
        holder.textView.setTag(position);
        holder.textView.setText(items.get(position));
        holder.textView.setTypeface(typeface);
        holder.textView.setTextSize(MainControlActivity.screenHeight*1/100.0F);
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
