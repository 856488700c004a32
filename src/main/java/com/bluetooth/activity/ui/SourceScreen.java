/*
 * Switches the visible source panel, the highlighted source row and the top-bar labels of one
 * activity according to an integer source level. selectSource and showSourceName both take that
 * level. The first swaps panels through a show*Layout helper, writes the row to MainListAdapter
 * and Constant.selectedPosition, and toggles the play, pause, seek and mute buttons. The second
 * blanks the top bar through resetTopBar and then writes the source label. hideLayouts sits under
 * every panel change and zeroes Constant.openPanel. The top-bar methods use the activity stored by
 * the constructor in a static field, so an instance must be built before they run.
 */
package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.Constant;
import com.bluetooth.adapter.MainListAdapter;
import com.jalnovex.view.Title1TextView;
import com.jalnovex.view.Title2TextView;
import com.jalnovex.view.Title3TextView;

/**
 * The current row and panel are kept in static fields of Constant rather than in the instance, so
 * they persist across SourceScreen instances and across calls. The instance holds only the adapter
 * and the signal drawable table.
 */
public class SourceScreen {
	/**
	 * Static, so every instance shares it and each constructor call replaces it. resetTopBar,
	 * setSignalStrength, showSourceName and setPowerState find their views here, not in any
	 * activity argument.
	 */
	private static Activity hostActivity; 
	/**
	 * Maps a signal level to a drawable: index 0 to 3 picks radio_streng0 to radio_streng3.
	 * setSignalStrength indexes it with no range check, so any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] res = { R.drawable.radio_streng0, R.drawable.radio_streng1,
			R.drawable.radio_streng2, R.drawable.radio_streng3 };
    /**
     * Source list adapter. selectSource writes its selected row and disabled flag, and
     * updateAdapter writes its disabled flag. Each write is followed by notifyDataSetChanged so
     * the list redraws.
     */
    private MainListAdapter adapter;

	
    /**
     * Must run before any top-bar method, since hostActivity stays null until the first
     * construction. The activity given here need not be the one later passed to selectSource or to
     * the show*Layout methods.
     */
    public SourceScreen(MainListAdapter adapter, Activity activity) {
		this.adapter = adapter;
		// Writing through the class name makes plain that this reaches the shared static field. A
		// second SourceScreen therefore retargets the top-bar calls of the first one as well.
		SourceScreen.hostActivity = activity;
	}
	/**
	 * Clears every top-bar field and hides the rssi, progress and playback icons. Title2 returns
	 * to the Constant.titleViewTextSize text size, so callers that want a larger title must set it
	 * afterwards.
	 */
	public void resetTopBar(){
		((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_lTime))).setText("");
		
