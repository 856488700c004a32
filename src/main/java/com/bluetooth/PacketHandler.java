/*
 * Decodes reply packets from a connected unit and mirrors them into shared static state and the
 * views of the main control screen. handlePacket takes each packet as an int array whose first
 * element is the reply code. It logs the packet, clears that code's bit of
 * MainControlActivity.pendingReplies, then switches on the code; branches read fields at fixed
 * offsets, update title views, buttons, list adapters and Constant.mode, and often queue further
 * requests through MainControlActivity.appState.send. Static fields keep what must outlive one
 * packet: volume, slider limits from one reply used by later audio replies, the current list page,
 * the channel number and the title lines that refreshTitle3 joins. Every branch touches Android
 * views, so calls belong on the UI thread of the activity that holds those ids.
 */
package com.bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.activity.ui.AudioPanelController;
import com.bluetooth.activity.ui.FontStyler;
import com.bluetooth.activity.ui.MainControlActivity;
import com.bluetooth.adapter.MainListAdapter;
import com.jalnovex.view.Title1TextView;
import com.jalnovex.view.Title2TextView;
import com.jalnovex.view.Title3TextView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * All members are static, so the class is used without instances and every caller shares one copy
 * of the fields below.
 */
public class PacketHandler {
	/**
	 * Last volume from a 0x51 or 0x5f reply. It is drawn against volumeMax on the volume bar, a
	 * positive value clears muteAtZeroSent, and the 0x50 handler checks it before showing the
	 * volume highlight.
	 */
	public static int volumeLevel;
	/**
	 * Scale passed with volumeLevel to setScaledImage; this class never assigns it.
	 */
	public static int volumeMax = 40;
	/**
	 * Scale for the master level of a 0x5f reply; the other eqSliderMax fields scale its eight
	 * zone levels.
	 */
	public static int eqSliderMax1 = 40;
	/**
	 * Built from bytes 1 to 4 of a 0x58 reply, high byte first. Its bits 0x20, 0x02, 0x08, 0x8000,
	 * 0x80 and 0x100 choose which main-list positions end up in MainListAdapter.selectedPositions.
	 * This class does not read the initial value before the first 0x58 overwrites it.
	 */
	public static int featureFlags = 0x04001;
	/**
	 * Scales for the 0x5f zone levels in the order main1, sub1, main2 and so on: the even-numbered
	 * fields, used for main levels, hold 40, and the odd-numbered ones, used for sub levels, hold
	 * 30.
	 */
	public static int eqSliderMax2 = 40;
	public static int eqSliderMax3 = 30;
	public static int eqSliderMax4 = 40;
	public static int eqSliderMax5 = 30;
	public static int eqSliderMax6 = 40;
	public static int eqSliderMax7 = 30;
	public static int eqSliderMax8 = 40;
	public static int eqSliderMax9 = 30;
	/**
	 * Five limit and step pairs, one each for the balan, rear, fader, bass and mid sliders,
	 * replaced from bytes 11 to 20 of a 0x5c reply. They are kept as unsigned char values. The
	 * audio handlers turn a limit above 128 negative by subtracting 256, so the default 0xfa
	 * becomes 250 - 256 = -6 and 0xf4 becomes -12; steps are passed on unchanged.
	 */
	public static char sliderLimit1 = 0xfa;
	public static char sliderStep1 = 0x06;
	public static char sliderLimit2 = 0xfa;
	public static char sliderStep2 = 0x06;
	public static char sliderLimit3 = 0xfa;
	public static char sliderStep3 = 0x06;
	public static char sliderLimit4 = 0xf4;
	public static char sliderStep4 = 0x0c;
	public static char sliderLimit5 = 0xf4;
	public static char sliderStep5 = 0x0c;

	/**
	 * Current page of the media or channel list, built slot by slot by 0x61 replies, which clear
	 * and refill the three lists together so that index i of each describes one row. Modes 9 to 12
	 * use eight or nine slots preset to "" and 0; modes 4 to 6 use five slots preset to "" and -1.
	 * The 0x52 and 0x53 handlers search pageItemIds to highlight the playing channel or track.
	 */
	public static ArrayList<String> pageTitles = new ArrayList<String>();
	public static ArrayList<Integer> pageItemIds = new ArrayList<Integer>();
	public static ArrayList<Integer> pageItemIndexes = new ArrayList<Integer>();
	/**
	 * Preset number per row of the mode-6 preset list. A 0x5d subtype 5 overwrites an entry only
	 * where the slot already exists, and a 0x52 reply compares the shown page's entries with the
	 * current preset. This class never adds entries.
	 */
	public static ArrayList<Integer> itemIds = new ArrayList<Integer>();

	/**
	 * Set by a 0x56 subtype 8 outside modes 4 to 6. The FM branch of a 0x52 reply appends it after
	 * a slash to the label in title 3. Only the next subtype 8 replaces it.
	 */
	public static String albumName = "";

	/**
	 * 格式化时间显示
	 */
	public static String formatTime(int minutes, int seconds) {
		// Only the seconds are padded: (3, 7) gives "3:07" and (12, 45) gives "12:45". Minutes
		// keep their own width and nothing is clamped; the 0x53 handler passes seconds / 60 and
		// seconds % 60.
		String p1 = Integer.toString(minutes);
		String p2 = Integer.toString(seconds);
		if (p2.length() == 1) {
			return p1 + ":0" + p2;
		} else {
			return p1 + ":" + p2;
		}
	}

