package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.Constant;
import com.bluetooth.RadioController;

/**
 * Main screen for the radio. Its state is kept in static fields, so every instance shares one
 * RadioController and one set of flags and views.
 */
@SuppressLint({ "ShowToast", "SimpleDateFormat" })
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

	public static ImageView signalIcon;
	public static ImageView audio0Move0View;
	public static ImageView audio0Move1View;
	public static boolean enabled;
	public static int mode;
	public static boolean directEntryActive;
	public static ProgressBar progressBar;
	public static ImageView audio0Move3View, audio0Move4View, audio1Sub3MoveView, audio1Sub4MoveView,
			audio1Main4MoveView;
	public static ImageView audio1Main1MoveView, audio1Sub1MoveView, audio1Main2MoveView, audio1Main3MoveView;
	// Single controller shared by all instances. Every button command below goes through it.
	public static RadioController appState = new RadioController();
	public static boolean onOff = false;
	public static int currentMode = 0;
	public static boolean isAudioPanelShown = false, isAudio2PanelShown = false, isActive = true;
	public static String currentTitle2 = "";
	public static int currentPreset = 0;
	// -1 means no direction has been set.
	public static int currentDirection = -1;
	public static Drawable audio1Sub2MoveDrawable = null, amOnDrawable = null, fmOnDrawable = null;
	// Starting volume level. The power-select button sets it to 0.
	public static int volumeLevel = 63;
	// Digits typed on the direct-channel keypad, at most 4.
	public static String directInput = "";
	private static boolean isLongPressed = false;
	private RelativeLayout amPage;
	private RelativeLayout bluetoothPage;
	private ImageView infoView;
	private ImageView infoSelectView;
	// Digits typed on the channel keypad, at most 3.
	String deviceName = "";
	private boolean infoOpened;
	private int inputCount;

	@Override
	@SuppressLint({ "NewApi", "ShowToast" })
	public void onClick(View view) {
		// Every click runs through all of the switches below in order. Each view id appears in
		// only one case, so at most one action fires, except where a case returns early.
		switch (view.getId()) {

		// Info fragment binding
		case R.id.info_button1:
			// Each info button sets infoOpened before leaving this screen.
			infoOpened = true;
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/manuals-guides")));
			break;
		case R.id.info_button2:
			infoOpened = true;
			startActivity(new Intent(this, EulActivityInfo.class));
			break;
		case R.id.info_button3:
			infoOpened = true;
			// startActivity throws when no app handles mailto, and the toast reports that instead
			// of letting the click fail.
			try {
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
				emailIntent.setData(Uri.parse("mailto:info@vendor.example"));
				startActivity(emailIntent);
			} catch (Exception e) {
				Toast.makeText(MainControlActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.info_button4:
			infoOpened = true;
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example")));
			break;
		default:
			break;
		}
		// END of Info fragment

		switch (view.getId()) {
		case R.id.iv_audio:
			if (isAudio2PanelShown && isActive) {
				// In mode 2 with the PTY layout showing, this sends the same command as the PTY
				// button before the audio panel is shown.
				if (Constant.mode == 2 && findViewById(R.id.layout_fm_pty).getVisibility() == View.VISIBLE)
					appState.sendFmCommand(2);
				// Titles with neither "UM1A" nor "UM2" get the equalizer but no zone tabs. "UM2"
				// gets numbered zones 1 to 4 with presets disabled. "UM1A" gets lettered zones A
				// to D with presets enabled.
				if (!currentTitle2.contains("UM1A") && !currentTitle2.contains("UM2")) {
					((Button) findViewById(R.id.audio1_EqualizerPop)).setEnabled(true);
					((Button) findViewById(R.id.audio1_EqualizerPop)).setTextColor(Color.WHITE);
					((Button) findViewById(R.id.audio0_EqualizerPop)).setEnabled(true);
					((Button) findViewById(R.id.audio0_EqualizerPop)).setTextColor(Color.WHITE);
					((Button) findViewById(R.id.audio1_EqualizerPop)).setAlpha(1f);
					((Button) findViewById(R.id.audio0_EqualizerPop)).setAlpha(1f);

					((TextView) findViewById(R.id.audio1_RL_A_tv)).setText("Zone A");
					((TextView) findViewById(R.id.audio1_RL_B_tv)).setText("Zone B");
					((TextView) findViewById(R.id.audio1_RL_C_tv)).setText("Zone C");
					((TextView) findViewById(R.id.audio1_RL_D_tv)).setText("Zone D");

					((Button) findViewById(R.id.audio1_RL_A_bt)).setText("A");
					((Button) findViewById(R.id.audio1_RL_B_bt)).setText("B");
					((Button) findViewById(R.id.audio1_RL_C_bt)).setText("C");
					((Button) findViewById(R.id.audio1_RL_D_bt)).setText("D");

					((Button) findViewById(R.id.audio1_ZoneControl)).setEnabled(false);
					((Button) findViewById(R.id.audio1_ZonePresets)).setEnabled(false);
					((Button) findViewById(R.id.audio1_ZoneControl)).setTextColor(Color.GRAY);
					((Button) findViewById(R.id.audio1_ZonePresets)).setTextColor(Color.GRAY);

					((Button) findViewById(R.id.audio0_ZoneControl)).setEnabled(false);
					((Button) findViewById(R.id.audio0_ZonePresets)).setEnabled(false);
					((Button) findViewById(R.id.audio0_ZoneControl)).setTextColor(Color.GRAY);
					((Button) findViewById(R.id.audio0_ZonePresets)).setTextColor(Color.GRAY);

					AudioPanelController.getInstance(MainControlActivity.this).disableAudio0Layout2Controls();
					AudioPanelController.getInstance(MainControlActivity.this).disableAudio0Layout0Controls();
				} else {
					((Button) findViewById(R.id.audio1_EqualizerPop)).setEnabled(false);
					((Button) findViewById(R.id.audio0_EqualizerPop)).setEnabled(false);
					((Button) findViewById(R.id.audio1_EqualizerPop)).setAlpha(.5f);
					((Button) findViewById(R.id.audio0_EqualizerPop)).setAlpha(.5f);
					AudioPanelController.getInstance(MainControlActivity.this).selectAudio2Button(1);
					AudioPanelController.getInstance(MainControlActivity.this).selectAudio3Button(1);

					((Button) findViewById(R.id.audio1_ZoneControl)).setEnabled(true);
					((Button) findViewById(R.id.audio1_ZoneControl)).setTextColor(Color.WHITE);
					((Button) findViewById(R.id.audio1_ZonePresets)).setTextColor(Color.WHITE);
					Log.d("debug", "equalizer ");

					((Button) findViewById(R.id.audio0_ZoneControl)).setEnabled(true);
					((Button) findViewById(R.id.audio0_ZoneControl)).setTextColor(Color.WHITE);
					((Button) findViewById(R.id.audio0_ZonePresets)).setTextColor(Color.WHITE);

					AudioPanelController.getInstance(MainControlActivity.this).enableAudio0Layout0Controls();
					if (currentTitle2.contains("UM2")) {
						AudioPanelController.getInstance(MainControlActivity.this).disableAudio0Layout2Controls();

						((TextView) findViewById(R.id.audio1_RL_A_tv)).setText("Zone 1");
						((TextView) findViewById(R.id.audio1_RL_B_tv)).setText("Zone 2");
						((TextView) findViewById(R.id.audio1_RL_C_tv)).setText("Zone 3");
						((TextView) findViewById(R.id.audio1_RL_D_tv)).setText("Zone 4");

						((Button) findViewById(R.id.audio1_RL_A_bt)).setText("1");
						((Button) findViewById(R.id.audio1_RL_B_bt)).setText("2");
						((Button) findViewById(R.id.audio1_RL_C_bt)).setText("3");
						((Button) findViewById(R.id.audio1_RL_D_bt)).setText("4");

						// Disable presets tab
						((Button) findViewById(R.id.audio1_ZonePresets)).setEnabled(false);
						((Button) findViewById(R.id.audio1_ZonePresets)).setTextColor(Color.GRAY);

						((Button) findViewById(R.id.audio0_ZonePresets)).setEnabled(false);
						((Button) findViewById(R.id.audio0_ZonePresets)).setTextColor(Color.GRAY);
					} else {
						((TextView) findViewById(R.id.audio1_RL_A_tv)).setText("Zone A");
						((TextView) findViewById(R.id.audio1_RL_B_tv)).setText("Zone B");
						((TextView) findViewById(R.id.audio1_RL_C_tv)).setText("Zone C");
						((TextView) findViewById(R.id.audio1_RL_D_tv)).setText("Zone D");

						((Button) findViewById(R.id.audio1_RL_A_bt)).setText("A");
						((Button) findViewById(R.id.audio1_RL_B_bt)).setText("B");
						((Button) findViewById(R.id.audio1_RL_C_bt)).setText("C");
						((Button) findViewById(R.id.audio1_RL_D_bt)).setText("D");

						AudioPanelController.getInstance(MainControlActivity.this).enableAudio0Layout2Controls();

						((Button) findViewById(R.id.audio1_ZonePresets)).setEnabled(true);
						((Button) findViewById(R.id.audio1_ZonePresets)).setTextColor(Color.WHITE);

						((Button) findViewById(R.id.audio0_ZonePresets)).setEnabled(true);
						((Button) findViewById(R.id.audio0_ZonePresets)).setTextColor(Color.WHITE);
					}
				}
				// Constant.index records the open panel: 10 for audio, 11 for info, 12 for
				// settings. The select icons set it back to 0.
				showPanel(1);
				Constant.index = 10;
			}
			break;
		case R.id.iv_info:
			showPanel(2);
			Constant.index = 11;
			break;
		case R.id.iv_info_select:
			Constant.index = 0;
			switchSource(2);
			break;
		case R.id.iv_audio_select:
			if (isAudio2PanelShown && isActive) {
				Constant.index = 0;
				switchSource(1);
			}
			break;
		case R.id.iv_setting:
			showPanel(3);
			Constant.index = 12;
			break;
		case R.id.iv_setting_select:
			Constant.index = 0;
			switchSource(3);
			break;
		case R.id.iv_power:
		case R.id.iv_power_select:
			if (isAudio2PanelShown) {
				// The select icon zeroes the stored volume and sends powerOff before the toggle.
				// The plain icon only toggles.
				if (view.getId() == R.id.iv_power_select) {
					volumeLevel = 0;
					appState.powerOff();
				}
				appState.togglePower();
				amPage.setVisibility(View.INVISIBLE);
				infoView.setVisibility(View.VISIBLE);
				infoSelectView.setVisibility(View.INVISIBLE);
				// When power is toggled while the info panel is open (index 11), the bluetooth
				// page is shown again and the index cleared.
				if (Constant.index == 11) {
					bluetoothPage.setVisibility(View.VISIBLE);
					Constant.index = 0;
				}
			}
			break;
		case R.id.iv_mute:
		case R.id.iv_mute_seleted:
			if (isAudio2PanelShown && isActive)
				appState.toggleMute();
			break;
		case R.id.iv_volumel_dec:
			// Volume down also requires the audio panel to be hidden.
			if (!isAudioPanelShown && isAudio2PanelShown && isActive) {
				appState.volumeDown();
			}
			break;
		case R.id.iv_volumel_add:
			if (isAudio2PanelShown && isActive) {
				appState.volumeUp();
			}
			break;
		case R.id.iv_play:
			if (isAudio2PanelShown && isActive) {
				appState.playPause();
			}
			break;
		case R.id.iv_rightgo:
			// A plain tap clears the long-press flag, so a long press is not carried over to the
			// next tap.
			isLongPressed = false;
			if (isAudio2PanelShown && isActive) {
				appState.seekNext();
			}
			break;
		case R.id.iv_leftgo:
			isLongPressed = false;
			if (isAudio2PanelShown && isActive) {
				appState.seekPrevious();
			}
			break;
		case R.id.iv_pause:
			if (isAudio2PanelShown && isActive) {
				appState.playPause();
			}
			break;
		default:
			break;
		}

		switch (view.getId()) {
		// AM preset button n sends command n + 1, e.g. am_5 sends 6. Commands 0 and 1 are
		// autostore and preset scan.
		case R.id.am_1:
			appState.sendAmCommand(2);
			break;

		case R.id.am_2:
			appState.sendAmCommand(3);
			break;

		case R.id.am_3:
			appState.sendAmCommand(4);
			break;

		case R.id.am_4:
			appState.sendAmCommand(5);
			break;

		case R.id.am_5:
			appState.sendAmCommand(6);
			break;

		case R.id.am_6:
			appState.sendAmCommand(7);
			break;

		case R.id.am_7:
			appState.sendAmCommand(8);
			break;

		case R.id.am_8:
			appState.sendAmCommand(9);
			break;

		case R.id.am_9:
			appState.sendAmCommand(10);
			break;

		case R.id.am_10:
			appState.sendAmCommand(11);
			break;

		case R.id.am_11:
			appState.sendAmCommand(12);
			break;

		case R.id.am_12:
			appState.sendAmCommand(13);
			break;

		case R.id.am_autostore:
			appState.sendAmCommand(0);
			break;

		case R.id.am_presetscan:
			appState.sendAmCommand(1);
			break;

		default:
			break;
		}
		// fm_pty and fm_pty_PTY both send command 2.
		if (view.getId() == R.id.fm_pty) {
			appState.sendFmCommand(2);
		}
		if (view.getId() == R.id.fm_autostore)
			appState.sendFmCommand(0);

		if (view.getId() == R.id.fm_presetscan)
			appState.sendFmCommand(1);

		switch (view.getId()) {
		// FM preset button n sends command n + 2, e.g. fm_18 sends 20. Commands 0, 1 and 2 are
		// store, scan and PTY, shared with the fm_pty_* buttons.
		case R.id.fm_1:
			appState.sendFmCommand(3);
			break;
		case R.id.fm_2:
			appState.sendFmCommand(4);
			break;
		case R.id.fm_3:
			appState.sendFmCommand(5);
			break;
		case R.id.fm_4:
			appState.sendFmCommand(6);
			break;
		case R.id.fm_5:
			appState.sendFmCommand(7);
			break;
		case R.id.fm_6:
			appState.sendFmCommand(8);
			break;
		case R.id.fm_7:
			appState.sendFmCommand(9);
			break;
		case R.id.fm_8:
			appState.sendFmCommand(10);
			break;
		case R.id.fm_9:
			appState.sendFmCommand(11);
			break;
		case R.id.fm_10:
			appState.sendFmCommand(12);
			break;
		case R.id.fm_11:
			appState.sendFmCommand(13);
			break;
		case R.id.fm_12:
			appState.sendFmCommand(14);
			break;
		case R.id.fm_13:
			appState.sendFmCommand(15);
			break;
		case R.id.fm_14:
			appState.sendFmCommand(16);
			break;
		case R.id.fm_15:
			appState.sendFmCommand(17);
			break;
		case R.id.fm_16:
			appState.sendFmCommand(18);
			break;
		case R.id.fm_17:
			appState.sendFmCommand(19);
			break;
		case R.id.fm_18:
			appState.sendFmCommand(20);
			break;

		default:
			break;
		}

		switch (view.getId()) {
		case R.id.fm_pty_PTY:
			appState.sendFmCommand(2);
			break;
		case R.id.fm_pty_Store:
			appState.sendFmCommand(0);
			break;
		case R.id.fm_pty_Scan:
			appState.sendFmCommand(1);
			break;
		case R.id.fm_pty_page_left:
			appState.resetTimeout();
			Constant.step--;
			// PTY page is held in 1..6. With step 6, a right press leaves it at 6 and shows "Page
			// 6/6".
			if (Constant.step < 1) {
				Constant.step = 1;
			}
			((TextView) findViewById(R.id.fm_pty_page)).setText("Page " + Constant.step + "/6");
			loadCategory(Constant.step);
			break;
		case R.id.fm_pty_page_right:
			appState.resetTimeout();
			Constant.step++;
			if (Constant.step > 6) {
				Constant.step = 6;
			}
			((TextView) findViewById(R.id.fm_pty_page)).setText("Page " + Constant.step + "/6");
			loadCategory(Constant.step);
			break;
		}
		switch (view.getId()) {
		case R.id.disc_cd_intro:
			appState.toggleIntro();
			break;
		case R.id.disc_cd_random:
			appState.toggleRandom();
			break;
		case R.id.disc_cd_repeat:
			appState.toggleRepeat();
			break;
		}
		switch (view.getId()) {
		case R.id.usb1_folder_left:
			appState.previousFolder();
			break;
		case R.id.usb1_folder_right:
			appState.nextFolder();
			break;
		case R.id.usb1_page_left:
			appState.previousPage();
			break;
		case R.id.usb1_page_right:
			appState.nextPage();
			break;
		case R.id.usb1_random:
			appState.toggleRandom();
			break;
		case R.id.usb1_repeat:
			appState.toggleRepeat();
			break;
		case R.id.usb1_intro:
			appState.toggleIntro();
			break;
		}
		switch (view.getId()) {
		case R.id.usb1_ipod_page_left:
			appState.previousPage();
			break;
		case R.id.usb1_ipod_page_right:
			appState.nextPage();
			break;
		case R.id.usb1_ipod_folder_left:
			appState.previousFolder();
			break;
		case R.id.usb1_ipod_folder_right:
			appState.nextFolder();
			break;
		case R.id.usb1_ipod_return:
			appState.returnToParent();
			break;
		case R.id.usb1_ipod_repeat:
			appState.toggleRepeat();
			break;
		case R.id.usb1_ipod_random:
			appState.toggleRandom();
			break;
		}
		switch (view.getId()) {
		case R.id.audio0_EqualizerPop:
			appState.toggleEqualizerPop();
			break;
		case R.id.audio0_Loudness:
			appState.toggleLoudness();
			break;
		case R.id.audio0_alarm:
			appState.toggleAlarm();
			break;
		case R.id.audio0_sleep:
			appState.toggleSleep();
			break;
		case R.id.audio0_ZoneControl:
			// Zone control opens layout 0 from audio0 but layout 2 from audio1, and both send 95.
			// Presets open layout 1 and send 89.
			updateAudioZoneLayout(0);
			appState.sendCommand(95);
			break;
		case R.id.audio0_ZonePresets:
			updateAudioZoneLayout(1);
			appState.sendCommand(89);
			break;
		case R.id.audio0_boost0:
			// Column 0 steps the master level: 0 raises it and 1 lowers it.
			appState.stepMasterLevel(0);
			break;
		case R.id.audio0_boost1:
			// Button columns 1 to 5 drive bands 0, 4, 1, 2, 3, not in order. Column 2 drives band
			// 4. Keep boost and cut mappings matched.
			appState.boostBand(0);
			break;
		case R.id.audio0_boost2:
			appState.boostBand(4);
			break;
		case R.id.audio0_boost3:
			appState.boostBand(1);
			break;
		case R.id.audio0_boost4:
			appState.boostBand(2);
			break;
		case R.id.audio0_boost5:
			appState.boostBand(3);
			break;
		case R.id.audio0_cut0:
			appState.stepMasterLevel(1);
			break;
		case R.id.audio0_cut1:
			appState.cutBand(0);
			break;
		case R.id.audio0_cut2:
			appState.cutBand(4);
			break;
		case R.id.audio0_cut3:
			appState.cutBand(1);
			break;
		case R.id.audio0_cut4:
			appState.cutBand(2);
			break;
		case R.id.audio0_cut5:
			appState.cutBand(3);
			break;
		}
		switch (view.getId()) {
		case R.id.audio1_EqualizerPop:
			appState.toggleEqualizerPop();
			break;
		case R.id.audio1_Loudness:
			appState.toggleLoudness();
			break;
		case R.id.audio1_ZoneControl:
			updateAudioZoneLayout(2);
			appState.sendCommand(95);
			break;
		case R.id.audio1_ZonePresets:
			updateAudioZoneLayout(1);
			appState.sendCommand(89);
			break;
		// The first argument is the zone 0..3. The second picks the action: 0 boosts main, 1 cuts
		// main, 9 boosts sub, 10 cuts sub.
		case R.id.audio1_main1_boost:
			appState.adjustZoneLevel(0, 0);
			break;
		case R.id.audio1_main1_cut:
			appState.adjustZoneLevel(0, 1);
			break;
		case R.id.audio1_main2_boost:
			appState.adjustZoneLevel(1, 0);
			break;
		case R.id.audio1_main2_cut:
			appState.adjustZoneLevel(1, 1);
			break;
		case R.id.audio1_main3_boost:
			appState.adjustZoneLevel(2, 0);
			break;
		case R.id.audio1_main3_cut:
			appState.adjustZoneLevel(2, 1);
			break;
		case R.id.audio1_main4_boost:
			appState.adjustZoneLevel(3, 0);
			break;
		case R.id.audio1_main4_cut:
			appState.adjustZoneLevel(3, 1);
			break;
		case R.id.audio1_sub1_boost:
			appState.adjustZoneLevel(0, 9);
			break;
		case R.id.audio1_sub1_cut:
			appState.adjustZoneLevel(0, 10);
			break;
		case R.id.audio1_sub2_boost:
			appState.adjustZoneLevel(1, 9);
			break;
		case R.id.audio1_sub2_cut:
			appState.adjustZoneLevel(1, 10);
			break;
		case R.id.audio1_sub3_boost:
			appState.adjustZoneLevel(2, 9);
			break;
		case R.id.audio1_sub3_cut:
			appState.adjustZoneLevel(2, 10);
			break;
		case R.id.audio1_sub4_boost:
			appState.adjustZoneLevel(3, 9);
			break;
		case R.id.audio1_sub4_cut:
			appState.adjustZoneLevel(3, 10);
			break;
		}
		switch (view.getId()) {
		case R.id.audio2_EqualizerPop:
			appState.toggleEqualizerPop();
			break;
		case R.id.audio2_Loudness:
			appState.toggleLoudness();
			break;
		// The audio2 zone tabs only switch layouts and send no command.
		case R.id.audio2_ZoneControl:
			updateAudioZoneLayout(0);
			break;
		case R.id.audio2_ZonePresets:
			updateAudioZoneLayout(2);
			break;
		}

		switch (view.getId()) {
		// Weather buttons wx1..wx7 select channels 0..6.
		case R.id.weather_wx1:
			appState.selectWeatherChannel(0);
			break;
		case R.id.weather_wx2:
			appState.selectWeatherChannel(1);
			break;
		case R.id.weather_wx3:
			appState.selectWeatherChannel(2);
			break;
		case R.id.weather_wx4:
			appState.selectWeatherChannel(3);
			break;
		case R.id.weather_wx5:
			appState.selectWeatherChannel(4);
			break;
		case R.id.weather_wx6:
			appState.selectWeatherChannel(5);
			break;
		case R.id.weather_wx7:
			appState.selectWeatherChannel(6);
			break;
		}

		switch (view.getId()) {
		case R.id.sirius_ps_delete:
			if (directInput.length() > 0)
				directInput = directInput.substring(0, directInput.length() - 1);
			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius_ps_enter:
			AudioPanelController.getInstance(MainControlActivity.this).hideSiriusPanel();
			appState.confirmDirectEntry();
			break;
		case R.id.sirius_ps_0:
			if (directInput.length() < 4)
				directInput += "0";
			if (directInput.length() >= 4) {
				// directInput holds at most 4 digits, so once it is full every further digit press
				// is ignored but still re-sends the same 4-digit channel to tuneDirectChannel.
				// Only delete shortens it here. It holds digits only, so parseInt cannot fail, and
				// leading zeros drop, so "0042" tunes 42.
				int directIndex = Integer.parseInt(directInput);
				appState.tuneDirectChannel(directIndex);
			}

			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius_ps_1:
			if (directInput.length() < 4)
				directInput += "1";
			if (directInput.length() >= 4) {
				int directIndex = Integer.parseInt(directInput);
				appState.tuneDirectChannel(directIndex);
			}

			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius_ps_2:
			if (directInput.length() < 4)
				directInput += "2";
			if (directInput.length() >= 4) {
				int directIndex = Integer.parseInt(directInput);
				appState.tuneDirectChannel(directIndex);
			}

			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius_ps_3:
			if (directInput.length() < 4)
				directInput += "3";
			if (directInput.length() >= 4) {
				int directIndex = Integer.parseInt(directInput);
				appState.tuneDirectChannel(directIndex);
			}

			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;

		case R.id.sirius_ps_4:
			if (directInput.length() < 4)
				directInput += "4";
			if (directInput.length() >= 4) {
				int directIndex = Integer.parseInt(directInput);
				appState.tuneDirectChannel(directIndex);
			}

			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius_ps_5:
			if (directInput.length() < 4)
				directInput += "5";
			if (directInput.length() >= 4) {
				int directIndex = Integer.parseInt(directInput);
				appState.tuneDirectChannel(directIndex);
			}

			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius_ps_6:
			if (directInput.length() < 4)
				directInput += "6";
			if (directInput.length() >= 4) {
				int directIndex = Integer.parseInt(directInput);
				appState.tuneDirectChannel(directIndex);
			}

			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius_ps_7:
			if (directInput.length() < 4)
				directInput += "7";
			if (directInput.length() >= 4) {
				int directIndex = Integer.parseInt(directInput);
				appState.tuneDirectChannel(directIndex);
			}

			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius_ps_8:
			if (directInput.length() < 4)
				directInput += "8";
			if (directInput.length() >= 4) {
				int directIndex = Integer.parseInt(directInput);
				appState.tuneDirectChannel(directIndex);
			}

			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius_ps_9:
			if (directInput.length() < 4)
				directInput += "9";
			if (directInput.length() >= 4) {
				int directIndex = Integer.parseInt(directInput);
				appState.tuneDirectChannel(directIndex);
			}

			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius0_scan:
			appState.scan();
			break;
		case R.id.sirius0_delete:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (deviceName.length() > 0)
				deviceName = deviceName.substring(0, deviceName.length() - 1);
			break;
		case R.id.sirius0_enter:

			if (!TextUtils.isEmpty(deviceName)) {
				// deviceName only ever gets digit characters and is checked non-empty, so parseInt
				// gets 1 to 3 digits, e.g. "107" selects 107. It is cleared after sending so the
				// next entry starts empty.
				int directIndex = Integer.parseInt(deviceName);
				appState.selectChannel(directIndex);
			} else {
				appState.resetTimeout();
				if (directEntryActive) {
					directEntryActive = false;
					return;
				}
			}
			deviceName = "";
			break;
		case R.id.sirius0_0:
			appState.resetTimeout();
			// While directEntryActive is set, the first key press is used up clearing the flag and
			// returns, so that digit is not added. The same rule applies to delete, enter,
			// categories, presets and direct.
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			// deviceName holds at most 3 digits. A 4th press is dropped by the break before
			// inputCount is reset, so inputCount is only cleared when a digit is actually
			// appended.
			if (deviceName.length() < 3) {
				deviceName += "0";
			} else {
				break;
			}
			inputCount = 0;
			break;

		case R.id.sirius0_1:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (deviceName.length() < 3) {
				deviceName += "1";
			} else {
				break;
			}
			inputCount = 0;

			break;

		case R.id.sirius0_2:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (deviceName.length() < 3) {
				deviceName += "2";
			} else {
				break;
			}
			inputCount = 0;
			break;

		case R.id.sirius0_3:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (deviceName.length() < 3) {
				deviceName += "3";
			} else {
				break;
			}
			inputCount = 0;
			break;

		case R.id.sirius0_4:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (deviceName.length() < 3) {
				deviceName += "4";
			} else {
				break;
			}
			inputCount = 0;
			break;

		case R.id.sirius0_5:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (deviceName.length() < 3) {
				deviceName += "5";
			} else {
				break;
			}
			inputCount = 0;
			break;

		case R.id.sirius0_6:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (deviceName.length() < 3) {
				deviceName += "6";
			} else {
				break;
			}
			inputCount = 0;
			break;

		case R.id.sirius0_7:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (deviceName.length() < 3) {
				deviceName += "7";
			} else {
				break;
			}
			inputCount = 0;
			break;

		case R.id.sirius0_8:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (deviceName.length() < 3) {
				deviceName += "8";
			} else {
				break;
			}
			inputCount = 0;
			break;

		case R.id.sirius0_9:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (deviceName.length() < 3) {
				deviceName += "9";
			} else {
				break;
			}
			inputCount = 0;
			break;

		case R.id.sirius0_categories:
			if (directEntryActive) {
				appState.resetTimeout();
				directEntryActive = false;
				return;
			}
			// Category and preset requests are ignored while the direct-entry layout is visible.
			if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE)
				return;
			else {
				// The layout is switched before the commands are sent, and the commands go out in
				// this order.
				showSiriusLayout(0);
				appState.resetTimeout();
				appState.sendCommand(81);
				appState.sendCommand(95);
				appState.sendCommand(96);
				appState.sendCommand(97);
				appState.sendCommand(86);
				appState.sendCommand(82);
			}
			break;
		case R.id.sirius0_presets:
			if (directEntryActive) {
				appState.resetTimeout();
				directEntryActive = false;
				return;
			}
			if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE)
				return;
			else {
				showSiriusLayout(1);
				appState.resetTimeout();
				appState.sendCommand(93);
				appState.sendCommand(86);
				appState.sendCommand(82);
			}
			break;
		case R.id.sirius1_presets:
			if (directEntryActive) {
				appState.resetTimeout();
				directEntryActive = false;
				return;
			}

			if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE)
				return;
			else {
				showSiriusLayout(1);
				appState.resetTimeout();
				appState.sendCommand(93);
				appState.sendCommand(86);
				appState.sendCommand(82);
			}
			break;
		case R.id.sirius1_scan:

			appState.scan();
			break;
		case R.id.sirius1_folder_left:
			appState.previousFolder();
			break;
		case R.id.sirius1_folder_right:
			appState.nextFolder();
			break;
		case R.id.sirius1_page_left:
			appState.previousPage();
			break;
		case R.id.sirius1_page_right:
			appState.nextPage();
			break;
		case R.id.sirius1_info:
			appState.requestInfo();
			break;
		case R.id.sirius1_direct:
			if (directEntryActive) {
				appState.resetTimeout();
				directEntryActive = false;
				return;
			}
			{
				// This block always runs once the directEntryActive check has passed.
				showSiriusLayout(2);
				appState.resetTimeout();
				appState.sendCommand(82);
				appState.sendCommand(81);
				appState.sendCommand(95);
				appState.sendCommand(86);
				appState.sendCommand(92);
				appState.sendCommand(96);
				appState.sendCommand(98);
			}
			break;
		case R.id.sirius2_page_left:
			appState.resetTimeout();
			Constant.count--;
			// Preset page index is held in 0..3 and shown one-based, so count 0 displays "Page
			// 1/4".
			if (Constant.count < 0)
				Constant.count = 0;
			((TextView) findViewById(R.id.sirius2_page)).setText("Page " + (Constant.count + 1) + "/4");
			refreshPresetButtons();
			break;
		case R.id.sirius2_page_right:
			appState.resetTimeout();
			Constant.count++;
			if (Constant.count > 3)
				Constant.count = 3;
			((TextView) findViewById(R.id.sirius2_page)).setText("Page " + (Constant.count + 1) + "/4");
			refreshPresetButtons();
			break;

		case R.id.sirius2_scan:
			appState.scan();
			break;
		case R.id.sirius2_categories:
			if (directEntryActive) {
				appState.resetTimeout();
				directEntryActive = false;
				return;
			}
			if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE)
				return;
			else {
				showSiriusLayout(0);
				appState.resetTimeout();
				appState.sendCommand(81);
				appState.sendCommand(95);
				appState.sendCommand(96);
				appState.sendCommand(97);
				appState.sendCommand(86);
				appState.sendCommand(82);
			}
			break;
		case R.id.sirius2_info:
			appState.requestDetailInfo();
			break;
		case R.id.sirius2_direct:
			if (directEntryActive) {
				appState.resetTimeout();
				directEntryActive = false;
				return;
			}
			{
				showSiriusLayout(2);
				appState.resetTimeout();
				appState.sendCommand(82);
				appState.sendCommand(81);
				appState.sendCommand(95);
				appState.sendCommand(86);
				appState.sendCommand(92);
				appState.sendCommand(96);
				appState.sendCommand(98);
			}
			break;

		default:
			break;
		}
	}
}