		// setText is called on the Title1TextView class rather than on the view that was found.
		// The instance calls that follow stop, reset and re-measure the view itself. Title2 and Title3
		// below follow the same pattern.
		Title1TextView.setText("");
		((Title1TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title1))).stopScroll();
		((Title1TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title1))).resetScroll();
		((Title1TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title1))).updateText();
		
		Title2TextView.setText("");
		((Title2TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title2))).stopScroll();
		((Title2TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title2))).resetScroll();
		((Title2TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title2))).updateText();
		
		Title3TextView.setText("");
		((Title3TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title3))).stopScroll();
		((Title3TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title3))).resetScroll();
		((Title3TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title3))).updateText();
		((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("");
		((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_number))).setText("");
		((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_rTime))).setText("");
		((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.INVISIBLE);
		((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
		((Title2TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title2))).setTextSize(Constant.titleViewTextSize);
		((ImageView)SourceScreen.hostActivity.findViewById(R.id.top_playbackstatus)).setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Sets the rssi image background to res[strength]; for example, strength 2 shows
	 * radio_streng2. It does not change the image's visibility: showSourceName turns it on for FM,
	 * AM, SXM and WB, and resetTopBar turns it off.
	 */
	public void setSignalStrength(int strength)
	{
		((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setBackgroundResource(res[strength]);
	}
	
	/**
	 * Hides every source panel through hideLayouts, so Constant.openPanel becomes 0, and then
	 * shows only the AM panel. selectSource level 1 uses it.
	 */
	public void showAmLayout(Activity activity){
		hideLayouts(activity);
		activity.findViewById(R.id.layout_am).setVisibility(View.VISIBLE);
	}

	/**
	 * Rewrites the top bar for a source level, finding every view through hostActivity. Levels 3,
	 * 5, 6 and any value outside 1 to 14 match no case, so they leave the bar exactly as it was,
	 * because resetTopBar is only called inside a case.
	 */
	public void showSourceName(Activity activity, int level){
				
		// Level to label: 1 AM, 2 FM, 4 SXM, 7 WB, 8 Bluetooth, 9 USB 1, 10 USB 1 iPod, 11 USB 2,
		// 12 USB 2 iPod, 13 AUX 1, 14 AUX 2. selectSource uses the same numbering for its panels.
		switch (level) {
		// Each branch calls resetTopBar first, so fields the branch does not set come out blank or
		// hidden. Title2 is reset to Constant.titleViewTextSize there and enlarged to largeTitleViewTextSize only for FM, AM
		// and WB.
		case 2:
			   // The reset runs first so the label, visibility and title size set below are not
			   // undone by it. The rssi image it hides is shown again just below, with whatever
			   // drawable setSignalStrength last set.
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("FM");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.VISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
			   ((Title2TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title2))).setTextSize(Constant.largeTitleViewTextSize);
			   break;
		// AM repeats the FM steps with a different label, including the large title size and the
		// visible rssi image.
		case 1:
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("AM");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.VISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
			   ((Title2TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title2))).setTextSize(Constant.largeTitleViewTextSize);
			   break;
		// SXM skips the largeTitleViewTextSize resize, so title2 keeps the titleViewTextSize size that resetTopBar just set.
		case 4:
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("SXM");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.VISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
			   
			   break;
		// WB is laid out like FM and AM: label shown, rssi image shown, progress bar hidden and
		// title2 enlarged.
		case 7:
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("WB");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.VISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
			   ((Title2TextView)(SourceScreen.hostActivity.findViewById(R.id.top_title2))).setTextSize(Constant.largeTitleViewTextSize);
			   break;
		// USB 1 hides the rssi image and the progress bar. top_rTime keeps whatever visibility it
		// had before, holding the empty text resetTopBar gave it.
		case 9:
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("USB 1");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.INVISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
			   break;
		// USB 2 matches USB 1 apart from its label.
		case 11:
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("USB 2");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.INVISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
			   break;
		// The iPod levels differ from plain USB by making top_rTime and the load progress bar
		// visible. resetTopBar had emptied the first and hidden the second, so rTime appears with
		// empty text.
		case 10:
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("USB 1 iPod");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_rTime))).setVisibility(View.VISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.VISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.INVISIBLE);
			   break;
		// Same as level 10, with the USB 2 iPod label.
		case 12:
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("USB 2 iPod");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_rTime))).setVisibility(View.VISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.VISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.INVISIBLE);
			   break;
		// The AUX levels show only the label. The rssi image and progress bar stay hidden, and
		// top_rTime keeps its earlier visibility with empty text.
		case 13:
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("AUX 1");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.INVISIBLE);
			   break;
		// AUX 2 matches AUX 1 apart from its label.
		case 14:
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("AUX 2");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.INVISIBLE);
			   break;
		// Bluetooth gets the same top bar as AUX: the label alone.
		case 8:
			   resetTopBar();
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setText("Bluetooth");
			   ((TextView)(SourceScreen.hostActivity.findViewById(R.id.top_name))).setVisibility(View.VISIBLE);
			   ((ProgressBar) SourceScreen.hostActivity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
			   ((ImageView)(SourceScreen.hostActivity.findViewById(R.id.top_rssi))).setVisibility(View.INVISIBLE);
			   break;
		}
	}
	
	/**
	 * Makes the panel, list row and control buttons match a source level. With pauseMode true, the
	 * play and pause buttons are left as they are; with false, play is shown and pause hidden.
	 * Lint's NewApi check is suppressed because View.setBackground, used on the volume image, was
	 * added in API level 16.
	 */
	@SuppressLint("NewApi")
	public void selectSource(Activity activity, int level, boolean pauseMode){

		// Negative levels return before the openPanel guard, so nothing is read or changed.
		if(level < 0) return;
		
		// This guard must run before the switch, because every branch below ends up in
		// hideLayouts, which sets Constant.openPanel back to 0. Reading it afterwards would always see
		// 0. While index is 10, 11 or 12, the call returns with nothing changed, not even the
		// selected list row.
		if(Constant.openPanel == 12 || Constant.openPanel == 10  || Constant.openPanel == 11)
			return;

		// Levels with no case here (0, or anything above 14) change nothing at all, and
		// Constant.openPanel is left as it was.
		switch (level) {
		// FM opens the FM panel on row 1 whatever the list size. Levels 1 to 6 use fixed rows (AM
		// 0, FM and FM PTY 1, the three Sirius panels 2), and only rows from Weather onward shift
		// with the list size.
		case 2:
			showFmLayout(activity);
			// The list is re-enabled on every selection that matches a case, which undoes a
			// setPowerState(true) that disabled it.
			adapter.setDisabled(false);
			adapter.setSelectedPosition(1);
			// The adapter row and Constant.selectedPosition are kept equal. Levels 8 to 12 compare
			// against Constant.selectedPosition, so writing one without the other would make those
			// branches skip or repeat a redraw.
			Constant.selectedPosition = 1;
			// Levels 1 to 7, 13 and 14 redraw the list on every call, even when the row did not
			// change.
			adapter.notifyDataSetChanged();
			// With pauseMode true, both play and pause keep their current state. With false, the
			// branch always ends with play shown and pause hidden.
			if(!pauseMode){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}	
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			// The volume-left image swaps between mute_left and volumel according to whether the
			// unit is muted. This happens on every non-AUX branch.
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
		// AM uses the same button handling as FM, with the AM panel and row 0.
		case 1:
			showAmLayout(activity);
			adapter.setDisabled(false);
			adapter.setSelectedPosition(0);
			Constant.selectedPosition = 0;
			adapter.notifyDataSetChanged();
			if(!pauseMode){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
		// FM PTY shares FM's row 1 but opens the layout_fm_pty panel instead of layout_fm.
		case 3:	
			showFmPtyLayout(activity);
			adapter.setDisabled(false);
			adapter.setSelectedPosition(1);
			Constant.selectedPosition = 1;
			adapter.notifyDataSetChanged();
			if(!pauseMode){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
		// Levels 4, 5 and 6 differ only in which Sirius panel they open (0, 1 or 2), and all three
		// highlight row 2.
		case 4:
			showSiriusLayout0(activity);
			adapter.setDisabled(false);
			adapter.setSelectedPosition(2);
			Constant.selectedPosition = 2;
			adapter.notifyDataSetChanged();
			if(!pauseMode){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
        // Sirius panel 1, row 2, with the same button handling as level 4.
        case 5:
			showSiriusLayout1(activity);
			adapter.setDisabled(false);
			adapter.setSelectedPosition(2);
			Constant.selectedPosition = 2;
			adapter.notifyDataSetChanged();
			if(!pauseMode){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
		// Sirius panel 2, row 2, with the same button handling as level 4.
		case 6:
			showSiriusLayout2(activity);
			adapter.setDisabled(false);
			adapter.setSelectedPosition(2);
			Constant.selectedPosition = 2;
			adapter.notifyDataSetChanged();
			if(!pauseMode){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
		case 7:
			// showWeatherLayout closes every other panel before the weather panel appears.
			showWeatherLayout(activity);
			adapter.setDisabled(false);
			// Once sourceItems holds more than 8 entries, every source listed after it moves
			// down one row. For example, 9 names put Weather at row 3, while 8 or fewer put it at
			// row 2. The same one-row shift applies to levels 8 through 14.
			if(MainControlActivity.sourceItems.size()>8){
				adapter.setSelectedPosition(3);
				Constant.selectedPosition = 3;
			}else{
				adapter.setSelectedPosition(2);
				Constant.selectedPosition = 2;
			}
				
			adapter.notifyDataSetChanged();
			if(!pauseMode){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
		// AUX 1 uses no source panel: hideLayouts alone clears them all. The play, pause and seek
		// buttons are hidden so that only the mute controls remain.
		case 13:
			hideLayouts(activity);
			adapter.setDisabled(false);
			// AUX 1 sits on row 6, or on row 7 once sourceItems holds 9 or more entries.
			if(MainControlActivity.sourceItems.size()>8){
				adapter.setSelectedPosition(7);
				Constant.selectedPosition = 7;
			}else{
				adapter.setSelectedPosition(6);
				Constant.selectedPosition = 6;
			}
			// After the redraw, the ListView is scrolled to position 7 whatever the list size,
			// while the highlighted row is 6 or 7.
			adapter.notifyDataSetChanged();
			((ListView)activity.findViewById(R.id.listView)).setSelection(7);
			((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			// This overrides the mute visibility set just above. The selected mute image is used
			// while the unit is muted, and the plain one otherwise.
			if(MainControlActivity.isMuted){
				((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.VISIBLE);
			}
			else{
				((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.VISIBLE);
				((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			}
			
			break;
		// AUX 2 mirrors AUX 1 one row further down: row 7 or 8, with the ListView scrolled to
		// position 8.
		case 14:
			hideLayouts(activity);
			adapter.setDisabled(false);
			if(MainControlActivity.sourceItems.size()>8){
				adapter.setSelectedPosition(8);
				Constant.selectedPosition = 8;
			}else{
				adapter.setSelectedPosition(7);
				Constant.selectedPosition = 7;
			}
			adapter.notifyDataSetChanged();
			((ListView)activity.findViewById(R.id.listView)).setSelection(8);
			((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted){
				((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.VISIBLE);
			}
			else{
				((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.VISIBLE);
				((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			}
			break;
		// The USB 1 panel is opened on row 4, or on row 5 when sourceItems has more than 8
		// entries.
		case 9:
			showUsb1Layout(activity);
			// When the row is unchanged, for example selectedPosition already 4 on a list of 8,
			// this is the only redraw of the call.
			updateAdapter(false);
			if(MainControlActivity.sourceItems.size()>8){
				// Unlike levels 1 to 7, levels 8 to 12 only set the row when it actually changes.
				// updateAdapter above has already redrawn the list with the disabled flag cleared.
				if(Constant.selectedPosition != 5){
					adapter.setSelectedPosition(5);
					Constant.selectedPosition = 5;
					adapter.notifyDataSetChanged();
				}
			}
			else{
				if(Constant.selectedPosition != 4){
					adapter.setSelectedPosition(4);
					Constant.selectedPosition = 4;
					adapter.notifyDataSetChanged();
				}
			}
			
			// Play and pause are also left alone when Constant.mode already equals this level,
			// here 9. With pauseMode false and Constant.mode 9, the buttons keep their current
			// state.
			if(!pauseMode && Constant.mode!=9){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
		// Level 10 opens the iPod panel and shares USB 1's row, 4 or 5.
		case 10:
			showUsbIpodLayout(activity);
			updateAdapter(false);
			if(MainControlActivity.sourceItems.size()>8){
				if(Constant.selectedPosition != 5){
					adapter.setSelectedPosition(5);
					Constant.selectedPosition = 5;
					adapter.notifyDataSetChanged();
				}
			}
			else{
				if(Constant.selectedPosition != 4){
					adapter.setSelectedPosition(4);
					Constant.selectedPosition = 4;
					adapter.notifyDataSetChanged();
				}
			}
			
			// The mode test here is against 10, the level of this branch.
			if(!pauseMode && Constant.mode!=10){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			
			break;
		// Level 11 calls showUsbLayout, which opens the same layout_usb1 panel as level 9, but it
		// highlights row 5 or 6.
		case 11:
			showUsbLayout(activity);
			updateAdapter(false);
			if(MainControlActivity.sourceItems.size()>8){
				if(Constant.selectedPosition != 6){
					adapter.setSelectedPosition(6);
					Constant.selectedPosition = 6;
					adapter.notifyDataSetChanged();
				}
			}
			else{
				if(Constant.selectedPosition != 5){
					adapter.setSelectedPosition(5);
					Constant.selectedPosition = 5;
					adapter.notifyDataSetChanged();
				}
			}
			
			// Buttons are left alone when Constant.mode is 11.
			if(!pauseMode && Constant.mode!= 11){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
		// Level 12 opens the iPod panel like level 10 but sits on row 5 or 6 like level 11.
		case 12:
			showUsbIpodLayout(activity);
			updateAdapter(false);
			if(MainControlActivity.sourceItems.size()>8){
				if(Constant.selectedPosition != 6){
					adapter.setSelectedPosition(6);
					Constant.selectedPosition = 6;
					adapter.notifyDataSetChanged();
				}
			}
			else{
				if(Constant.selectedPosition != 5){
					adapter.setSelectedPosition(5);
					Constant.selectedPosition = 5;
					adapter.notifyDataSetChanged();
				}
			}
			
			// Buttons are left alone when Constant.mode is 12.
			if(!pauseMode && Constant.mode!=12){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
		// Bluetooth has no panel of its own: resetLayout only runs hideLayouts. It uses row 3, or
		// row 4 with more than 8 items.
		case 8:
			resetLayout(activity);
			updateAdapter(false);
			if(MainControlActivity.sourceItems.size()>8){
				if(Constant.selectedPosition != 4){
					adapter.setSelectedPosition(4);
					Constant.selectedPosition =4;
					adapter.notifyDataSetChanged();
				}
			}
			else{
				if(Constant.selectedPosition != 3){
					adapter.setSelectedPosition(3);
					Constant.selectedPosition = 3;
					adapter.notifyDataSetChanged();
				}
			}

			// Unlike the USB levels, Bluetooth has no Constant.mode test, so pauseMode alone
			// decides the play and pause state.
			if(!pauseMode){
				((Button)activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button)activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}
			((Button)activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
			((Button)activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
			((Button)activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
			((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
			if(MainControlActivity.isMuted)
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
			else
				((ImageView)activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
			break;
		}
	}
	
	
	/**
	 * Blanks the top bar, closes every panel, and passes powerState unchanged to the adapter's
	 * disabled flag, so true disables the list and false enables it. The power icon is then shown
	 * and its selected variant hidden. The next selectSource call that matches a case re-enables
	 * the list, because every case passes false.
	 */
	public void setPowerState(boolean powerState){
		resetTopBar();
		// Uses hostActivity, so it acts on the activity stored at construction even when
		// selectSource was given a different one.
		hideLayouts(SourceScreen.hostActivity);	
		updateAdapter(powerState);
		((ImageView)SourceScreen.hostActivity.findViewById(R.id.iv_power)).setVisibility(View.VISIBLE);
		((ImageView)SourceScreen.hostActivity.findViewById(R.id.iv_power_select)).setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Only hides all panels and zeroes Constant.openPanel. selectSource level 8 calls it and shows
	 * no panel afterward.
	 */
	public void resetLayout(Activity activity){
		hideLayouts(activity);
	}
	
	/**
	 * Sets the adapter's disabled flag straight from the argument and always redraws, so even an
	 * unchanged flag triggers notifyDataSetChanged.
	 */
	public void updateAdapter(boolean powerState){
	
		adapter.setDisabled(powerState);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Each show*Layout method follows the same pattern: hideLayouts first, then one panel made
	 * VISIBLE. The hide must come first, because otherwise the previous panel would stay on screen
	 * alongside the new one.
	 */
	public void showFmLayout(Activity activity){
		hideLayouts(activity);
		activity.findViewById(R.id.layout_fm).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Opened by selectSource level 3.
	 */
	public void showFmPtyLayout(Activity activity){
		hideLayouts(activity);
		activity.findViewById(R.id.layout_fm_pty).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Opened by selectSource level 5.
	 */
	public void showSiriusLayout1(Activity activity){
		hideLayouts(activity);
		activity.findViewById(R.id.layout_sirius_1).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Opened by selectSource level 6.
	 */
	public void showSiriusLayout2(Activity activity){
		hideLayouts(activity);
		activity.findViewById(R.id.layout_sirius_2).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Opened by selectSource level 4.
	 */
	public void showSiriusLayout0(Activity activity){
		hideLayouts(activity);
		activity.findViewById(R.id.layout_sirius_0).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Shared by selectSource levels 10 and 12.
	 */
	public void showUsbIpodLayout(Activity activity){
		hideLayouts(activity);
		activity.findViewById(R.id.layout_usb_ipod).setVisibility(View.VISIBLE);
	}

	/**
	 * Opened by selectSource level 9.
	 */
	public void showUsb1Layout(Activity activity){
		hideLayouts(activity);
		activity.findViewById(R.id.layout_usb1).setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the same layout_usb1 container as showUsb1Layout; selectSource level 11 calls this
	 * one.
	 */
	public void showUsbLayout(Activity activity){
		hideLayouts(activity);
		activity.findViewById(R.id.layout_usb1).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Opened by selectSource level 7.
	 */
	public void showWeatherLayout(Activity activity){
		hideLayouts(activity);
		activity.findViewById(R.id.layout_weather).setVisibility(View.VISIBLE);
	}

	/**
	 * Views set to GONE give up their space in the parent layout, while INVISIBLE ones keep it.
	 * The source panels and layout_setup go GONE, while the audio, info and scroll-bar views go
	 * INVISIBLE.
	 */
	public void hideLayouts(Activity activity) {
		// Any show*Layout, resetLayout or setPowerState call goes through here, so each of them
		// clears Constant.openPanel as a side effect. selectSource relies on that order, since it
		// checks the index before calling into this method.
		Constant.openPanel = 0;
		// The audio, info and setting selection images are hidden, so none of them appears
		// selected after a source change.
		activity.findViewById(R.id.iv_audio_select).setVisibility(View.INVISIBLE);
		activity.findViewById(R.id.iv_info_select).setVisibility(View.INVISIBLE);
		activity.findViewById(R.id.iv_setting_select).setVisibility(View.INVISIBLE);
		// layout_left is the only view this method makes visible; every other view here is hidden.
		activity.findViewById(R.id.layout_left).setVisibility(View.VISIBLE);
		// Source panels: AM, FM, FM PTY, Weather, both USB panels and three disc panels.
		activity.findViewById(R.id.layout_am).setVisibility(View.GONE);
		activity.findViewById(R.id.layout_fm).setVisibility(View.GONE);
		activity.findViewById(R.id.layout_fm_pty).setVisibility(View.GONE);
		activity.findViewById(R.id.layout_weather).setVisibility(View.GONE);
		activity.findViewById(R.id.layout_usb1).setVisibility(View.GONE);
		activity.findViewById(R.id.layout_usb_ipod).setVisibility(View.GONE);
		activity.findViewById(R.id.layout_disc_cd_r).setVisibility(View.GONE);
		activity.findViewById(R.id.layout_disc_cd).setVisibility(View.GONE);
		activity.findViewById(R.id.layout_disc_cd_dvd).setVisibility(View.GONE);
		// Audio pages 0 to 2 and their scroll bar become INVISIBLE, so they keep their layout
		// space.
		activity.findViewById(R.id.layout_audio_0).setVisibility(View.INVISIBLE);
		activity.findViewById(R.id.layout_audio_1).setVisibility(View.INVISIBLE);
		activity.findViewById(R.id.layout_audio_2).setVisibility(View.INVISIBLE);
		activity.findViewById(R.id.audio2_scrollbar).setVisibility(View.INVISIBLE);
		activity.findViewById(R.id.audio2_scrollbar_bg).setVisibility(View.INVISIBLE);
		// Info goes INVISIBLE while setup goes GONE.
		activity.findViewById(R.id.layout_info).setVisibility(View.INVISIBLE);
		activity.findViewById(R.id.layout_setup).setVisibility(View.GONE);
		// These are the three Sirius panels opened by selectSource levels 4, 5 and 6.
		activity.findViewById(R.id.layout_sirius_0).setVisibility(View.GONE);
		activity.findViewById(R.id.layout_sirius_1).setVisibility(View.GONE);
		activity.findViewById(R.id.layout_sirius_2).setVisibility(View.GONE);
		// The USB and iPod scroll bars are hidden but keep their space.
		activity.findViewById(R.id.usb1_scroll_bar_RL).setVisibility(View.INVISIBLE);
		activity.findViewById(R.id.usb1_ipod_scroll_bar_RL).setVisibility(View.INVISIBLE);
	}

}