	/**
	 * Joins the channel number and the non-empty title lines into title 3 and restarts its scroll.
	 * When titleLine1 is set it takes the place of titleLine2, and titleLine3 is added after " - "
	 * when set. The number is prefixed only when channelNumber is 0 to 999, so the default -1
	 * drops it. Example: channel 15 with lines "", "A", "B" gives "15 - A - B"; with all three
	 * lines empty the result is "" and the number is not shown either.
	 */
	public static void refreshTitle3(Activity activity) {
		String txt3 = "";
		int chNum = PacketHandler.channelNumber;
		if (titleLine1.equals("")) {
			if (titleLine2.equals("")) {
				if (titleLine3.equals("")) {
					txt3 = "";
				} else {
					if (chNum >= 0 && chNum <= 999) {
						txt3 = chNum + " - " + titleLine3;
					} else {
						txt3 = titleLine3;
					}
				}
			} else {
				if (titleLine3.equals("")) {
					if (chNum >= 0 && chNum <= 999) {
						txt3 = chNum + " - " + titleLine2;
					} else {
						txt3 = titleLine2;
					}
				} else {
					if (chNum >= 0 && chNum <= 999) {
						txt3 = chNum + " - " + titleLine2 + " - " + titleLine3;
					} else {
						txt3 = titleLine2 + " - " + titleLine3;
					}
				}
			}
		} else {
			if (titleLine3.equals("")) {
				if (chNum >= 0 && chNum <= 999) {
					txt3 = chNum + " - " + titleLine1;
				} else {
					txt3 = titleLine1;
				}
			} else {
				if (chNum >= 0 && chNum <= 999) {
					txt3 = chNum + " - " + titleLine1 + " - " + titleLine3;
				} else {
					txt3 = titleLine1 + " - " + titleLine3;
				}
			}
		}
		// setText is called on the class rather than on the view; the view found by id then runs
		// updateText, resetScroll and startScroll. Every title change in this class follows this
		// order.
		Title3TextView.setText(txt3);
		((Title3TextView) activity.findViewById(R.id.top_title3)).setVisibility(View.VISIBLE);
		((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
		((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
		((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();

	}

	/**
	 * Item id from bytes 2 and 3 of the last 0x60 reply, high byte first. A 0x50 state 0x12 sets
	 * it to -1, and so does a 0x54 reply when the mode is not yet 9 or 11. A cId built from two 0
	 * to 255 bytes never equals -1, so the 0x53 handler then highlights nothing in usb1Adapter
	 * until a new 0x60 arrives.
	 */
	private static int lastItemId = -1;
	/**
	 * Row last scrolled to by a 0x53 reply; while the highlighted row equals it, the list is not
	 * scrolled again. It changes only when a scroll happens.
	 */
	private static int lastSelectedIndex = -1;
	/**
	 * Channel of modes 4 to 6, taken from bytes 6 to 9 of a 0x52 reply; -1 before the first one.
	 * refreshTitle3 prints it only in 0 to 999, the 0x50 state 0x26 formats it into a message, and
	 * 0x61 highlights the row whose id equals it.
	 */
	public static int channelNumber = -1;
	/**
	 * Text lines set by 0x56 subtypes 4, 5 and 6 in modes 4 to 6 and joined by refreshTitle3;
	 * nothing here clears them when the mode changes.
	 */
	public static String titleLine1 = "";
	public static String titleLine2 = "";
	public static String titleLine3 = "";

	/**
	 * Entry point for every reply. Elements after recbuff[0] are read at fixed indexes with no
	 * length check, so each code needs a packet long enough for its layout. Multi-byte fields are
	 * built high byte first with 256 multipliers, and signed fields above 128 are made negative by
	 * subtracting 256. The lint suppressions cover setBackground and String.format without a
	 * Locale.
	 */
	@SuppressLint({ "NewApi", "DefaultLocale" })
	public static void handlePacket(Activity activity, CommandChannel ch, int[] recbuff) {

		// Logged before any handling, so codes that reach the default branch still appear in the
		// log.
		Log.i("info", "R=" + RadioController.toHex(recbuff));

		// Each expected reply clears its own bit of MainControlActivity.pendingReplies, but only
		// while that value is above zero. 0x11 clears bit 0, 0x13 bit 1, 0x58 bit 2, 0x50 bit 3,
		// 0x51 or 0x5f bit 4, and 0x5c bit 5. Each mask also drops every bit above bit 7.
		if (MainControlActivity.pendingReplies > 0) {
			if (recbuff[0] == 0x50)
				MainControlActivity.pendingReplies &= 0xf7;
			// Example: after power-on sets 0x3f, a 0x58 reply gives 0x3f & 0xfb = 0x3b, and once
			// all six codes have arrived the value is 0.
			if (recbuff[0] == 0x58)
				MainControlActivity.pendingReplies &= 0xfb;
			if (recbuff[0] == 0x13)
				MainControlActivity.pendingReplies &= 0xfd;
			if (recbuff[0] == 0x11)
				MainControlActivity.pendingReplies &= 0xfe;
			if (recbuff[0] == 0x51 || recbuff[0] == 0x5f)
				MainControlActivity.pendingReplies &= 0xef;
			if (recbuff[0] == 0x5c)
				MainControlActivity.pendingReplies &= 0xdf;
		}
		// Codes without a case reach default and change nothing beyond the log line and the bit
		// clearing above.
		switch (recbuff[0]) {
		// Scans three zero-terminated fields of at most 16 values at indexes 9, 25 and 41 and
		// stores the third as unitModel. It sends 0x50 after every such reply, whether or not the
		// model field was empty.
		case 0x11: {
			// header bytes and the first two name fields are read but not used
			for (int i = 1; i <= 8; i++) {
				int header = recbuff[i];
			}
			int nameLen1 = 0;
			// The count is tested before the element, so a full 16-value field stops without
			// reading into the next field. The packet must still reach index 41, and index 56 when
			// the model field has no zero.
			while (nameLen1 < 16 && recbuff[9 + nameLen1] != 0) {
				nameLen1++;
			}
			int nameLen2 = 0;
			while (nameLen2 < 16 && recbuff[25 + nameLen2] != 0) {
				nameLen2++;
			}
			int modelLen = 0;
			while (modelLen < 16 && recbuff[41 + modelLen] != 0) {
				modelLen++;
			}
			// Sized to the counted length, so the terminating zero is left out; ISO-8859-1 maps
			// each value from 0 to 255 to exactly one char.
			byte[] buffers = new byte[modelLen];
			// An empty model field keeps the previous unitModel. The audio handlers test that
			// text for "UM2" and "UM1A".
			if (modelLen > 0) {
				for (int i = 0; i < modelLen; i++) {
					buffers[i] = (byte) recbuff[41 + i];
				}
				String model;
				try {
					// ISO-8859-1 is a charset every Java platform must support, so the catch only
					// answers the checked exception; the same holds for the later decodes in this
					// method.
					model = new String(buffers, "ISO-8859-1");
				} catch (UnsupportedEncodingException q) {
					q.printStackTrace();
					model = "";
				}
				MainControlActivity.unitModel = model;
			}
			MainControlActivity.appState.send(0x50);
			break;
		}
		// Stores recbuff[1] in ptyState, and in modes 1 to 3 then sends 0x5d. The fm_pty button is
		// enabled and white only when the value is 0; any other value disables it and turns it
		// grey.
		case 0x13: {
			MainControlActivity.ptyState = recbuff[1];
			if (Constant.mode == 1 || Constant.mode == 2 || Constant.mode == 3) {
				MainControlActivity.appState.send(0x5d);
			}
			if (MainControlActivity.ptyState == 0) {
				((Button) activity.findViewById(R.id.fm_pty)).setEnabled(true);
				((Button) activity.findViewById(R.id.fm_pty)).setTextColor(Color.WHITE);
			} else {
				((Button) activity.findViewById(R.id.fm_pty)).setEnabled(false);
				((Button) activity.findViewById(R.id.fm_pty)).setTextColor(Color.GRAY);
			}
			break;
		}
		// Status reply. recbuff[1] from 1 to 14 counts as on: the power-select image shows, and
		// only on the change from inactive does pendingReplies become 0x3f, one bit for each of
		// the six codes cleared above, with retrySlot set to 0. Any other value, 0 included,
		// resets the screen to its off look and leaves the case before recbuff[2] and recbuff[3]
		// are read.
		case 0x50: {
			if (recbuff[1] > 0 && recbuff[1] < 15) {
				((ImageView) activity.findViewById(R.id.iv_power)).setVisibility(View.INVISIBLE);
				((ImageView) activity.findViewById(R.id.iv_power_select)).setVisibility(View.VISIBLE);
				// isActive is tested before it is set, so the reply counters are armed once per
				// change into the active state, not on every status reply.
				if (!MainControlActivity.isActive) {
					MainControlActivity.pendingReplies = 0x3f;
					MainControlActivity.retrySlot = 0;
				}
				MainControlActivity.isActive = true;
			} else {
				AudioPanelController.getInstance(activity).hideSiriusPanel();
				MainControlActivity.selectedIndex2 = -1;
				MainControlActivity.isActive = false;
				MainControlActivity.pendingReplies = 0;
				((ImageView) activity.findViewById(R.id.iv_volumebg_select)).setVisibility(View.INVISIBLE);

				((ImageView) activity.findViewById(R.id.iv_power)).setVisibility(View.VISIBLE);
				((ImageView) activity.findViewById(R.id.iv_power_select)).setVisibility(View.INVISIBLE);
				((ImageView) activity.findViewById(R.id.iv_audio_select)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);

				((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(false);
				((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(false);
				((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
				((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);

				((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);

				// Mode -1 matches no source, so the next status reply naming a source takes that
				// source's entry branch and sends its requests again.
				Constant.mode = -1;
				Constant.menuLevel = 0;
				Constant.batteryShown = false;

				// Draws the volume bar as 0 of 40, while volumeLevel keeps its old value.
				AudioPanelController.getInstance(activity).setScaledImage(activity, MainControlActivity.volumeBarView,
						MainControlActivity.volumeBarDrawable, 0.0F, 40.0F);

				// After the adapter update, selectedPositions is cleared and refilled with
				// positions 0 to 8, so all nine rows are listed; the next 0x58 then removes and
				// re-adds them by feature bit.
				MainControlActivity.listController.updateAdapter(true);
				MainListAdapter.selectedPositions.clear();
				for (int i = 0; i < 9; i++) {
					MainListAdapter.selectedPositions.add(i);
				}
				MainControlActivity.mainAdapter.notifyDataSetChanged();
				// This break leaves the whole 0x50 case, so the mute, title, panel and battery
				// handling below never runs while off.
				break;
			}
			// recbuff[1] picks the active source. Most branches do their entry work only when
			// Constant.mode differs from the mode they stand for, so repeated status replies don't
			// resend requests. Values 6 and 7 send 0x54 every time, while value 3 and values 9 to
			// 14 change nothing in this switch. Values 1 and 4 leave Constant.mode to the 0x52 and
			// 0x53 handlers.
			switch (recbuff[1]) {
			case 1:
				// Value 1 stands for modes 1 and 2 together, so a move between those two sends
				// nothing.
				if (Constant.mode != 1 && Constant.mode != 2) {
					MainControlActivity.appState.send(0x52);
					MainControlActivity.appState.send(0x56);
				}
				break;
			case 2:
				if (Constant.mode != 7) {
					MainControlActivity.listController.selectSource(activity, 7, false);
					MainControlActivity.listController.showSourceName(activity, 7);
					((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
					((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
					MainControlActivity.appState.send(0x52);
				}
				// Set after the check, so the page switch and the 0x52 request happen once per
				// entry into mode 7.
				Constant.mode = 7;
				break;
			case 3:
				break;
			case 4:
				if (Constant.mode != 9 && Constant.mode != 11) {
					MainControlActivity.appState.send(0x53);
				}
				break;
			// Value 5 enters modes 4 to 6 only from outside them. The titles are reset, the
			// background is shown, SplashTask is started and eight requests are sent before mode
			// is set to 4. While already in 4, 5 or 6 the reply does nothing, so moving among
			// those three is not done here.
			case 5:
				if (Constant.mode != 4 && Constant.mode != 5 && Constant.mode != 6) {
					MainControlActivity.listController.selectSource(activity, 4, false);
					MainControlActivity.listController.showSourceName(activity, 4);
					((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
					((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
					MainControlActivity.appState.send(0x52);
					MainControlActivity.appState.send(0x51);
					MainControlActivity.appState.send(0x5f);
					MainControlActivity.appState.send(0x56);
					MainControlActivity.appState.send(0x5c);
					MainControlActivity.appState.send(0x60);
					MainControlActivity.appState.send(0x62);
					MainControlActivity.appState.send(0x50);
					((Title1TextView) activity.findViewById(R.id.top_title1)).reset();
					((Title2TextView) activity.findViewById(R.id.top_title2)).reset();
					((Title3TextView) activity.findViewById(R.id.top_title3)).reset();

					activity.findViewById(R.id.sirius_XM_bg).setVisibility(View.VISIBLE);
					// A new thread runs SplashTask on every such entry; nothing here keeps a
					// reference to it or stops it.
					new Thread(new SplashTask()).start();
					Constant.mode = 4;
				}
				break;
			case 6:
			case 7:
				MainControlActivity.appState.send(0x54);
				break;
			case 8:
				// Works like value 2: the page switch and the 0x53 and 0x56 requests happen only
				// on entry, while mode 8 is set every time.
				if (Constant.mode != 8) {
					MainControlActivity.listController.selectSource(activity, 8, false);
					MainControlActivity.listController.showSourceName(activity, 8);
					((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
					((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
					MainControlActivity.appState.send(0x53);
					MainControlActivity.appState.send(0x56);
				}
				Constant.mode = 8;
				break;
			}
			// Applies to modes 2 and 3 only. State 0x1b selects button 2 on both FM layouts and,
			// at menu level 0, swaps layout_fm for layout_fm_pty and clears that list's selection.
			// Any other state resets the button and swaps the layouts back. At deeper menu levels
			// the shown layout stays.
			if (Constant.mode == 2 || Constant.mode == 3) {
				if (recbuff[2] == 0x1b) {
					AudioPanelController.getInstance(activity).selectFmButton(2);
					AudioPanelController.getInstance(activity).selectFmPtyButton(2);
					if (Constant.menuLevel == 0) {
						((LinearLayout) activity.findViewById(R.id.layout_fm)).setVisibility(View.INVISIBLE);
						((LinearLayout) activity.findViewById(R.id.layout_fm_pty)).setVisibility(View.VISIBLE);
						MainControlActivity.fmPtyAdapter.setSelectedPosition(-1);
						MainControlActivity.fmPtyAdapter.notifyDataSetChanged();
					}
				} else {
					AudioPanelController.getInstance(activity).resetFmButton(2);
					AudioPanelController.getInstance(activity).resetFmPtyButton(2);
					if (Constant.menuLevel == 0) {
						((LinearLayout) activity.findViewById(R.id.layout_fm_pty)).setVisibility(View.INVISIBLE);
						((LinearLayout) activity.findViewById(R.id.layout_fm)).setVisibility(View.VISIBLE);
					}
				}
			}

			// Every state except 0x07 clears the mute look, which 0x07 sets in the switch below.
			// The volume highlight returns only when volumeLevel is above 0, so an unmuted zero
			// volume stays unhighlighted.
			if (recbuff[2] != 0x07) {
				if (Constant.mode == 13 || Constant.mode == 14) {
					((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.VISIBLE);
					((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
				}
				((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
				if (PacketHandler.volumeLevel > 0) {
					((ImageView) activity.findViewById(R.id.iv_volumebg_select)).setVisibility(View.VISIBLE);
				}
				MainControlActivity.isMuted = false;
			}

			// Every state except 0x26 hides the panel that 0x26 shows, so it stays up only while
			// replies keep reporting 0x26.
			if (recbuff[2] != 0x26) {
				AudioPanelController.getInstance(activity).hideSiriusPanel();
			}

			// recbuff[2] is a display state. 0x00 clears a leftover message from title 2. 0x0b,
			// 0x0e, 0x12, 0x13 and 0x22 each put a fixed message in title 2 at messageTextSize and
			// empty titles 1 and 3. Other values change nothing in this switch.
			switch (recbuff[2]) {
			case 0x00: {
				// Title 2 is cleared only when it holds one of the listed message strings, so
				// station or track text there survives; the size goes back to titleTextSize
				// because the messages use messageTextSize.
				String curT = Title2TextView.getText();
				if (!TextUtils.isEmpty(curT)
						&& (curT.equals("Title") || curT.equals("Setup") || curT.equals("Loading") || curT.equals("Upgrading")
						|| curT.equals("USB Loading"))) {
					Title2TextView.setText("");
					((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.titleTextSize);
					((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
					((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
					((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				}
				break;
			}
			case 0x07:
				// 静音
				if (Constant.mode == 13 || Constant.mode == 14) {
					((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
					((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.VISIBLE);
				}
				((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
				((ImageView) activity.findViewById(R.id.iv_volumebg_select)).setVisibility(View.INVISIBLE);
				MainControlActivity.isMuted = true;
				break;
			case 0x0b:
				Title1TextView.setText("");
				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
				Title2TextView.setText("Upgrading");
				((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.messageTextSize);
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				Title3TextView.setText("");
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);
				((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
				MainControlActivity.listController.resetLayout(activity);
				break;
			case 0x0e:
				// Mode -1 makes the next source status take its entry branch again; the progress
				// bar and currentPreset are zeroed so nothing from the old track remains.
				Constant.mode = -1;
				Title1TextView.setText("");
				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
				Title2TextView.setText("iPod Loading");
				((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.messageTextSize);
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				Title3TextView.setText("");
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);
				MainControlActivity.listController.resetLayout(activity);
				((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.INVISIBLE);
				((Title1TextView) activity.findViewById(R.id.top_title1)).setVisibility(View.INVISIBLE);
				((Title3TextView) activity.findViewById(R.id.top_title3)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_lTime)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_rTime)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_number)).setVisibility(View.INVISIBLE);
				((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
				((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
				MainControlActivity.progressBar.setProgress(0);
				MainControlActivity.currentPreset = 0;
				((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
				((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
				((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
				((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
				((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
				break;
			case 0x12:
				// lastItemId -1 stops 0x53 from highlighting a row until a new 0x60 supplies an
				// id.
				lastItemId = -1;
				Constant.mode = -1;
				MainControlActivity.listController.resetLayout(activity);
				Title1TextView.setText("");
				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
				Title2TextView.setText("USB Loading");
				((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.messageTextSize);
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				Title3TextView.setText("");
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);
				((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.INVISIBLE);
				((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
				((Title1TextView) activity.findViewById(R.id.top_title1)).setVisibility(View.INVISIBLE);
				((Title3TextView) activity.findViewById(R.id.top_title3)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_lTime)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_rTime)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_number)).setVisibility(View.INVISIBLE);
				((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
				((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
				((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
				((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
				((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
				MainControlActivity.currentPreset = 0;
				break;
			case 0x13:
				Title1TextView.setText("");
				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
				Title2TextView.setText("USB Error");
				((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.messageTextSize);
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				Title3TextView.setText("");
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);
				((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.INVISIBLE);
				((Title1TextView) activity.findViewById(R.id.top_title1)).setVisibility(View.INVISIBLE);
				((Title3TextView) activity.findViewById(R.id.top_title3)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_lTime)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_rTime)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_number)).setVisibility(View.INVISIBLE);
				((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
				break;
			case 0x22:
				Title1TextView.setText("");
				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
				Title2TextView.setText("Loading");
				((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.messageTextSize);
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				Title3TextView.setText("");
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);
				((Title1TextView) activity.findViewById(R.id.top_title1)).setVisibility(View.INVISIBLE);
				((Title3TextView) activity.findViewById(R.id.top_title3)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_lTime)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_rTime)).setVisibility(View.INVISIBLE);
				((TextView) activity.findViewById(R.id.top_number)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
				((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
				break;
			// channelNumber is printed as stored, so before any channel reply the text reads
			// "Channel -1 Lock". directInput and its text view are cleared before the panel shows.
			case 0x26:
				((TextView) activity.findViewById(R.id.sirius_ps_text_channel)).setText(String.format("Channel %d Lock", channelNumber));
				MainControlActivity.directInput = "";
				((TextView) activity.findViewById(R.id.sirius_ps_direct_tx)).setText("");
				AudioPanelController.getInstance(activity).showSiriusPanel();
				break;
			}
			// Bit 0x04 of recbuff[3] sets batteryShown. When the bit is clear the battery icon is
			// hidden here; when it is set only the flag changes and the icon's visibility is left
			// as it is.
			if ((recbuff[3] & 0x04) > 0) {
				Constant.batteryShown = true;
			} else {
				Constant.batteryShown = false;
				((ImageView) activity.findViewById(R.id.top_battery)).setVisibility(View.INVISIBLE);
			}
			break;
		}
		// Basic audio reply: volume in [1], then balan, fader, bass and mid as signed values,
		// loudness in [6] and an equalizer preset in [7]. The volume bar is drawn first, then the
		// four sliders against the limits from the last 0x5c, then the button states.
		case 0x51: {
			Log.d("debug", "0x51 recbuff[1]" + recbuff[1]);
			volumeLevel = recbuff[1];
			int balan = recbuff[2];
			int fader = recbuff[3];
			int bass = recbuff[4];
			int mid = recbuff[5];
			int loudness = recbuff[6];
			int eql = recbuff[7];
			// Values above 128 wrap to negative, so 254 gives 254 - 256 = -2. 128 itself stays
			// positive, so the kept range is -127 to 128.
			if (balan > 128)
				balan = balan - 256;
			if (fader > 128)
				fader = fader - 256;
			if (bass > 128)
				bass = bass - 256;
			if (mid > 128)
				mid = mid - 256;
			AudioPanelController.getInstance(activity).setScaledImage(activity, MainControlActivity.volumeBarView,
					MainControlActivity.volumeBarDrawable, (float) PacketHandler.volumeLevel, (float) PacketHandler.volumeMax);
			// The highlight needs both no mute and a non-zero volume, so a zero volume looks the
			// same as mute.
			if (!MainControlActivity.isMuted && PacketHandler.volumeLevel != 0) {
				((ImageView) activity.findViewById(R.id.iv_volumebg_select)).setVisibility(View.VISIBLE);
			} else {
				((ImageView) activity.findViewById(R.id.iv_volumebg_select)).setVisibility(View.INVISIBLE);
			}
			// muteAtZeroSent is cleared once the volume rises above 0; this class never sets it to
			// true.
			if (PacketHandler.volumeLevel > 0) {
				MainControlActivity.muteAtZeroSent = false;
			}

			// slider limits are sent as unsigned bytes
			int limit1 = sliderLimit1 > 128 ? sliderLimit1 - 256 : sliderLimit1;
			// No limit for slider 2 is computed because 0x51 moves no rear slider; the 0x5f
			// handler computes all five.
			int limit3 = sliderLimit3 > 128 ? sliderLimit3 - 256 : sliderLimit3;
			int limit4 = sliderLimit4 > 128 ? sliderLimit4 - 256 : sliderLimit4;
			int limit5 = sliderLimit5 > 128 ? sliderLimit5 - 256 : sliderLimit5;

			// Example with the defaults: sliderLimit1 0xfa gives -6 and sliderStep1 stays 6, so
			// balan -2 is passed along with -6 and 6.
			AudioPanelController.getInstance(activity).slideImage(activity, MainControlActivity.audio0Move1Layout,
					(ImageView) activity.findViewById(R.id.audio0_move1), MainControlActivity.audio0Move1Drawable, balan, limit1, sliderStep1);
			AudioPanelController.getInstance(activity).slideImage(activity, MainControlActivity.audio0Move3Layout,
					(ImageView) activity.findViewById(R.id.audio0_move3), MainControlActivity.audio0Move3Drawable, fader, limit3, sliderStep3);
			AudioPanelController.getInstance(activity).slideImage(activity, MainControlActivity.audio0Move4Layout,
					(ImageView) activity.findViewById(R.id.audio0_move4), MainControlActivity.audio0Move4Drawable, bass, limit4, sliderStep4);
			AudioPanelController.getInstance(activity).slideImage(activity, MainControlActivity.audio0Move5Layout,
					(ImageView) activity.findViewById(R.id.audio0_move5), MainControlActivity.audio0Move5Drawable, mid, limit5, sliderStep5);

			// loudness 1 selects button 0 of the three audio layouts; any other value resets it.
			if (loudness == 1) {
				AudioPanelController.getInstance(activity).selectAudio0Button(0);
				AudioPanelController.getInstance(activity).selectAudio1Button(0);
				AudioPanelController.getInstance(activity).selectAudio2Button(0);
			} else {
				AudioPanelController.getInstance(activity).resetAudio0Button(0);
				AudioPanelController.getInstance(activity).resetAudio1Button(0);
				AudioPanelController.getInstance(activity).resetAudio2Button(0);
			}

			// When unitModel contains neither tested name, the equalizer buttons are fully opaque
			// and eql decides the label: 0 resets button 1 and labels it Flat, 1 to 4 select it
			// with the Rock, Classical, Pop or User label, and any other value leaves it as it
			// was. When unitModel matches, the buttons are dimmed to half and button 1 is selected
			// on layouts 0 and 1 whatever eql holds.
			if (!MainControlActivity.unitModel.contains("UM2") && !MainControlActivity.unitModel.contains("UM1A")) {
				((Button) activity.findViewById(R.id.audio0_EqualizerPop)).setAlpha((float) 1);
				((Button) activity.findViewById(R.id.audio1_EqualizerPop)).setAlpha((float) 1);
				switch (eql) {
				case 0:
					AudioPanelController.getInstance(activity).resetAudio0Button(1);
					FontStyler.setAudio0ButtonText(activity, 1, "Equalizer\nFlat");
					AudioPanelController.getInstance(activity).resetAudio1Button(1);
					FontStyler.setAudio1ButtonText(activity, 1, "Equalizer\nFlat");
					AudioPanelController.getInstance(activity).resetAudio2Button(1);
					FontStyler.setAudio2ButtonText(activity, 1, "Equalizer\nFlat");
					break;
				case 1:
					AudioPanelController.getInstance(activity).selectAudio0Button(1);
					FontStyler.setAudio0ButtonText(activity, 1, "Equalizer\nRock");
					AudioPanelController.getInstance(activity).selectAudio1Button(1);
					FontStyler.setAudio1ButtonText(activity, 1, "Equalizer\nRock");
					AudioPanelController.getInstance(activity).selectAudio2Button(1);
					FontStyler.setAudio2ButtonText(activity, 1, "Equalizer\nRock");
					break;
				case 2:
					AudioPanelController.getInstance(activity).selectAudio0Button(1);
					FontStyler.setAudio0ButtonText(activity, 1, "Equalizer\nClassical");
					AudioPanelController.getInstance(activity).selectAudio1Button(1);
					FontStyler.setAudio1ButtonText(activity, 1, "Equalizer\nClassical");
					AudioPanelController.getInstance(activity).selectAudio2Button(1);
					FontStyler.setAudio2ButtonText(activity, 1, "Equalizer\nClassical");
					break;
				case 3:
					AudioPanelController.getInstance(activity).selectAudio0Button(1);
					FontStyler.setAudio0ButtonText(activity, 1, "Equalizer\nPop");
					AudioPanelController.getInstance(activity).selectAudio1Button(1);
					FontStyler.setAudio1ButtonText(activity, 1, "Equalizer\nPop");
					AudioPanelController.getInstance(activity).selectAudio2Button(1);
					FontStyler.setAudio2ButtonText(activity, 1, "Equalizer\nPop");
					break;
				case 4:
					AudioPanelController.getInstance(activity).selectAudio0Button(1);
					FontStyler.setAudio0ButtonText(activity, 1, "Equalizer\nUser");
					AudioPanelController.getInstance(activity).selectAudio1Button(1);
					FontStyler.setAudio1ButtonText(activity, 1, "Equalizer\nUser");
					AudioPanelController.getInstance(activity).selectAudio2Button(1);
					FontStyler.setAudio2ButtonText(activity, 1, "Equalizer\nUser");
					break;
				}
			} else {
				((Button) activity.findViewById(R.id.audio0_EqualizerPop)).setAlpha((float) 0.5);
				((Button) activity.findViewById(R.id.audio1_EqualizerPop)).setAlpha((float) 0.5);
				AudioPanelController.getInstance(activity).selectAudio1Button(1);
				AudioPanelController.getInstance(activity).selectAudio0Button(1);
			}
			break;
		}
		// Tuner reply. recbuff[1] picks the band: 0 or 2 for mode 1, 1 or 3 for mode 2 and 4 for
		// mode 7, and each branch sends its requests only when the mode changes. After the switch,
		// modes 4 to 6 read the same offsets as channel status. In those modes a reply with [1]
		// outside 0 to 4 reaches only that part.
		case 0x52: {
			switch (recbuff[1]) {
			case 0x00:
			case 0x02: {
				if (Constant.mode != 1) {
					MainControlActivity.appState.send(0x5d);
					MainControlActivity.appState.send(0x51);
					MainControlActivity.listController.selectSource(activity, 1, false);
					MainControlActivity.listController.showSourceName(activity, 1);
					((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
					((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
				}
				Constant.mode = 1;

				// The band byte is stored minus one, and each band holds six presets. Example:
				// band byte 2 and recbuff[3] 3 give 3 + 1 * 6 = 9, and button 9 + 1 = 10 is
				// selected below.
				int band = recbuff[2] - 1;
				int seekMode = recbuff[3];
				int rdsMode = recbuff[4];
				int ptyTy = recbuff[5];
				// Example: bytes 0, 0, 0x03 and 0xe8 give 3 * 256 + 232 = 1000, shown as "1000
				// kHz".
				int freq = recbuff[6] * (256 * 256 * 256) + recbuff[7] * (256 * 256) + recbuff[8] * 256 + (recbuff[9] & 0xff);

				int preSt = recbuff[11];

				// ptyTy 4, which also shows the storing message below, selects AM button 0;
				// rdsMode 1 selects button 1.
				if (ptyTy == 4) {
					AudioPanelController.getInstance(activity).selectAmButton(0);
				} else {
					AudioPanelController.getInstance(activity).resetAmButton(0);
				}
				if (rdsMode == 1) {
					AudioPanelController.getInstance(activity).selectAmButton(1);
				} else {
					AudioPanelController.getInstance(activity).resetAmButton(1);
				}
				// ptyTy 1 and 4 replace the frequency with a fixed message; every other value
				// shows it in kHz.
				String preDisp;
				if (ptyTy == 1) {
					preDisp = "Seek...";
				} else if (ptyTy == 4) {
					preDisp = "Storing Presets";
				} else {
					preDisp = String.format("%d kHz", freq);
				}
				// Only title 2 gets new text; titles 1 and 3 are redrawn and reset without
				// startScroll.
				Title2TextView.setText(preDisp);
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);

				// Only 0 to 3 reach setSignalStrength; other values leave the last level shown.
				if (preSt >= 0 && preSt < 4)
					MainControlActivity.listController.setSignalStrength(preSt);

				// recbuff[3] 0 clears every AM preset button. Otherwise the button at the derived
				// preset plus one is selected, unless the preset is 0 or below.
				if (seekMode == 0) {
					AudioPanelController.getInstance(activity).resetAmPresetButtons();
				} else {
					int preset = seekMode + band * 6;
					if (preset > 0) {
						AudioPanelController.getInstance(activity).selectAmPresetButton(preset + 1);
					}
				}
				break;
			}
			case 0x01:
			case 0x03: {
				if (Constant.mode != 2) {
					MainControlActivity.appState.send(0x5d);
					MainControlActivity.appState.send(0x51);
					MainControlActivity.listController.selectSource(activity, 2, false);
					MainControlActivity.listController.showSourceName(activity, 2);
					((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
					((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
				}
				Constant.mode = 2;

				int band = recbuff[2] - 1;
				int seekMode = recbuff[3];
				int rdsMode = recbuff[4];
				int ptyTy = recbuff[5];
				// Example: 98100 gives 98100 / 1000f = 98.1, shown as "98.1 MHz" when [1] is 1 and
				// "98.10 MHz" when [1] is 3.
				int freq = recbuff[6] * (256 * 256 * 256) + recbuff[7] * (256 * 256) + recbuff[8] * 256 + recbuff[9];

				int preSt = recbuff[11];
				int hdTy = recbuff[12];

				if (ptyTy == 4) {
					AudioPanelController.getInstance(activity).selectFmButton(0);
					AudioPanelController.getInstance(activity).selectFmPtyButton(0);
				} else {
					AudioPanelController.getInstance(activity).resetFmButton(0);
					AudioPanelController.getInstance(activity).resetFmPtyButton(0);
				}
				// Bit 0x01 of rdsMode drives button 1 on both FM layouts; bit 0x04 gates the label
				// line further down.
				if ((rdsMode & 0x01) > 0) {
					AudioPanelController.getInstance(activity).selectFmButton(1);
					AudioPanelController.getInstance(activity).selectFmPtyButton(1);
				} else {
					AudioPanelController.getInstance(activity).resetFmButton(1);
					AudioPanelController.getInstance(activity).resetFmPtyButton(1);
				}

				// ptyTy 2, 3, 1 and 4 each show a fixed message, and other values fall through to
				// the frequency. Since [1] is 1 or 3 in this branch, one of the two formats always
				// applies.
				if (ptyTy == 2) {
					Title2TextView.setText("PTY Search");
				} else if (ptyTy == 3) {
					Title2TextView.setText("PTY Not Found");
				} else if (ptyTy == 1) {
					Title2TextView.setText("Seek...");
				} else if (ptyTy == 4) {
					Title2TextView.setText("Storing Presets");
				} else if (recbuff[1] == 1) {
					Title2TextView.setText(String.format("%.1f MHz", freq / 1000f));
				} else if (recbuff[1] == 3) {
					Title2TextView.setText(String.format("%.2f MHz", freq / 1000f));
				}
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);
				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();

				if (preSt >= 0 && preSt < 4)
					MainControlActivity.listController.setSignalStrength(preSt);
				if (seekMode == 0) {
					AudioPanelController.getInstance(activity).resetFmPresetButtons();
				} else {
					// FM buttons sit two places after the preset instead of one: band byte 1 and
					// recbuff[3] 4 give 4 + 0 * 6 = 4, which selects button 6.
					int preset = seekMode + band * 6;
					if (preset > 0) {
						AudioPanelController.getInstance(activity).selectFmPresetButton(preset + 2);
					}
				}
				// The label line shows only with no message active (ptyTy 0) and bit 0x04 set. An
				// hdTy of 24 or more is moved down by 5 before indexing ptyLabels, so 24 reads
				// entry 19. An index outside the array gives an empty label.
				if (ptyTy == 0 && (rdsMode & 0x04) > 0) {
					if (hdTy >= 24) {
						hdTy = hdTy - 5;
					}
					String ptyLabel = (hdTy >= 0 && hdTy < RadioController.ptyLabels.length) ? RadioController.ptyLabels[hdTy] : "";
					String ptyDisp;
					// Example: label "X" and albumName "Y" give "X/Y"; an empty albumName leaves
					// just the label.
					if (PacketHandler.albumName.length() > 0) {
						ptyDisp = ptyLabel + "/" + PacketHandler.albumName;
					} else {
						ptyDisp = ptyLabel;
					}
					Title3TextView.setText(ptyDisp);
					((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
					((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
					((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();
					((Title3TextView) activity.findViewById(R.id.top_title3)).setVisibility(View.VISIBLE);
				} else {
					// Otherwise title 3 is emptied and hidden, so text left there by refreshTitle3
					// does not stay on screen.
					Title3TextView.setText("");
					((Title3TextView) activity.findViewById(R.id.top_title3)).setVisibility(View.INVISIBLE);
				}
				break;
			}
			case 0x04: {
				if (Constant.mode != 7) {
					MainControlActivity.appState.send(0x51);
					MainControlActivity.listController.selectSource(activity, 7, false);
					MainControlActivity.listController.showSourceName(activity, 7);
					((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
					((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
				}
				Constant.mode = 7;

				// On the mode 7 page, recbuff[3] picks the button and the frequency shows with
				// three decimals, so 123456 gives "123.456 MHz".
				int weatherChannel = recbuff[3];
				int freqKHz = recbuff[6] * (256 * 256 * 256) + recbuff[7] * (256 * 256) + recbuff[8] * 256 + (recbuff[9] & 0xff);
				int preSt = recbuff[11];

				String preDisp = String.format("%.3f MHz", freqKHz / 1000f);
				Title2TextView.setText(preDisp);
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);

				if (preSt >= 0 && preSt < 4)
					MainControlActivity.listController.setSignalStrength(preSt);

				// weatherChannel 0 clears the buttons, and a positive n selects index n - 1.
				if (weatherChannel == 0) {
					AudioPanelController.getInstance(activity).resetWeatherButtons();
				} else if (weatherChannel > 0) {
					AudioPanelController.getInstance(activity).selectWeatherButton(weatherChannel - 1);
				}
				break;
			}
			}
			// Runs for modes 4 to 6 after the switch above and reads bytes 6 to 9 into
			// channelNumber. refreshTitle3 redraws title 3 first, and the status below may then
			// overwrite all three titles. All titles are redrawn once after the status switch.
			if (Constant.mode == 4 || Constant.mode == 5 || Constant.mode == 6) {
				int band = recbuff[2];
				int presetInBand = recbuff[3];
				int int4 = recbuff[4];
				int status = recbuff[5];
				int int6 = recbuff[6] * (256 * 256 * 256) + recbuff[7] * (256 * 256) + recbuff[8] * 256 + recbuff[9];
				int preSt = recbuff[11];
				channelNumber = int6;
				refreshTitle3(activity);
				if (preSt >= 0 && preSt < 4)
					MainControlActivity.listController.setSignalStrength(preSt);

				// Statuses 0x0a to 0x10 replace all three titles with a message, and 0x0b also
				// sets directEntryActive. Any other status clears directEntryActive and keeps the
				// titles, the only case where the refreshTitle3 text stays. 0x0a and 0x0c to 0x10
				// leave directEntryActive unchanged.
				switch (status) {
				case 0x0a:
					Title1TextView.setText("Channel " + int6);
					Title2TextView.setText("Channel Locked");
					Title3TextView.setText("");
					break;
				case 0x0b:
					Title1TextView.setText("Subscription Updated");
					Title2TextView.setText("Press Any Key to Continue");
					Title3TextView.setText("");
					MainControlActivity.directEntryActive = true;
					break;
				case 0x0c:
					Title1TextView.setText("Channel " + int6);
					Title2TextView.setText("No Signal");
					Title3TextView.setText("");
					break;
				case 0x0d:
					Title1TextView.setText("Channel " + int6);
					Title2TextView.setText("Check Antenna");
					Title3TextView.setText("");
					break;
				case 0x0e:
					Title1TextView.setText("Channel " + int6);
					Title2TextView.setText("Not Available");
					Title3TextView.setText("");
					break;
				case 0x0f:
					Title1TextView.setText("Channel " + int6);
					Title2TextView.setText("Not Subscribed");
					Title3TextView.setText("");
					break;
				case 0x10:
					Title1TextView.setText("");
					Title2TextView.setText("Check Tuner");
					Title3TextView.setText("");
					break;
				default:
					MainControlActivity.directEntryActive = false;
					break;
				}

				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();

				// Bit 0x01 of int4 selects button 2 on the three layouts used by these modes; when
				// the bit is clear they are reset.
				if ((int4 & 0x01) > 0) {
					AudioPanelController.getInstance(activity).selectSirius1Button(2);
					AudioPanelController.getInstance(activity).selectSirius2Button(2);
					AudioPanelController.getInstance(activity).selectSirius0Button(2);
				} else {
					AudioPanelController.getInstance(activity).resetSirius1Button(2);
					AudioPanelController.getInstance(activity).resetSirius2Button(2);
					AudioPanelController.getInstance(activity).resetSirius0Button(2);
				}

				// In mode 5, once listLoaded is set, the row whose pageItemIds entry equals the
				// channel is highlighted and the search stops; with no match the highlight is
				// cleared. get(i) == int6 unboxes the Integer, so values are compared, not
				// references.
				if (Constant.mode == 5 && MainControlActivity.listLoaded) {
					boolean find = false;
					for (int i = 0; i < PacketHandler.pageTitles.size(); i++) {
						if (PacketHandler.pageItemIds.get(i) == int6) {
							MainControlActivity.sirius1Adapter.setSelectedPosition(i);
							MainControlActivity.sirius1Adapter.notifyDataSetChanged();
							find = true;
							break;
						}
					}

					if (!find) {
						MainControlActivity.sirius1Adapter.setSelectedPosition(-1);
						MainControlActivity.sirius1Adapter.notifyDataSetChanged();
					}

				}

				// Example: band 2 and presetInBand 3 give (2 - 1) * 6 + 3 = 9; siriusPreset takes
				// this value in modes 4, 5 and 6.
				int preset = (band - 1) * 6 + presetInBand;
				Constant.siriusPreset = preset;
				if (Constant.mode == 6) {
					boolean find = false;
					if (presetInBand > 0) {
						// page of the preset, five presets per page
						int page = preset / 5;
						// Rounds up, then moves to 0-based. Preset 9 gives 9 / 5 = 1, the
						// remainder 4 raises it to 2, and the decrement gives page 1. Preset 10
						// gives exactly 2, then page 1; preset 5 gives page 0.
						if (preset % 5 > 0) {
							page++;
						}
						if (page > 0) {
							page--;
						}
						// Only a preset on the page already shown updates the list. The label is
						// rewritten with that same page, and only for pages 0 to 3, shown as 1/4
						// to 4/4.
						if (Constant.siriusPresetPage == page) {
							if (page >= 0 && page <= 3) {
								Constant.siriusPresetPage = page;
								((TextView) activity.findViewById(R.id.sirius2_page)).setText("Page " + (Constant.siriusPresetPage + 1) + "/4");
							}
							// Page 3 shows three rows and the others five, so the four pages shown
							// as n/4 hold 5 + 5 + 5 + 3 = 18 presets. Each row whose itemIds value
							// equals the preset is selected, so with several matches the last one
							// wins.
							int step = Constant.siriusPresetPage == 3 ? 3 : 5;
							Constant.siriusPreset = preset;
							for (int i = 0; i < step; i++) {
								if (itemIds.size() > i) {
									if (Constant.siriusPresetPage * 5 + i >= itemIds.size()) {
										// If itemIds is shorter than the shown page, the loop ends
										// here and the adapter is still refreshed below.
										break;
									}
									if (itemIds.get(Constant.siriusPresetPage * 5 + i) == preset) {
										MainControlActivity.sirius2Adapter.setSelectedPosition(i);
										find = true;
									}
								}
							}
						}
					}

					// The adapter redraws on every mode-6 reply. The selection is cleared when no
					// row matched, including when the preset lies on another page.
					if (!find) {
						MainControlActivity.sirius2Adapter.setSelectedPosition(-1);
					}
					MainControlActivity.sirius2Adapter.notifyDataSetChanged();
				}
			}
			break;
		}
		// Playback reply for the media sources: elapsed and total time in seconds, repeat, intro
		// and random flags, track id and count, play state, a source hint in [17], and an id cId
		// compared with lastItemId. hitPage 1, 3 and 5 settle the mode first; the rest then
		// updates buttons, titles, the list highlight and the times.
		case 0x53: {
			int curTime = recbuff[1] * (256 * 256 * 256) + recbuff[2] * (256 * 256) + recbuff[3] * 256 + recbuff[4];
			int totalTime = recbuff[5] * (256 * 256 * 256) + recbuff[6] * (256 * 256) + recbuff[7] * 256 + recbuff[8];
			int repeatMode = recbuff[9];
			int intro = recbuff[10];
			int random = recbuff[11];
			// Two-byte fields are high byte first, so 0x01 and 0x2c give 256 + 44 = 300.
			int id = recbuff[12] * 256 + recbuff[13];
			int maxNum = recbuff[14] * 256 + recbuff[15];
			int playSt = recbuff[16];

			int hitPage = recbuff[17];
			int hitIndex = recbuff[18];
			int chFlag = recbuff[19];
			int cId = recbuff[22] * 256 + recbuff[23];
			int tu = recbuff[24];
			int enabled = recbuff[25];

			switch (hitPage) {
			case 1:
				// If the mode is already 10 or 12, only menu level 0 re-shows that page and sets
				// currentPreset to 2 or 4. From another mode, selectedIndex2 from the last 0x54
				// picks mode 10 for 3 or 12 for 4 and sends three requests. Any other index resets
				// selectedIndex2 and sends 0x54.
				if (Constant.mode == 10 || Constant.mode == 12) {
					if (Constant.menuLevel == 0 && Constant.mode == 10) {
						MainControlActivity.listController.selectSource(activity, 10, false);
						((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
						((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
						activity.findViewById(R.id.usb1_ipod_scroll_bar_RL).setVisibility(View.VISIBLE);
						Constant.mode = 10;
						MainControlActivity.currentPreset = 2;
					} else if (Constant.menuLevel == 0 && Constant.mode == 12) {
						MainControlActivity.listController.selectSource(activity, 12, false);
						((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
						((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
						activity.findViewById(R.id.usb1_ipod_scroll_bar_RL).setVisibility(View.VISIBLE);
						Constant.mode = 12;
						MainControlActivity.currentPreset = 4;
					}
				} else if (MainControlActivity.selectedIndex2 == 3) {
					MainControlActivity.listController.selectSource(activity, 10, false);
					MainControlActivity.listController.showSourceName(activity, 10);
					Constant.mode = 10;
					MainControlActivity.appState.send(0x56);
					MainControlActivity.appState.send(0x60);
					MainControlActivity.appState.send(0x61);
				} else if (MainControlActivity.selectedIndex2 == 4) {
					MainControlActivity.listController.selectSource(activity, 12, false);
					MainControlActivity.listController.showSourceName(activity, 12);
					Constant.mode = 12;
					MainControlActivity.appState.send(0x56);
					MainControlActivity.appState.send(0x60);
					MainControlActivity.appState.send(0x61);
				} else {
					MainControlActivity.selectedIndex2 = -1;
					MainControlActivity.appState.send(0x54);
				}
				break;
			case 3:
				// Same pattern as hitPage 1, for modes 9 and 11, with currentPreset 1 or 3 and the
				// other scroll bar.
				if (Constant.mode == 9 || Constant.mode == 11) {
					if (Constant.menuLevel == 0 && Constant.mode == 9) {
						MainControlActivity.listController.selectSource(activity, 9, false);
						((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
						((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
						activity.findViewById(R.id.usb1_scroll_bar_RL).setVisibility(View.VISIBLE);
						Constant.mode = 9;
						MainControlActivity.currentPreset = 1;
					} else if (Constant.menuLevel == 0 && Constant.mode == 11) {
						MainControlActivity.listController.selectSource(activity, 11, false);
						((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
						((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
						activity.findViewById(R.id.usb1_scroll_bar_RL).setVisibility(View.VISIBLE);
						Constant.mode = 11;
						MainControlActivity.currentPreset = 3;
					}
				} else if (MainControlActivity.selectedIndex2 == 3) {
					MainControlActivity.listController.selectSource(activity, 9, false);
					MainControlActivity.listController.showSourceName(activity, 9);
					Constant.mode = 9;
					MainControlActivity.appState.send(0x56);
					MainControlActivity.appState.send(0x60);
					MainControlActivity.appState.send(0x61);
				} else if (MainControlActivity.selectedIndex2 == 4) {
					MainControlActivity.listController.selectSource(activity, 11, false);
					MainControlActivity.listController.showSourceName(activity, 11);
					Constant.mode = 11;
					MainControlActivity.appState.send(0x56);
					MainControlActivity.appState.send(0x60);
					MainControlActivity.appState.send(0x61);
				} else {
					MainControlActivity.selectedIndex2 = -1;
					MainControlActivity.appState.send(0x54);
				}
				break;
			case 5:
				if (Constant.mode != 8) {
					MainControlActivity.listController.showSourceName(activity, 8);
					((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
					((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
					MainControlActivity.appState.send(0x56);
				}
				// The page is shown on every packet; the source name and the text request happen
				// only when the mode changes.
				MainControlActivity.listController.selectSource(activity, 8, false);
				Constant.mode = 8;
				break;
			}

			// repeat mode
			switch (repeatMode) {
			// Values 2, 3 and 4 select button 2 with the File, Folder or All label, and 5 leaves
			// it untouched. Any other value, 0 and 1 included, resets it to plain Repeat. Modes 9
			// and 11 use the USB layout and 10 and 12 the other one; other modes change neither.
			case 2:
				if (Constant.mode == 9 || Constant.mode == 11) {
					AudioPanelController.getInstance(activity).selectUsbButton(2);
					FontStyler.setUsbButtonText(activity, 2, "Repeat\nFile");
				} else if (Constant.mode == 10 || Constant.mode == 12) {
					AudioPanelController.getInstance(activity).selectUsbIpodButton(2);
					FontStyler.setUsbIpodButtonText(activity, 2, "Repeat\nFile");
				}
				break;
			case 3:
				if (Constant.mode == 9 || Constant.mode == 11) {
					AudioPanelController.getInstance(activity).selectUsbButton(2);
					FontStyler.setUsbButtonText(activity, 2, "Repeat\nFolder");
				} else if (Constant.mode == 10 || Constant.mode == 12) {
					AudioPanelController.getInstance(activity).selectUsbIpodButton(2);
					FontStyler.setUsbIpodButtonText(activity, 2, "Repeat\nFolder");
				}
				break;
			case 4:
				if (Constant.mode == 9 || Constant.mode == 11) {
					AudioPanelController.getInstance(activity).selectUsbButton(2);
					FontStyler.setUsbButtonText(activity, 2, "Repeat\nAll");
				} else if (Constant.mode == 10 || Constant.mode == 12) {
					AudioPanelController.getInstance(activity).selectUsbIpodButton(2);
					FontStyler.setUsbIpodButtonText(activity, 2, "Repeat\nAll");
				}
				break;
			case 5:
				break;
			default:
				if (Constant.mode == 9 || Constant.mode == 11) {
					AudioPanelController.getInstance(activity).resetUsbButton(2);
					FontStyler.setUsbButtonText(activity, 2, "Repeat");
				} else if (Constant.mode == 10 || Constant.mode == 12) {
					AudioPanelController.getInstance(activity).resetUsbIpodButton(2);
					FontStyler.setUsbIpodButtonText(activity, 2, "Repeat");
				}
				break;
			}
			// intro and random are on/off flags for buttons 0 and 1. random also drives iPod button 1.
			if (intro > 0) {
				AudioPanelController.getInstance(activity).selectUsbButton(0);
			} else {
				AudioPanelController.getInstance(activity).resetUsbButton(0);
			}
			if (random > 0) {
				AudioPanelController.getInstance(activity).selectUsbButton(1);
				AudioPanelController.getInstance(activity).selectUsbIpodButton(1);
			} else {
				AudioPanelController.getInstance(activity).resetUsbButton(1);
				AudioPanelController.getInstance(activity).resetUsbIpodButton(1);
			}

			// playSt 0 shows pause and clears a leftover STOP or PRE STOP from title 2, and 1
			// shows play. 4 and 6 put STOP or PRE STOP in title 2, blank the times and hide the
			// progress bar. 2 and 3 only choose the direction icon below.
			if (playSt == 0) {
				((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.VISIBLE);
				((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.VISIBLE);
				((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.INVISIBLE);
				String curT = Title2TextView.getText();
				if (!TextUtils.isEmpty(curT) && (curT.equals("STOP") || curT.equals("PRE STOP"))) {
					((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.titleTextSize);
					Title2TextView.setText("");
					((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
					((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
					((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				}
			} else if (playSt == 1) {
				((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			} else if (playSt == 4) {
				Title1TextView.setText("");
				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
				Title2TextView.setText("STOP");
				((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.messageTextSize);
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				Title3TextView.setText("");
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);
				((TextView) activity.findViewById(R.id.top_lTime)).setText("");
				((TextView) activity.findViewById(R.id.top_rTime)).setText("");
				((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
				((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			} else if (playSt == 6) {
				Title1TextView.setText("");
				((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
				((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
				((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
				Title2TextView.setText("PRE STOP");
				((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.messageTextSize);
				((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
				((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				Title3TextView.setText("");
				((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
				((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
				((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();
				((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);
				((TextView) activity.findViewById(R.id.top_lTime)).setText("");
				((TextView) activity.findViewById(R.id.top_rTime)).setText("");
				((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
				((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
				((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
			}

			if (playSt == 0x02) {
				((ImageView) activity.findViewById(R.id.top_playbackstatus)).setImageResource(R.drawable.forward);
				((ImageView) activity.findViewById(R.id.top_playbackstatus)).setVisibility(View.VISIBLE);
			} else if (playSt == 0x03) {
				((ImageView) activity.findViewById(R.id.top_playbackstatus)).setImageResource(R.drawable.backward);
				((ImageView) activity.findViewById(R.id.top_playbackstatus)).setVisibility(View.VISIBLE);
			} else {
				((ImageView) activity.findViewById(R.id.top_playbackstatus)).setVisibility(View.INVISIBLE);
			}

			// States 4 and 6 skip the counter, the highlight and the times, so the times blanked
			// above stay blank.
			if (playSt != 0x04 && playSt != 0x06) {
				((TextView) activity.findViewById(R.id.top_number)).setText(String.format("%d/%d", id, maxNum));
				((TextView) activity.findViewById(R.id.top_number)).setVisibility(View.VISIBLE);

				// An id of 0, or a page not yet marked loaded by 0x61, skips the highlight search
				// and keeps the last highlight.
				if (id > 0 && MainControlActivity.listLoaded) {
					String title1 = Title1TextView.getText();
					boolean find = false;
					// Searches the first nine rows for a pageItemIds entry equal to id and stops
					// at the first match. The size test on pageTitles also guards pageItemIds
					// because 0x61 fills both lists together.
					for (int i = 0; i < 9; i++) {
						if (pageTitles.size() > i && PacketHandler.pageItemIds.get(i) == id) {
							if (Constant.mode != 10 && Constant.mode != 12) {
								// In modes 9 and 11 the row is highlighted only when lastItemId
								// from 0x60 equals cId. In other modes outside 10 and 12 nothing
								// is selected and find stays false.
								if (lastItemId == cId && (Constant.mode == 9 || Constant.mode == 11)) {
									MainControlActivity.usb1Adapter.setSelectedPosition(i);
									MainControlActivity.usb1Adapter.notifyDataSetChanged();

									if (lastSelectedIndex != i) {
										// Scrolls only when the row falls outside the rows treated
										// as visible for the first visible position: 0 keeps rows
										// 0 to 4, 1 keeps 1 to 5, 2 keeps 2 to 6, and 3 keeps 3
										// and up; a first position above 3 never scrolls. Example:
										// first position 1 and row 7 put row 7 10 pixels below the
										// top.
										switch (MainControlActivity.usb1List.getFirstVisiblePosition()) {
										case 0:
											if (i > 4) {
												MainControlActivity.usb1List.setSelectionFromTop(i, 10);
												lastSelectedIndex = i;
											}
											break;
										case 1:
											if (i == 0 || i > 5) {
												MainControlActivity.usb1List.setSelectionFromTop(i, 10);
												lastSelectedIndex = i;
											}
											break;
										case 2:
											if (i == 0 || i == 1 || i > 6) {
												MainControlActivity.usb1List.setSelectionFromTop(i, 10);
												lastSelectedIndex = i;
											}
											break;
										case 3:
											if (i == 0 || i == 1 || i == 2) {
												MainControlActivity.usb1List.setSelectionFromTop(i, 10);
												lastSelectedIndex = i;
											}
											break;
										}
									}
									find = true;
								}
							} else if (TextUtils.isEmpty(title1) || (!title1.equals(pageTitles.get(i)))) {
								MainControlActivity.usb1IpodAdapter.setSelectedPosition(-1);
								MainControlActivity.usb1IpodAdapter.notifyDataSetChanged();
							} else {
								MainControlActivity.usb1IpodAdapter.setSelectedPosition(i);
								MainControlActivity.usb1IpodAdapter.notifyDataSetChanged();

								if (lastSelectedIndex != i) {
									// Same scroll rule as for the USB list above, applied to the
									// other list.
									switch (MainControlActivity.usb1IpodList.getFirstVisiblePosition()) {
									case 0:
										if (i > 4) {
											MainControlActivity.usb1IpodList.setSelectionFromTop(i, 10);
											lastSelectedIndex = i;
										}
										break;
									case 1:
										if (i == 0 || i > 5) {
											MainControlActivity.usb1IpodList.setSelectionFromTop(i, 10);
											lastSelectedIndex = i;
										}
										break;
									case 2:
										if (i == 0 || i == 1 || i > 6) {
											MainControlActivity.usb1IpodList.setSelectionFromTop(i, 10);
											lastSelectedIndex = i;
										}
										break;
									case 3:
										if (i == 0 || i == 1 || i == 2) {
											MainControlActivity.usb1IpodList.setSelectionFromTop(i, 10);
											lastSelectedIndex = i;
										}
										break;
									}
								}
								find = true;
							}
							break;
						}
					}

					if (!find) {
						if (Constant.mode == 10 || Constant.mode == 12) {
							MainControlActivity.usb1IpodAdapter.setSelectedPosition(-1);
							MainControlActivity.usb1IpodAdapter.notifyDataSetChanged();
						} else if (Constant.mode == 9 || Constant.mode == 11) {
							MainControlActivity.usb1Adapter.setSelectedPosition(-1);
							MainControlActivity.usb1Adapter.notifyDataSetChanged();
						}
					}

				}

				((TextView) activity.findViewById(R.id.top_lTime)).setText(PacketHandler.formatTime(curTime / 60, curTime % 60));
				((TextView) activity.findViewById(R.id.top_lTime)).setVisibility(View.VISIBLE);
				// Remaining time with a minus sign is shown only in modes 8, 10 and 12. Example:
				// total 245 and elapsed 100 leave 145 seconds, "-2:25". Other modes show only
				// elapsed time.
				if (Constant.mode == 10 || Constant.mode == 12 || Constant.mode == 8) {
					((TextView) activity.findViewById(R.id.top_rTime)).setText("-" + PacketHandler.formatTime((totalTime - curTime) / 60, (totalTime - curTime) % 60));
				} else {
					((TextView) activity.findViewById(R.id.top_rTime)).setText("");
				}
				((TextView) activity.findViewById(R.id.top_rTime)).setVisibility(View.VISIBLE);

				if (Constant.mode != 10 && Constant.mode != 12) {
					((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
				} else {
					// Integer percent, so 100 of 245 gives 40.8, cast to 40. With totalTime 0 the
					// float division does not throw: 0 / 0 is NaN and casts to 0, while a positive
					// elapsed time gives infinity, which casts to Integer.MAX_VALUE.
					int percent = (int) (((float) curTime / totalTime) * 100f);
					((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.VISIBLE);
					MainControlActivity.progressBar.setProgress(percent);
				}
			}
			break;
		}
		// Stores recbuff[1] in selectedIndex2, which the 0x53 handler reads to choose between
		// modes 9/10 and 11/12. 0 and 6 select mode 13 and 1 selects mode 14, and the arrow
		// buttons are disabled only on entry. 3 and 4 move the main list selection; other values
		// only store the index.
		case 0x54: {
			MainControlActivity.selectedIndex2 = recbuff[1];

			switch (MainControlActivity.selectedIndex2) {
			case 0:
			case 6:
				if (Constant.mode != 13) {
					((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(false);
					((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(false);
				}
				// selectSource and showSourceName run on every such reply; only the arrow
				// disabling depends on the mode changing.
				MainControlActivity.listController.selectSource(activity, 13, false);
				MainControlActivity.listController.showSourceName(activity, 13);
				Constant.mode = 13;
				break;
			case 1:
				if (Constant.mode != 14) {
					((Button) activity.findViewById(R.id.iv_leftgo)).setEnabled(false);
					((Button) activity.findViewById(R.id.iv_rightgo)).setEnabled(false);
				}
				MainControlActivity.listController.selectSource(activity, 14, false);
				MainControlActivity.listController.showSourceName(activity, 14);
				Constant.mode = 14;
				break;
			// Index 3 marks source row 4, or row 5 when sourceItems has more than eight entries
			// because the extra entry sits ahead of it. Index 4 uses rows 5 or 6 the same way.
			// When the mode is not yet 9 (or 11), lastItemId is cleared and 0x53 is sent; this
			// branch does not set Constant.mode itself.
			case 3:
				if (Constant.mode != 9) {
					lastItemId = -1;
					MainControlActivity.appState.send(0x53);
				}
				MainControlActivity.mainAdapter.setDisabled(false);
				if (MainControlActivity.sourceItems.size() <= 8) {
					MainControlActivity.mainAdapter.setSelectedPosition(4);
					Constant.sourceIndex = 4;
				} else {
					MainControlActivity.mainAdapter.setSelectedPosition(5);
					Constant.sourceIndex = 5;
				}
				MainControlActivity.mainAdapter.notifyDataSetChanged();
				break;
			case 4:
				if (Constant.mode != 11) {
					lastItemId = -1;
					MainControlActivity.appState.send(0x53);
				}
				MainControlActivity.mainAdapter.setDisabled(false);
				if (MainControlActivity.sourceItems.size() > 8) {
					MainControlActivity.mainAdapter.setSelectedPosition(6);
					Constant.sourceIndex = 6;
				} else {
					MainControlActivity.mainAdapter.setSelectedPosition(5);
					Constant.sourceIndex = 5;
				}
				MainControlActivity.mainAdapter.notifyDataSetChanged();
				break;
			}
			break;
		}
		// Text reply: [1] and [2] give a subtype, high byte first, and the text runs from index 3
		// to the end. Modes 4 to 6 send subtypes 0 and 1 to titles 1 and 2, and 4 to 6 into the
		// lines joined by refreshTitle3. Other modes send 0 to 2 to the three titles, 6 to the
		// hits label in modes 10 and 12, and 8 to albumName.
		case 0x56: {
			int subTy = recbuff[1] * 256 + recbuff[2];
			// Example: 10 elements ending in 0 give 10 - 3 - 1 = 6 text values. Only the last
			// element is tested, so a zero inside the text is decoded as a char.
			int len = recbuff.length - 3;
			if (recbuff[recbuff.length - 1] == 0)
				len--;
			String wDisp = "";
			// Three elements, or four ending in zero, give no text, and wDisp stays "".
			if (len > 0) {
				byte[] buffers = new byte[len];
				for (int i = 0; i < len; i++) {
					buffers[i] = (byte) recbuff[i + 3];
				}
				try {
					wDisp = new String(buffers, "ISO-8859-1");
				} catch (UnsupportedEncodingException q) {
					q.printStackTrace();
				}
			}
			// empty text is ignored for USB/iPod sources
			if ((Constant.mode != 9 && Constant.mode != 10 && Constant.mode != 11 && Constant.mode != 12) || !wDisp.equals("")) {
				String curT = Title2TextView.getText();
				if (!TextUtils.isEmpty(curT)
						&& (curT.equals("Title") || curT.equals("Setup") || curT.equals("Loading") || curT.equals("Upgrading")
								|| curT.equals("USB Loading") || curT.equals("STOP") || curT.equals("PRE STOP"))) {
					Title2TextView.setText("");
					((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.titleTextSize);
					((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
					((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
					((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
				}
				// In these modes text is written even when unchanged, so each packet restarts the
				// scroll; subtypes 2, 3 and above 6 are ignored.
				if (Constant.mode == 4 || Constant.mode == 5 || Constant.mode == 6) {
					switch (subTy) {
					case 0:
						Title1TextView.setText(wDisp);
						((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
						((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
						((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
						((Title1TextView) activity.findViewById(R.id.top_title1)).setVisibility(View.VISIBLE);
						((Title1TextView) activity.findViewById(R.id.top_title1)).setVisibility(View.VISIBLE);
						break;
					case 1:
						Title2TextView.setText(wDisp);
						((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
						((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
						((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
						((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);
						break;
					case 4:
						titleLine1 = wDisp;
						refreshTitle3(activity);
						break;
					case 5:
						titleLine2 = wDisp;
						refreshTitle3(activity);
						break;
					case 6:
						titleLine3 = wDisp;
						refreshTitle3(activity);
						break;
					}
				} else {
					switch (subTy) {
					case 0:
						// Subtypes 0 to 2 skip the redraw when the text already matches, so a
						// repeated packet does not restart the scroll. Subtypes 0 and 2 also set
						// title 2 back to titleTextSize.
						if (Title1TextView.getText().equals(wDisp))
							break;
						Title1TextView.setText(wDisp);
						((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
						((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
						((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
						((Title1TextView) activity.findViewById(R.id.top_title1)).setVisibility(View.VISIBLE);
						((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.titleTextSize);
						break;
					case 1:
						if (Title2TextView.getText().equals(wDisp))
							break;
						Title2TextView.setText(wDisp);
						((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.titleTextSize);
						((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
						((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
						((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
						((Title2TextView) activity.findViewById(R.id.top_title2)).setVisibility(View.VISIBLE);
						break;
					case 2:
						if (Title3TextView.getText().equals(wDisp))
							break;
						Title3TextView.setText(wDisp);
						((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
						((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
						((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();
						((Title3TextView) activity.findViewById(R.id.top_title3)).setVisibility(View.VISIBLE);
						((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.titleTextSize);
						break;
					case 6:
						if (Constant.mode == 10 || Constant.mode == 12) {
							((TextView) activity.findViewById(R.id.usb_ipod_hits)).setText(wDisp);
						}
						break;
					case 8:
						// Subtype 8 rereads the packet up to its first zero instead of using
						// wDisp, so text after an embedded zero is dropped. kk counts the values,
						// and with no zero everything from index 3 is kept. 0x52 is sent
						// afterwards.
						int albNameLen = 3;
						int kk = 0;
						while (albNameLen < recbuff.length && recbuff[albNameLen] != 0) {
							albNameLen++;
							kk++;
						}
						byte[] buffers = new byte[kk];
						for (int i = 0; i < kk; i++) {
							buffers[i] = (byte) recbuff[i + 3];
						}
						try {
							PacketHandler.albumName = new String(buffers, "ISO-8859-1");
						} catch (UnsupportedEncodingException q) {
							q.printStackTrace();
							PacketHandler.albumName = "";
						}

						MainControlActivity.appState.send(0x52);
						break;
					}
				}
			}

			break;
		}
		// Feature reply that rebuilds MainListAdapter.selectedPositions for the main source list.
		// Bit 0x20 inserts the named entry at index 2 of sourceItems, or removes it when the bit
		// is clear, and shifts the stored positions above 2. Bits 0x02, 0x08, 0x8000, 0x80 and
		// 0x100 each remove or add one position. The adapter is told to redraw after every step.
		case 0x58: {
			// Example: bytes 0, 0, 0x01 and 0x22 give 0x122, so bits 0x100, 0x20 and 0x02 are set
			// and 0x08, 0x80 and 0x8000 are clear.
			featureFlags = recbuff[1] * (256 * 256 * 256) + recbuff[2] * (256 * 256) + recbuff[3] * 256 + (recbuff[4] & 0xff);
			// Positions 0 and 1 are removed on every 0x58, and nothing later in this case adds
			// them back.
			if (MainListAdapter.selectedPositions.contains(0)) {
				MainListAdapter.selectedPositions.remove(Integer.valueOf(0));
			}
			if (MainListAdapter.selectedPositions.contains(1)) {
				MainListAdapter.selectedPositions.remove(Integer.valueOf(1));
			}
			MainControlActivity.mainAdapter.notifyDataSetChanged();
			// Read before the insert or removal, so both sourceIndex adjustments below compare
			// against the old length.
			int size = MainControlActivity.sourceItems.size();
			if ((featureFlags & 0x20) > 0) {
				if (!MainControlActivity.sourceItems.contains("SiriusXM")) {
					MainControlActivity.sourceItems.add(2, "SiriusXM");
					// Position 2 is dropped first, then positions above 2 move up by one, so {2,
					// 3, 5} becomes {4, 6}. Position 4 is removed next, leaving {6}.
					MainListAdapter.selectedPositions.remove(Integer.valueOf(2));
					// shift positions behind the inserted entry
					ArrayList<Integer> list = new ArrayList<Integer>();
					int size1 = MainListAdapter.selectedPositions.size();
					for (int i = 0; i < size1; i++) {
						list.add(MainListAdapter.selectedPositions.get(i));
					}
					MainListAdapter.selectedPositions.clear();
					for (int i = 0; i < size1; i++) {
						if (list.get(i) > 2) {
							MainListAdapter.selectedPositions.add(list.get(i) + 1);
						} else {
							MainListAdapter.selectedPositions.add(list.get(i));
						}
					}
				} else if (MainListAdapter.selectedPositions.contains(2)) {
					MainListAdapter.selectedPositions.remove(Integer.valueOf(2));
				}
				if (MainListAdapter.selectedPositions.contains(4)) {
					MainListAdapter.selectedPositions.remove(Integer.valueOf(4));
				}
				MainControlActivity.mainAdapter.notifyDataSetChanged();
				// Whenever bit 0x20 is set, a sourceIndex of 2 or more advances by one to keep the
				// same row after the insert. This happens only outside modes 4 to 6 and when the
				// old list had fewer than nine entries.
				if (Constant.sourceIndex >= 2) {
					if (Constant.mode != 4 && Constant.mode != 5 && Constant.mode != 6 && size < 9) {
						Constant.sourceIndex++;
						MainControlActivity.mainAdapter.setSelectedPosition(Constant.sourceIndex);
					}
				}
			} else {
				if (MainControlActivity.sourceItems.contains("SiriusXM")) {
					// remove(Object) drops the first equal string, and positions above 2 then move
					// down by one, so {3, 5} becomes {2, 4}; position 3 is removed afterwards if
					// present.
					MainControlActivity.sourceItems.remove("SiriusXM");
					// shift positions behind the removed entry
					ArrayList<Integer> list = new ArrayList<Integer>();
					int size1 = MainListAdapter.selectedPositions.size();
					for (int i = 0; i < size1; i++) {
						list.add(MainListAdapter.selectedPositions.get(i));
					}
					MainListAdapter.selectedPositions.clear();
					for (int i = 0; i < size1; i++) {
						if (list.get(i) > 2) {
							MainListAdapter.selectedPositions.add(list.get(i) - 1);
						} else {
							MainListAdapter.selectedPositions.add(list.get(i));
						}
					}
				}
				if (MainListAdapter.selectedPositions.contains(3)) {
					MainListAdapter.selectedPositions.remove(Integer.valueOf(3));
				}
				MainControlActivity.mainAdapter.notifyDataSetChanged();
				int index = Constant.sourceIndex;
				// Whenever bit 0x20 is clear, a sourceIndex above 2 moves back by one when the old
				// list had more than eight entries.
				if (index > 2 && size > 8) {
					Constant.sourceIndex = index - 1;
					MainControlActivity.mainAdapter.setSelectedPosition(Constant.sourceIndex);
				}
			}
			MainControlActivity.mainAdapter.notifyDataSetChanged();
			// Each remaining bit pairs with one position, shifted by one when the list has more
			// than eight entries: a set bit removes the position and a clear bit adds it. With
			// more than eight entries, 0x02, 0x08, 0x8000, 0x80 and 0x100 map to 3, 5, 6, 7 and 8;
			// otherwise they map to 2, 4, 5, 6 and 7. The contains checks keep each position
			// listed at most once.
			if ((featureFlags & 0x02) > 0) {
				if (MainControlActivity.sourceItems.size() > 8) {
					if (MainListAdapter.selectedPositions.contains(3)) {
						MainListAdapter.selectedPositions.remove(Integer.valueOf(3));
					}
				} else if (MainListAdapter.selectedPositions.contains(2)) {
					MainListAdapter.selectedPositions.remove(Integer.valueOf(2));
				}
			} else if (MainControlActivity.sourceItems.size() > 8) {
				if (!MainListAdapter.selectedPositions.contains(3)) {
					MainListAdapter.selectedPositions.add(3);
				}
			} else if (!MainListAdapter.selectedPositions.contains(2)) {
				MainListAdapter.selectedPositions.add(2);
			}
			MainControlActivity.mainAdapter.notifyDataSetChanged();
			if ((featureFlags & 0x08) > 0) {
				if (MainControlActivity.sourceItems.size() > 8) {
					if (MainListAdapter.selectedPositions.contains(5)) {
						MainListAdapter.selectedPositions.remove(Integer.valueOf(5));
					}
				} else if (MainListAdapter.selectedPositions.contains(4)) {
					MainListAdapter.selectedPositions.remove(Integer.valueOf(4));
				}
			} else if (MainControlActivity.sourceItems.size() > 8) {
				if (!MainListAdapter.selectedPositions.contains(5)) {
					MainListAdapter.selectedPositions.add(5);
				}
			} else if (!MainListAdapter.selectedPositions.contains(4)) {
				MainListAdapter.selectedPositions.add(4);
			}
			MainControlActivity.mainAdapter.notifyDataSetChanged();
			if ((featureFlags & 0x8000) > 0) {
				if (MainControlActivity.sourceItems.size() > 8) {
					if (MainListAdapter.selectedPositions.contains(6)) {
						MainListAdapter.selectedPositions.remove(Integer.valueOf(6));
					}
				} else if (MainListAdapter.selectedPositions.contains(5)) {
					MainListAdapter.selectedPositions.remove(Integer.valueOf(5));
				}
			} else if (MainControlActivity.sourceItems.size() > 8) {
				if (!MainListAdapter.selectedPositions.contains(6)) {
					MainListAdapter.selectedPositions.add(6);
				}
			} else if (!MainListAdapter.selectedPositions.contains(5)) {
				MainListAdapter.selectedPositions.add(5);
			}
			MainControlActivity.mainAdapter.notifyDataSetChanged();
			if ((featureFlags & 0x80) > 0) {
				if (MainControlActivity.sourceItems.size() > 8) {
					if (MainListAdapter.selectedPositions.contains(7)) {
						MainListAdapter.selectedPositions.remove(Integer.valueOf(7));
					}
				} else if (MainListAdapter.selectedPositions.contains(6)) {
					MainListAdapter.selectedPositions.remove(Integer.valueOf(6));
				}
			} else if (MainControlActivity.sourceItems.size() > 8) {
				if (!MainListAdapter.selectedPositions.contains(7)) {
					MainListAdapter.selectedPositions.add(7);
				}
			} else if (!MainListAdapter.selectedPositions.contains(6)) {
				MainListAdapter.selectedPositions.add(6);
			}
			MainControlActivity.mainAdapter.notifyDataSetChanged();
			if ((featureFlags & 0x100) > 0) {
				if (MainControlActivity.sourceItems.size() > 8) {
					if (MainListAdapter.selectedPositions.contains(8)) {
						MainListAdapter.selectedPositions.remove(Integer.valueOf(8));
					}
				} else if (MainListAdapter.selectedPositions.contains(7)) {
					MainListAdapter.selectedPositions.remove(Integer.valueOf(7));
				}
			} else if (MainControlActivity.sourceItems.size() > 8) {
				if (!MainListAdapter.selectedPositions.contains(8)) {
					MainListAdapter.selectedPositions.add(8);
				}
			} else if (!MainListAdapter.selectedPositions.contains(7)) {
				MainListAdapter.selectedPositions.add(7);
			}
			MainControlActivity.mainAdapter.notifyDataSetChanged();
			Log.i("info", "MyAdapter.positionArr=" + MainListAdapter.selectedPositions);
			break;
		}
		// Name reply: [1] is a slot index and the text runs from index 2, with one trailing zero
		// dropped. Example: eight elements ending in 0 give 8 - 2 - 1 = 5 values.
		case 0x59: {
			int index = recbuff[1];
			int len = recbuff.length - 2;
			if (recbuff[recbuff.length - 1] == 0)
				len--;
			String Ndisp = "";
			if (len > 0) {
				byte[] buffers = new byte[len];
				for (int i = 0; i < len; i++) {
					buffers[i] = (byte) recbuff[i + 2];
				}
				try {
					Ndisp = new String(buffers, "ISO-8859-1");
				} catch (UnsupportedEncodingException q) {
					q.printStackTrace();
				}
			}
			// Only the first 24 zone preset names can be replaced, and only where audio2Items already has
			// that slot.
			if (index >= 0 && index < 24 && index < MainControlActivity.audio2Items.size()) {
				MainControlActivity.audio2Items.set(index, Ndisp);
				MainControlActivity.audio2Adapter.notifyDataSetChanged();
			}
			break;
		}
		// Stores five limit and step pairs from bytes 11 to 20. Bytes 1 to 10 are not read and
		// nothing is redrawn, so the sliders keep their positions until the next 0x51 or 0x5f uses
		// the new values.
		case 0x5c: {
			sliderLimit1 = (char) recbuff[11];
			sliderStep1 = (char) recbuff[12];
			sliderLimit2 = (char) recbuff[13];
			sliderStep2 = (char) recbuff[14];
			sliderLimit3 = (char) recbuff[15];
			sliderStep3 = (char) recbuff[16];
			sliderLimit4 = (char) recbuff[17];
			sliderStep4 = (char) recbuff[18];
			sliderLimit5 = (char) recbuff[19];
			sliderStep5 = (char) recbuff[20];
			break;
		}
		// Preset name reply. Subtypes 0 and 2 label AM button preset + 1, and 1 and 3 label FM
		// button preset + 2, the same offsets the 0x52 handler selects. Subtype 5 writes a line
		// into allPresets, and any other subtype leaves the case at once.
		case 0x5d: {
			int sub = recbuff[1];
			if (sub != 0 && sub != 1 && sub != 2 && sub != 3 && sub != 5) {
				break;
			}
			int preset = recbuff[3];
			int channel = 0;
			if (sub == 5) {
				// [5] is the high byte, so 0x01 and 0x2c give 300.
				channel = recbuff[6] + recbuff[5] * 256;
			}
			String Ndisp = "";
			// Text starts at index 7 and is trimmed. String.trim strips chars up to the space
			// character at both ends, so trailing zero values go too.
			int len = recbuff.length - 7;
			if (len > 0) {
				byte[] buffers = new byte[len];
				for (int i = 7; i < recbuff.length; i++) {
					buffers[i - 7] = (byte) recbuff[i];
				}
				try {
					Ndisp = new String(buffers, "ISO-8859-1").trim();
				} catch (UnsupportedEncodingException q) {
					q.printStackTrace();
				}
			}
			if (sub == 0 || sub == 2) {
				FontStyler.setAmButtonText(activity, preset + 1, Ndisp);
			} else if (sub == 1 || sub == 3) {
				FontStyler.setFmButtonText(activity, preset + 2, Ndisp);
			} else {
				// Presets are 1-based: preset 3 writes slot 2 as "3:  300 Name", with two spaces
				// after the colon. Preset 0, or a slot past the end of allPresets, leaves the case
				// with nothing written.
				int slot = preset - 1;
				if (slot < 0 || slot >= MainControlActivity.allPresets.size()) {
					break;
				}
				MainControlActivity.allPresets.set(slot, preset + ":  " + channel + " " + Ndisp);
				// updateVisiblePresets runs after each write. itemIds is changed only where the
				// slot exists, then sirius2Adapter redraws.
				MainControlActivity.updateVisiblePresets();
				if (slot < itemIds.size()) {
					itemIds.set(slot, preset);
				}
				MainControlActivity.sirius2Adapter.notifyDataSetChanged();
			}
			break;
		}
		// Only mode 8 reacts: [2] 1 shows play, 2 shows pause, and any other value leaves both.
		case 0x5e: {
			if (Constant.mode == 8) {
				if (recbuff[2] == 1) {
					((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
					((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
				} else if (recbuff[2] == 2) {
					((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.VISIBLE);
					((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.INVISIBLE);
				}
			}
			break;
		}
		// Extended audio reply. Like 0x51 it sets the volume and the four sliders, and it adds a
		// master level, four main and sub level pairs, a rear slider and two bit sets, choi and
		// subFlags. Bit 0 of audioFlags is set on every such reply. Byte 16 is not read.
		case 0x5f: {
			Log.d("debug", "0x5f recbuff[1] " + recbuff[1]);
			MainControlActivity.audioFlags |= 1;
			volumeLevel = recbuff[1];
			int masterLevel = recbuff[2];
			int main1 = recbuff[3];
			int sub1 = recbuff[4];
			int main2 = recbuff[5];
			int sub2 = recbuff[6];
			int main3 = recbuff[7];
			int sub3 = recbuff[8];
			int main4 = recbuff[9];
			int sub4 = recbuff[10];
			int balan = recbuff[11];
			int rear = recbuff[12];
			int fader = recbuff[13];
			int bass = recbuff[14];
			int mid = recbuff[15];
			int subFlags = recbuff[17];
			int choi = recbuff[18];
			int eql = recbuff[19];
			int ext = recbuff[20];

			// choi bit 0x01 selects audio button 0 on three layouts, the role loudness plays in
			// 0x51; 0x02, 0x04 and 0x08 enable the layout 5, 4 and 0 controls. Layout 2 follows
			// bit 0x08 only when unitModel lacks the first tested name, and stays disabled
			// otherwise.
			if ((choi & 0x01) > 0) {
				AudioPanelController.getInstance(activity).selectAudio0Button(0);
				AudioPanelController.getInstance(activity).selectAudio1Button(0);
				AudioPanelController.getInstance(activity).selectAudio2Button(0);
			} else {
				AudioPanelController.getInstance(activity).resetAudio0Button(0);
				AudioPanelController.getInstance(activity).resetAudio1Button(0);
				AudioPanelController.getInstance(activity).resetAudio2Button(0);
			}
			if ((choi & 0x02) > 0) {
				AudioPanelController.getInstance(activity).enableAudio0Layout5Controls();
			} else {
				AudioPanelController.getInstance(activity).disableAudio0Layout5Controls();
			}
			if ((choi & 0x04) > 0) {
				AudioPanelController.getInstance(activity).enableAudio0Layout4Controls();
			} else {
				AudioPanelController.getInstance(activity).disableAudio0Layout4Controls();
			}
			if ((choi & 0x08) > 0) {
				AudioPanelController.getInstance(activity).enableAudio0Layout0Controls();
				if (!MainControlActivity.unitModel.contains("UM2")) {
					AudioPanelController.getInstance(activity).enableAudio0Layout2Controls();
				} else {
					AudioPanelController.getInstance(activity).disableAudio0Layout2Controls();
				}
			} else {
				AudioPanelController.getInstance(activity).disableAudio0Layout0Controls();
				AudioPanelController.getInstance(activity).disableAudio0Layout2Controls();
			}

			AudioPanelController.getInstance(activity).setScaledImage(activity, MainControlActivity.volumeBarView,
					MainControlActivity.volumeBarDrawable, (float) PacketHandler.volumeLevel, (float) PacketHandler.volumeMax);
			if (!MainControlActivity.isMuted && PacketHandler.volumeLevel != 0) {
				((ImageView) activity.findViewById(R.id.iv_volumebg_select)).setVisibility(View.VISIBLE);
			} else {
				((ImageView) activity.findViewById(R.id.iv_volumebg_select)).setVisibility(View.INVISIBLE);
			}

			if (PacketHandler.volumeLevel > 0) {
				MainControlActivity.muteAtZeroSent = false;
			}

			// Levels are drawn against fixed scales with no sign conversion: the master level
			// against eqSliderMax1, main levels against 40 and sub levels against 30.
			AudioPanelController.getInstance(activity).setScaledImage(activity, (ImageView) activity.findViewById(R.id.audio0_move0),
					MainControlActivity.audio0Move0Drawable, masterLevel, eqSliderMax1);
			AudioPanelController.getInstance(activity).setScaledImage(activity, (ImageView) activity.findViewById(R.id.audio1_main1_move),
					MainControlActivity.audio1Main1MoveDrawable, main1, PacketHandler.eqSliderMax2);
			AudioPanelController.getInstance(activity).setScaledImage(activity, (ImageView) activity.findViewById(R.id.audio1_sub1_move),
					MainControlActivity.audio1Sub1MoveDrawable, sub1, PacketHandler.eqSliderMax3);
			AudioPanelController.getInstance(activity).setScaledImage(activity, (ImageView) activity.findViewById(R.id.audio1_main2_move),
					MainControlActivity.audio1Main2MoveDrawable, main2, PacketHandler.eqSliderMax4);
			AudioPanelController.getInstance(activity).setScaledImage(activity, (ImageView) activity.findViewById(R.id.audio1_sub2_move),
					MainControlActivity.audio1Sub2MoveDrawable, sub2, PacketHandler.eqSliderMax5);
			AudioPanelController.getInstance(activity).setScaledImage(activity, (ImageView) activity.findViewById(R.id.audio1_main3_move),
					MainControlActivity.audio1Main3MoveDrawable, main3, PacketHandler.eqSliderMax6);
			AudioPanelController.getInstance(activity).setScaledImage(activity, (ImageView) activity.findViewById(R.id.audio1_sub3_move),
					MainControlActivity.audio1Sub3MoveDrawable, sub3, PacketHandler.eqSliderMax7);
			AudioPanelController.getInstance(activity).setScaledImage(activity, (ImageView) activity.findViewById(R.id.audio1_main4_move),
					MainControlActivity.audio1Main4MoveDrawable, main4, PacketHandler.eqSliderMax8);
			AudioPanelController.getInstance(activity).setScaledImage(activity, (ImageView) activity.findViewById(R.id.audio1_sub4_move),
					MainControlActivity.audio1Sub4MoveDrawable, sub4, PacketHandler.eqSliderMax9);

			// Same wrap as in 0x51, here also applied to rear, which uses limit 2.
			if (balan > 128)
				balan = balan - 256;
			if (fader > 128)
				fader = fader - 256;
			if (bass > 128)
				bass = bass - 256;
			if (mid > 128)
				mid = mid - 256;
			if (rear > 128)
				rear = rear - 256;
			// slider limits are sent as unsigned bytes
			int limit1 = sliderLimit1 > 128 ? sliderLimit1 - 256 : sliderLimit1;
			int limit3 = sliderLimit3 > 128 ? sliderLimit3 - 256 : sliderLimit3;
			int limit4 = sliderLimit4 > 128 ? sliderLimit4 - 256 : sliderLimit4;
			int limit5 = sliderLimit5 > 128 ? sliderLimit5 - 256 : sliderLimit5;
			int limit2 = sliderLimit2 > 128 ? sliderLimit2 - 256 : sliderLimit2;

			AudioPanelController.getInstance(activity).slideImage(activity, MainControlActivity.audio0Move1Layout,
					(ImageView) activity.findViewById(R.id.audio0_move1), MainControlActivity.audio0Move1Drawable, balan, limit1, sliderStep1);
			AudioPanelController.getInstance(activity).slideImage(activity, MainControlActivity.audio0Move3Layout,
					(ImageView) activity.findViewById(R.id.audio0_move3), MainControlActivity.audio0Move3Drawable, fader, limit3, sliderStep3);
			AudioPanelController.getInstance(activity).slideImage(activity, MainControlActivity.audio0Move4Layout,
					(ImageView) activity.findViewById(R.id.audio0_move4), MainControlActivity.audio0Move4Drawable, bass, limit4, sliderStep4);
			AudioPanelController.getInstance(activity).slideImage(activity, MainControlActivity.audio0Move5Layout,
					(ImageView) activity.findViewById(R.id.audio0_move5), MainControlActivity.audio0Move5Drawable, mid, limit5, sliderStep5);

			// The rear slider moves only when unitModel lacks the first tested name; otherwise it
			// keeps its last position.
			if (!MainControlActivity.unitModel.contains("UM2")) {
				AudioPanelController.getInstance(activity).slideImage(activity, MainControlActivity.audio0Move2Layout,
						(ImageView) activity.findViewById(R.id.audio0_move2), MainControlActivity.audio0Move2Drawable, rear, limit2, sliderStep2);
			}

			// Each subFlags bit from 0x01 to 0x08 enables one zone. When unitModel contains the
			// first tested name, the zone's sub cut and boost buttons are dimmed to 0.3 and
			// disabled and its sub slider is hidden; otherwise they get full alpha and are
			// enabled. A clear bit restores the buttons first and then disables the zone's
			// controls. Zones 2 to 4 repeat this pattern.
			if ((subFlags & 0x01) > 0) {
				AudioPanelController.getInstance(activity).enableZone1Controls();
				if (MainControlActivity.unitModel.contains("UM2")) {
					((Button) activity.findViewById(R.id.audio1_sub1_cut)).setAlpha((float) 0.3);
					((Button) activity.findViewById(R.id.audio1_sub1_boost)).setAlpha((float) 0.3);
					((Button) activity.findViewById(R.id.audio1_sub1_cut)).setEnabled(false);
					((Button) activity.findViewById(R.id.audio1_sub1_boost)).setEnabled(false);
					((ImageView) activity.findViewById(R.id.audio1_sub1_move)).setVisibility(View.INVISIBLE);
				} else {
					((Button) activity.findViewById(R.id.audio1_sub1_cut)).setAlpha((float) 1);
					((Button) activity.findViewById(R.id.audio1_sub1_boost)).setAlpha((float) 1);
					((Button) activity.findViewById(R.id.audio1_sub1_cut)).setEnabled(true);
					((Button) activity.findViewById(R.id.audio1_sub1_boost)).setEnabled(true);
				}
			} else {
				((Button) activity.findViewById(R.id.audio1_sub1_cut)).setAlpha((float) 1);
				((Button) activity.findViewById(R.id.audio1_sub1_boost)).setAlpha((float) 1);
				((Button) activity.findViewById(R.id.audio1_sub1_cut)).setEnabled(true);
				((Button) activity.findViewById(R.id.audio1_sub1_boost)).setEnabled(true);
				AudioPanelController.getInstance(activity).disableZone1Controls();
			}
			if ((subFlags & 0x02) > 0) {
				AudioPanelController.getInstance(activity).enableZone2Controls();
				if (MainControlActivity.unitModel.contains("UM2")) {
					((Button) activity.findViewById(R.id.audio1_sub2_cut)).setAlpha((float) 0.3);
					((Button) activity.findViewById(R.id.audio1_sub2_boost)).setAlpha((float) 0.3);
					((Button) activity.findViewById(R.id.audio1_sub2_cut)).setEnabled(false);
					((Button) activity.findViewById(R.id.audio1_sub2_boost)).setEnabled(false);
					((ImageView) activity.findViewById(R.id.audio1_sub2_move)).setVisibility(View.INVISIBLE);
				} else {
					((Button) activity.findViewById(R.id.audio1_sub2_cut)).setAlpha((float) 1);
					((Button) activity.findViewById(R.id.audio1_sub2_boost)).setAlpha((float) 1);
					((Button) activity.findViewById(R.id.audio1_sub2_cut)).setEnabled(true);
					((Button) activity.findViewById(R.id.audio1_sub2_boost)).setEnabled(true);
				}
			} else {
				((Button) activity.findViewById(R.id.audio1_sub2_cut)).setAlpha((float) 1);
				((Button) activity.findViewById(R.id.audio1_sub2_boost)).setAlpha((float) 1);
				((Button) activity.findViewById(R.id.audio1_sub2_cut)).setEnabled(true);
				((Button) activity.findViewById(R.id.audio1_sub2_boost)).setEnabled(true);
				AudioPanelController.getInstance(activity).disableZone2Controls();
			}
			if ((subFlags & 0x04) > 0) {
				AudioPanelController.getInstance(activity).enableZone3Controls();
				if (MainControlActivity.unitModel.contains("UM2")) {
					((Button) activity.findViewById(R.id.audio1_sub3_cut)).setAlpha((float) 0.3);
					((Button) activity.findViewById(R.id.audio1_sub3_boost)).setAlpha((float) 0.3);
					((Button) activity.findViewById(R.id.audio1_sub3_cut)).setEnabled(false);
					((Button) activity.findViewById(R.id.audio1_sub3_boost)).setEnabled(false);
					((ImageView) activity.findViewById(R.id.audio1_sub3_move)).setVisibility(View.INVISIBLE);
				} else {
					((Button) activity.findViewById(R.id.audio1_sub3_cut)).setAlpha((float) 1);
					((Button) activity.findViewById(R.id.audio1_sub3_boost)).setAlpha((float) 1);
					((Button) activity.findViewById(R.id.audio1_sub3_cut)).setEnabled(true);
					((Button) activity.findViewById(R.id.audio1_sub3_boost)).setEnabled(true);
				}
			} else {
				((Button) activity.findViewById(R.id.audio1_sub3_cut)).setAlpha((float) 1);
				((Button) activity.findViewById(R.id.audio1_sub3_boost)).setAlpha((float) 1);
				((Button) activity.findViewById(R.id.audio1_sub3_cut)).setEnabled(true);
				((Button) activity.findViewById(R.id.audio1_sub3_boost)).setEnabled(true);
				AudioPanelController.getInstance(activity).disableZone3Controls();
			}
			if ((subFlags & 0x08) > 0) {
				AudioPanelController.getInstance(activity).enableZone4Controls();
				if (MainControlActivity.unitModel.contains("UM2")) {
					((Button) activity.findViewById(R.id.audio1_sub4_cut)).setAlpha((float) 0.3);
					((Button) activity.findViewById(R.id.audio1_sub4_boost)).setAlpha((float) 0.3);
					((Button) activity.findViewById(R.id.audio1_sub4_cut)).setEnabled(false);
					((Button) activity.findViewById(R.id.audio1_sub4_boost)).setEnabled(false);
					((ImageView) activity.findViewById(R.id.audio1_sub4_move)).setVisibility(View.INVISIBLE);
				} else {
					((Button) activity.findViewById(R.id.audio1_sub4_cut)).setAlpha((float) 1);
					((Button) activity.findViewById(R.id.audio1_sub4_boost)).setAlpha((float) 1);
					((Button) activity.findViewById(R.id.audio1_sub4_cut)).setEnabled(true);
					((Button) activity.findViewById(R.id.audio1_sub4_boost)).setEnabled(true);
				}
			} else {
				((Button) activity.findViewById(R.id.audio1_sub4_cut)).setAlpha((float) 1);
				((Button) activity.findViewById(R.id.audio1_sub4_boost)).setAlpha((float) 1);
				((Button) activity.findViewById(R.id.audio1_sub4_cut)).setEnabled(true);
				((Button) activity.findViewById(R.id.audio1_sub4_boost)).setEnabled(true);
				AudioPanelController.getInstance(activity).disableZone4Controls();
			}

			// Same equalizer mapping as in the 0x51 reply.
			if (!MainControlActivity.unitModel.contains("UM2") && !MainControlActivity.unitModel.contains("UM1A")) {
				((Button) activity.findViewById(R.id.audio0_EqualizerPop)).setAlpha((float) 1);
				((Button) activity.findViewById(R.id.audio1_EqualizerPop)).setAlpha((float) 1);
				switch (eql) {
				case 0:
					AudioPanelController.getInstance(activity).resetAudio0Button(1);
					FontStyler.setAudio0ButtonText(activity, 1, "Equalizer\nFlat");
					AudioPanelController.getInstance(activity).resetAudio1Button(1);
					FontStyler.setAudio1ButtonText(activity, 1, "Equalizer\nFlat");
					AudioPanelController.getInstance(activity).resetAudio2Button(1);
					FontStyler.setAudio2ButtonText(activity, 1, "Equalizer\nFlat");
					break;
				case 1:
					AudioPanelController.getInstance(activity).selectAudio0Button(1);
					FontStyler.setAudio0ButtonText(activity, 1, "Equalizer\nRock");
					AudioPanelController.getInstance(activity).selectAudio1Button(1);
					FontStyler.setAudio1ButtonText(activity, 1, "Equalizer\nRock");
					AudioPanelController.getInstance(activity).selectAudio2Button(1);
					FontStyler.setAudio2ButtonText(activity, 1, "Equalizer\nRock");
					break;
				case 2:
					AudioPanelController.getInstance(activity).selectAudio0Button(1);
					FontStyler.setAudio0ButtonText(activity, 1, "Equalizer\nClassical");
					AudioPanelController.getInstance(activity).selectAudio1Button(1);
					FontStyler.setAudio1ButtonText(activity, 1, "Equalizer\nClassical");
					AudioPanelController.getInstance(activity).selectAudio2Button(1);
					FontStyler.setAudio2ButtonText(activity, 1, "Equalizer\nClassical");
					break;
				case 3:
					AudioPanelController.getInstance(activity).selectAudio0Button(1);
					FontStyler.setAudio0ButtonText(activity, 1, "Equalizer\nPop");
					AudioPanelController.getInstance(activity).selectAudio1Button(1);
					FontStyler.setAudio1ButtonText(activity, 1, "Equalizer\nPop");
					AudioPanelController.getInstance(activity).selectAudio2Button(1);
					FontStyler.setAudio2ButtonText(activity, 1, "Equalizer\nPop");
					break;
				case 4:
					AudioPanelController.getInstance(activity).selectAudio0Button(1);
					FontStyler.setAudio0ButtonText(activity, 1, "Equalizer\nUser");
					AudioPanelController.getInstance(activity).selectAudio1Button(1);
					FontStyler.setAudio1ButtonText(activity, 1, "Equalizer\nUser");
					AudioPanelController.getInstance(activity).selectAudio2Button(1);
					FontStyler.setAudio2ButtonText(activity, 1, "Equalizer\nUser");
					break;
				}
			} else {
				((Button) activity.findViewById(R.id.audio0_EqualizerPop)).setAlpha((float) 0.5);
				((Button) activity.findViewById(R.id.audio1_EqualizerPop)).setAlpha((float) 0.5);
				AudioPanelController.getInstance(activity).selectAudio1Button(1);
				AudioPanelController.getInstance(activity).selectAudio0Button(1);
			}
			break;
		}
		// Folder name reply: bytes 2 and 3 go to lastItemId, and the text from index 10 goes to
		// the folder label of the current mode family. In modes 9 to 12 a subtype above 1 clears
		// all three titles and both times, but only while title 2 holds text other than the fixed
		// messages.
		case 0x60: {
			int subTy = recbuff[1];
			lastItemId = recbuff[2] * 256 + recbuff[3];
			// Example: 15 elements ending in 0 give 15 - 10 - 1 = 4 values; bytes 4 to 9 are not
			// read.
			int len = recbuff.length - 10;
			if (recbuff[recbuff.length - 1] == 0)
				len--;
			String Ndisp = "";
			if (len > 0) {
				byte[] buffers = new byte[len];
				for (int i = 0; i < len; i++) {
					buffers[i] = (byte) recbuff[i + 10];
				}
				try {
					Ndisp = new String(buffers, "ISO-8859-1");
				} catch (UnsupportedEncodingException q) {
					q.printStackTrace();
				}
			}

			if (Constant.mode == 10 || Constant.mode == 12) {
				((TextView) activity.findViewById(R.id.usb_ipod_Folder)).setText(Ndisp);
			} else if (Constant.mode == 9 || Constant.mode == 11) {
				((TextView) activity.findViewById(R.id.usb1_Albums)).setText(Ndisp);
			} else if (Constant.mode == 4 || Constant.mode == 5 || Constant.mode == 6) {
				((TextView) activity.findViewById(R.id.sirius1_Albums)).setText(Ndisp);
			}

			if (Constant.mode == 9 || Constant.mode == 10 || Constant.mode == 11 || Constant.mode == 12) {
				String curT = Title2TextView.getText();
				if (!TextUtils.isEmpty(curT) && !curT.equals("Title") && !curT.equals("Setup") && !curT.equals("Loading")
						&& !curT.equals("Upgrading") && !curT.equals("USB Loading") && !curT.equals("STOP")
						&& !curT.equals("PRE STOP") && subTy > 1) {
					Title1TextView.setText("");
					((Title1TextView) activity.findViewById(R.id.top_title1)).updateText();
					((Title1TextView) activity.findViewById(R.id.top_title1)).resetScroll();
					((Title1TextView) activity.findViewById(R.id.top_title1)).startScroll();
					Title2TextView.setText("");
					((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize(Constant.titleTextSize);
					((Title2TextView) activity.findViewById(R.id.top_title2)).updateText();
					((Title2TextView) activity.findViewById(R.id.top_title2)).resetScroll();
					((Title2TextView) activity.findViewById(R.id.top_title2)).startScroll();
					Title3TextView.setText("");
					((Title3TextView) activity.findViewById(R.id.top_title3)).updateText();
					((Title3TextView) activity.findViewById(R.id.top_title3)).resetScroll();
					((Title3TextView) activity.findViewById(R.id.top_title3)).startScroll();
					((TextView) activity.findViewById(R.id.top_rTime)).setText("");
					((TextView) activity.findViewById(R.id.top_lTime)).setText("");
				}
			}
			break;
		}
		// List entry reply. int1a, int1b and int1c are four-byte fields at indexes 2, 6 and 10,
		// and the text runs from index 14. Outside modes 4 to 6, int1b is a 1-based position in a
		// list of int1c entries cut into pages of 8 (modes 10 and 12) or 9, and each reply fills
		// one slot of the shared page lists. In modes 4 to 6, int1b is a 0-based row of a five-row
		// page. listLoaded is updated at the end.
		case 0x61: {
			int int1 = recbuff[1];
			int int1a = recbuff[2] * (256 * 256 * 256) + recbuff[3] * (256 * 256) + recbuff[4] * 256 + recbuff[5];
			int int1b = recbuff[6] * (256 * 256 * 256) + recbuff[7] * (256 * 256) + recbuff[8] * 256 + recbuff[9];
			int int1c = recbuff[10] * (256 * 256 * 256) + recbuff[11] * (256 * 256) + recbuff[12] * 256 + recbuff[13];
			int int2 = recbuff.length - 14;
			if (recbuff[recbuff.length - 1] == 0)
				int2--;
			String Ndisp = "";
			if (int2 > 0) {
				byte[] buffers = new byte[int2];
				for (int i = 0; i < int2; i++) {
					buffers[i] = (byte) recbuff[i + 14];
				}
				try {
					Ndisp = new String(buffers, "ISO-8859-1");
				} catch (UnsupportedEncodingException q) {
					q.printStackTrace();
				}
			}
			if (Constant.mode != 4 && Constant.mode != 5 && Constant.mode != 6) {
				int pageSize = (Constant.mode == 10 || Constant.mode == 12) ? 8 : 9;
				// Both values round up: int1c 20 with page size 9 gives 20 / 9 = 2, plus one for
				// the remainder, so 3 pages; int1b 10 gives page 2, shown as "Page 2/3".
				int pageCount = int1c / pageSize;
				if (int1c % pageSize > 0)
					pageCount++;
				int curPage = int1b / pageSize;
				if (int1b % pageSize > 0)
					curPage++;
				String pageText = "Page " + Integer.toString(curPage) + "/" + Integer.toString(pageCount);
				if (Constant.mode == 10 || Constant.mode == 12) {
					((TextView) activity.findViewById(R.id.usb_ipod_page)).setText(pageText);
				} else if (Constant.mode == 9 || Constant.mode == 11) {
					((TextView) activity.findViewById(R.id.usb_page)).setText(pageText);
				}

				// Slot within the page: int1b 10 gives (10 - 1) % 9 = 0, which starts a new page.
				// int1b 0 is forced to slot 0 because (0 - 1) % 9 is -1 in Java.
				int slot = (int1b - 1) % pageSize;
				if (int1b == 0)
					slot = 0;
				boolean newPage = false;
				// Slot 0 refills the three lists with pageSize blanks and clears the highlight, so
				// each page starts from its first entry.
				if (slot == 0) {
					PacketHandler.pageTitles.clear();
					PacketHandler.pageItemIds.clear();
					PacketHandler.pageItemIndexes.clear();
					for (int i = 0; i < pageSize; i++) {
						PacketHandler.pageTitles.add("");
						PacketHandler.pageItemIds.add(0);
						PacketHandler.pageItemIndexes.add(0);
					}
					if (Constant.mode == 10 || Constant.mode == 12) {
						MainControlActivity.usb1IpodAdapter.setSelectedPosition(-1);
						MainControlActivity.usb1IpodAdapter.notifyDataSetChanged();
					} else if (Constant.mode == 9 || Constant.mode == 11) {
						MainControlActivity.usb1Adapter.setSelectedPosition(-1);
						MainControlActivity.usb1Adapter.notifyDataSetChanged();
					}
					newPage = true;
				}
				// A slot beyond the lists' size returns from handlePacket instead of breaking, so
				// the listLoaded updates at the end are skipped for that reply.
				if (slot < 0 || slot >= pageTitles.size()) {
					return;
				}
				// In this branch ids take int1b and indexes take int1a, so pageItemIds holds the
				// 1-based position that the 0x53 handler compares with its track id.
				PacketHandler.pageTitles.set(slot, Ndisp);
				PacketHandler.pageItemIds.set(slot, int1b);
				PacketHandler.pageItemIndexes.set(slot, int1a);

				// Copies the page into usb1Items and sends 0x53 after every entry. The bound tests
				// pageTitles only, so usb1Items, and usb1IpodItems in the branch below, need at
				// least as many entries as the page lists.
				if (Constant.mode == 9 || Constant.mode == 11) {
					for (int i = 0; i < 9; i++) {
						if (i < PacketHandler.pageTitles.size()) {
							MainControlActivity.usb1Items.set(i, PacketHandler.pageTitles.get(i));
						}
					}
					MainControlActivity.usb1Adapter.notifyDataSetChanged();
					MainControlActivity.appState.send(0x53);
				} else if (Constant.mode == 10 || Constant.mode == 12) {
					for (int i = 0; i < 8; i++) {
						if (i < PacketHandler.pageTitles.size()) {
							MainControlActivity.usb1IpodItems.set(i, PacketHandler.pageTitles.get(i));
						}
					}
					MainControlActivity.usb1IpodAdapter.notifyDataSetChanged();
					MainControlActivity.appState.send(0x53);
				}

				// Only the first entry of a page scrolls the list back to its top.
				if (newPage) {
					if (Constant.mode == 10 || Constant.mode == 12) {
						MainControlActivity.usb1IpodList.setSelectionFromTop(0, 0);
					} else if (Constant.mode == 9 || Constant.mode == 11) {
						MainControlActivity.usb1List.setSelectionFromTop(0, 0);
					}
				}
			} else {
				((TextView) activity.findViewById(R.id.sirius1_page)).setText("Page");
				// In modes 4 to 6, int1b 0 resets a five-row page with ids of -1. Each entry lands
				// in row int1b when that row exists in the page lists, and all five rows are then
				// rebuilt as "id title".
				if (int1b == 0) {
					PacketHandler.pageTitles.clear();
					PacketHandler.pageItemIds.clear();
					PacketHandler.pageItemIndexes.clear();
					for (int i = 0; i < 5; i++) {
						PacketHandler.pageTitles.add("");
						PacketHandler.pageItemIds.add(-1);
						PacketHandler.pageItemIndexes.add(-1);
					}
				}
				if (int1b >= 0 && PacketHandler.pageTitles.size() > int1b) {
					PacketHandler.pageTitles.set(int1b, Ndisp);
					PacketHandler.pageItemIds.set(int1b, int1a);
					PacketHandler.pageItemIndexes.set(int1b, int1b);

					boolean find = false;
					for (int i = 0; i < 5; i++) {
						// A row shows only when its index is at most int1c, so int1c 2 fills rows
						// 0 to 2 and blanks rows 3 and 4. A row whose id is -1 is blanked anyway.
						if (int1c >= i) {
							MainControlActivity.sirius1Items.set(i, PacketHandler.pageItemIds.get(i) + " " + PacketHandler.pageTitles.get(i));
						} else {
							MainControlActivity.sirius1Items.set(i, "");
						}

						if (PacketHandler.pageItemIds.get(i) == -1) {
							MainControlActivity.sirius1Items.set(i, "");
						}

						// The row whose id equals channelNumber is highlighted. Once one is found,
						// later rows no longer clear the highlight, and with several matches the
						// last one wins.
						if (PacketHandler.pageItemIds.get(i) == channelNumber) {
							MainControlActivity.sirius1Adapter.setSelectedPosition(i);
							find = true;
						} else {
							if (!find) {
								MainControlActivity.sirius1Adapter.setSelectedPosition(-1);
							}
						}
					}
					MainControlActivity.sirius1Adapter.notifyDataSetChanged();
				}
			}

			if (Constant.mode == 9 || Constant.mode == 11) {
				// Groups as (int1b <= int1c - int1c % 9) ? (int1b % 9 == 0) : (int1b == int1c).
				// Example: int1c 20 gives 18, so entries 9 and 18 set listLoaded and any other
				// entry up to 18 clears it; above 18, only entry 20 sets it.
				if (int1b <= int1c - int1c % 9 ? int1b % 9 == 0 : int1b == int1c) {
					MainControlActivity.listLoaded = true;
				} else {
					MainControlActivity.listLoaded = false;
				}
			}
			if (Constant.mode == 10 || Constant.mode == 12) {
				// Same rule with eight entries per page: int1c 20 gives 16, so entries 8 and 16,
				// and then 20, set it.
				if (int1b <= int1c - int1c % 8 ? int1b % 8 == 0 : int1b == int1c) {
					MainControlActivity.listLoaded = true;
				} else {
					MainControlActivity.listLoaded = false;
				}
			}

			if (Constant.mode == 4 || Constant.mode == 5 || Constant.mode == 6) {
				// int1b is 0-based here, so the last of int1c entries arrives with int1b = int1c -
				// 1.
				if (int1c - 1 == int1b) {
					MainControlActivity.listLoaded = true;
				} else {
					MainControlActivity.listLoaded = false;
				}
			}
			break;
		}
		// Stores [1] in deviceStatus without touching any view.
		case 0x62: {
			MainControlActivity.deviceStatus = recbuff[1];
			break;
		}
		default:
			break;
		}
	}

}
