package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.asaelectronics.paudapp.tablet.R;
import com.jalnovex.view.Title1TextView;
import com.jalnovex.view.Title2TextView;
import com.jalnovex.view.Title3TextView;
import com.bluetooth.Constant;
import com.bluetooth.RadioController;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

// Handles the activity's lifecycle callbacks, the long-click and touch input of the control panels,
// and the two background threads that refresh the screen and reconnect to the Bluetooth device.
@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

	// UI messages manager
	public static Handler handler;

	public static int currentMode;

	// Progress Bar
	public static ProgressBar progressBar;

	public static ImageView primaryIconView;
	public static ImageView secondaryIconView;
	public static ImageView tertiaryIconView;
	public static ImageView quaternaryIconView;

	public static RadioController appState = new RadioController();

	// Mute
	public static boolean isMuted = false;

	public static boolean isAudioPanelShown = false;
	public static boolean isAudio2PanelShown = false;
	public static boolean isActive = true;

	public static String currentTitle2 = "";

	public static int currentBand = 0;

	public static int selectedIndex2 = -1;

	public static Drawable cachedDrawable = null;

	public static boolean isAudioEnabled = true;

	private static boolean isLongPressed = false;
	public static int audioCommand = 0;
	static int alarmIndex = 0;
	static int sleepIndex = 0;

	private UiRefreshThread uiRefreshThread;
	private AutoConnectThread autoConnectThread;

	TimerTask timerTask;
	Timer pollTimer;

	// Broadcast receivers
	private BroadcastReceiver disconnectReceiver;

	BluetoothAdapter bluetoothAdapter;

	private BroadcastReceiver connectReceiver;
	private BroadcastReceiver deviceReceiver;

	private Typeface typeface;

	boolean canOpenList = true;

	public boolean autoConnectEnabled = false; // pairing

	private BroadcastReceiver myActionReceiver = null;

	String deviceName = "";

	private BluetoothProfile.ServiceListener profileListener = new ProfileServiceListener(this);

	private int reconnectAttempts = 0;

	private boolean infoOpened;

	ArrayList<String> deviceList;

	private boolean autoConnectActive;
	private boolean isPairing;
	private int blinkCounter;
	private int inputCount;
	private int flashCounter;

	@Override
	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.control_main);

		int width;
		int height;

		// Monitor display
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// Screen width and height
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;

		setupViewLayout();

		// pollTimer & timertask
		initTimerTask();
		pollTimer = new Timer();
		// Runs timerTask at once and then every 50 ms, that is 20 times a second, on the Timer's
		// own thread.
		pollTimer.schedule(timerTask, 0, 50);

		typeface = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/helveticamedium.ttf");

		// UI messages manager
		handler = new UiMessageHandler(this);

		// Binding views
		bindViews();

		isPairing = true;

		// Starting thread that needed to refresh UI
		uiRefreshThread = new UiRefreshThread();
		uiRefreshThread.start();

		// Style Views

		FontStyler.applyPrimaryButtonStyles(this, typeface);
		FontStyler.applyButtonAndListStyles(this, typeface);
		FontStyler.applyButtonAndTextStyles(this, typeface);
		FontStyler.applyMixedButtonAndTextStyles(this, typeface);
		FontStyler.applyRangedButtonStyles(this, typeface);
		FontStyler.applyDiscStyles(this, typeface);
		FontStyler.applyPlainButtonStyles(this, typeface);
		FontStyler.applyLeadingButtonStyles(this, typeface);
		FontStyler.applyFmStyles(this, typeface);
		FontStyler.applySiriusPsStyles(this, typeface);
		FontStyler.applySiriusStyles(this, typeface);
		FontStyler.applySirius1Styles(this, typeface);
		FontStyler.applySirius2Styles(this, typeface);
		FontStyler.applyUsbIpodStyles(this, typeface);
		FontStyler.applyUsbStyles(this, typeface);
		FontStyler.applyTrailingButtonStyles(this, typeface);
		FontStyler.applyMainTextStyles(this, typeface);

		((TextView) findViewById(R.id.info_ver)).setTextSize(Constant.largeTextSize);

		((TextView) findViewById(R.id.info_ver)).setTypeface(typeface);

		((Button) findViewById(R.id.iv_leftgo)).setEnabled(false);
		((Button) findViewById(R.id.iv_rightgo)).setEnabled(false);

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		// Without an adapter the receivers and the auto-connect thread below are never set up. The
		// timer and UI refresh thread started above are already running.
		if (bluetoothAdapter == null) {

			// Toast Say to the user that this phone does not have bluetooth
			// feature
			Toast.makeText(this, "not support bluetooth", Toast.LENGTH_LONG).show();

			// End this activity
			finish();

			// exit the function
			return;
		}

		connectReceiver = new ConnectedReceiver(this);

		IntentFilter intentFilter = new IntentFilter("com.bluetooth.connect.action");
		registerReceiver(connectReceiver, intentFilter);

		disconnectReceiver = new DisconnectReceiver(this);

		IntentFilter disconnectFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		registerReceiver(disconnectReceiver, disconnectFilter);

		myActionReceiver = new DeviceSelectReceiver(this);

		IntentFilter myActionFilter = new IntentFilter("com.connect.MY_ACTION");
		registerReceiver(myActionReceiver, myActionFilter);

		// clear device list
		deviceList.clear();

		// The A2DP proxy arrives later through profileListener, not as the result of this call.
		bluetoothAdapter.getProfileProxy(this, profileListener, BluetoothProfile.A2DP);

		// Message 240 reaches the handler 200 ms from now.
		handler.sendEmptyMessageDelayed(240, 200);

		autoConnectActive = true;
		autoConnectThread = new AutoConnectThread();
		autoConnectThread.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	// Back key asks for confirmation before leaving
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// Returning true consumes the back key, so the activity stays until a dialog button is
			// chosen.
			builder.setMessage(getString(R.string.message_tip)).setCancelable(false).setPositiveButton(getString(R.string.message_cancel), new CancelClickListener(this)).setNegativeButton(getString(R.string.message_ok), new ExitClickListener(this));
			AlertDialog alert = builder.create();
			alert.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// Handle long clicks
	@Override
	public boolean onLongClick(View view) {
		// The switches below run in turn on the same id. Ids are distinct, so at most one of them
		// acts. Every path returns true, consuming the long click so no plain click follows it.
		switch (view.getId()) {
		case R.id.iv_leftgo:
			// onTouch reads this flag on ACTION_UP to end the seek begun here.
			isLongPressed = true;
			if (isAudio2PanelShown && isActive) {
				appState.seekBackward();
			}
			break;
		case R.id.iv_rightgo:
			isLongPressed = true;
			if (isAudio2PanelShown && isActive) {
				appState.seekForward();
			}
			break;
		case R.id.iv_volumel_add:
			// audioCommand keeps this value while the button is held. onTouch resets it to 0 on
			// ACTION_UP.
			audioCommand = 1;
			// alarmIndex becomes 4.
			alarmIndex = 3 + 1;
			break;
		case R.id.iv_volumel_dec:
			// A long press on volume-down is ignored while the audio panel is shown.
			if (isAudioPanelShown) {
				break;
			}
			audioCommand = 40;
			sleepIndex = 0;
			alarmIndex = 3 + 1;
			break;
		}

		// Button n stores preset slot n - 1. AM uses slots 0 to 11, FM slots 0 to 17.
		switch (view.getId()) {
		case R.id.am_1: {
			appState.storePreset(0);
		}
			break;
		case R.id.am_10: {
			appState.storePreset(9);
		}
			break;
		case R.id.am_11: {
			appState.storePreset(10);
		}
			break;
		case R.id.am_12: {
			appState.storePreset(11);
		}
			break;
		case R.id.am_2: {
			appState.storePreset(1);
		}
			break;
		case R.id.am_3: {
			appState.storePreset(2);
		}
			break;
		case R.id.am_4: {
			appState.storePreset(3);
		}
			break;
		case R.id.am_5: {
			appState.storePreset(4);
		}
			break;
		case R.id.am_6: {
			appState.storePreset(5);
		}
			break;
		case R.id.am_7: {
			appState.storePreset(6);
		}
			break;
		case R.id.am_8: {
			appState.storePreset(7);
		}
			break;
		case R.id.am_9: {
			appState.storePreset(8);
		}
			break;
		}
		switch (view.getId()) {
		case R.id.fm_1: {
			appState.storePreset(0);
		}
			break;
		case R.id.fm_10: {
			appState.storePreset(9);
		}
			break;
		case R.id.fm_11: {
			appState.storePreset(10);
		}
			break;
		case R.id.fm_12: {
			appState.storePreset(11);
		}
			break;
		case R.id.fm_13: {
			appState.storePreset(12);
		}
			break;
		case R.id.fm_14: {
			appState.storePreset(13);
		}
			break;
		case R.id.fm_15: {
			appState.storePreset(14);
		}
			break;
		case R.id.fm_16: {
			appState.storePreset(15);
		}
			break;
		case R.id.fm_17: {
			appState.storePreset(16);
		}
			break;
		case R.id.fm_18: {
			appState.storePreset(17);
		}
			break;
		case R.id.fm_2: {
			appState.storePreset(1);
		}
			break;
		case R.id.fm_3: {
			appState.storePreset(2);
		}
			break;
		case R.id.fm_4: {
			appState.storePreset(3);
		}
			break;
		case R.id.fm_5: {
			appState.storePreset(4);
		}
			break;
		case R.id.fm_6: {
			appState.storePreset(5);
		}
			break;
		case R.id.fm_7: {
			appState.storePreset(6);
		}
			break;
		case R.id.fm_8: {
			appState.storePreset(7);
		}
			break;
		case R.id.fm_9: {
			appState.storePreset(8);
		}
			break;
		}
		// Each boost or cut code stays in audioCommand until the finger is lifted.
		switch (view.getId()) {
		case R.id.audio0_boost0:
			audioCommand = 13;
			break;
		case R.id.audio0_boost1:
			audioCommand = 3;
			break;
		case R.id.audio0_boost2:
			audioCommand = 11;
			break;
		case R.id.audio0_boost3:
			audioCommand = 5;
			break;
		case R.id.audio0_boost4:
			audioCommand = 7;
			break;
		case R.id.audio0_boost5:
			audioCommand = 9;
			break;

		case R.id.audio0_cut0:
			audioCommand = 14;
			break;
		case R.id.audio0_cut1:
			audioCommand = 4;
			break;
		case R.id.audio0_cut2:
			audioCommand = 12;
			break;
		case R.id.audio0_cut3:
			audioCommand = 6;
			break;
		case R.id.audio0_cut4:
			audioCommand = 8;
			break;
		case R.id.audio0_cut5:
			audioCommand = 10;
			break;
		}
		switch (view.getId()) {
		case R.id.audio1_main1_boost:
			audioCommand = 21;
			break;
		case R.id.audio1_main1_cut:
			audioCommand = 20;
			break;
		case R.id.audio1_main2_boost:
			audioCommand = 25;
			break;
		case R.id.audio1_main2_cut:
			audioCommand = 24;
			break;
		case R.id.audio1_main3_boost:
			audioCommand = 29;
			break;
		case R.id.audio1_main3_cut:
			audioCommand = 28;
			break;
		case R.id.audio1_main4_boost:
			audioCommand = 33;
			break;
		case R.id.audio1_main4_cut:
			audioCommand = 32;
			break;
		case R.id.audio1_sub1_boost:
			audioCommand = 23;
			break;
		case R.id.audio1_sub1_cut:
			audioCommand = 22;
			break;
		case R.id.audio1_sub2_boost:
			audioCommand = 27;
			break;
		case R.id.audio1_sub2_cut:
			audioCommand = 26;
			break;
		case R.id.audio1_sub3_boost:
			audioCommand = 31;
			break;
		case R.id.audio1_sub3_cut:
			audioCommand = 30;
			break;
		case R.id.audio1_sub4_boost:
			audioCommand = 35;
			break;
		case R.id.audio1_sub4_cut:
			audioCommand = 34;
			break;
		default:
			return true;
		}
		return true;
	}

	// when our application paused
	@Override
	protected void onPause() {

		super.onPause();

		// get power manager
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);

		// return if the screen off
		if (!pm.isScreenOn()) {
			return;
		}

		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

		// Returning here skips every step below, including System.exit. A pause during a ringing
		// or active call, while the info view is open, or while canOpenList is false leaves all
		// threads and receivers running.
		if (tm.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK || tm.getCallState() == TelephonyManager.CALL_STATE_RINGING || infoOpened || !canOpenList) {
			return;
		}

		// Clearing these flags makes both worker loops leave at their next check. That is at most
		// one sleep later: 3 s for auto-connect, 500 ms for UI refresh.
		autoConnectActive = false;
		isPairing = false;
		Constant.running = false;

		isAudioEnabled = false;
		autoConnectEnabled = false;

		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}

		if (pollTimer != null) {
			pollTimer.cancel();
			pollTimer = null;
		}

		cancelConnect();

		if (disconnectReceiver != null) {
			unregisterReceiver(disconnectReceiver);
		}

		if (myActionReceiver != null) {
			unregisterReceiver(myActionReceiver);
		}

		if (connectReceiver != null) {
			unregisterReceiver(connectReceiver);
		}

		if (deviceReceiver != null) {
			unregisterReceiver(deviceReceiver);
		}

		Title1TextView.stopped = true;
		Title2TextView.stopped = true;
		Title3TextView.stopped = true;

		// The whole process ends here, so the threads, timer and receivers stopped above do not
		// outlive a full pause. The early returns above keep the app running instead.
		System.exit(0);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// reset our important variables
		infoOpened = false;

		// Registered only while deviceReceiver is null, so repeated resumes do not register it
		// twice.
		if (deviceReceiver == null) {

			deviceReceiver = new ReconnectReceiver(this);

			IntentFilter intentFilter = new IntentFilter();

			// add action name
			intentFilter.addAction("com.reconnect.land");

			registerReceiver(deviceReceiver, intentFilter);
		}

	}

	/**
	 * Auto connect thread
	 */
	private class AutoConnectThread extends Thread {
		/**
		 * While autoConnectActive holds, this broadcasts a reconnect request every 3 s, but only
		 * when autoConnectEnabled is set.
		 */
		@Override
		public void run() {
			while (MainControlActivity.this.autoConnectActive) {
				if (MainControlActivity.this.autoConnectEnabled) {
					MainControlActivity.this.reconnectAttempts = 0;
					Intent intent = new Intent();
					intent.setAction("com.reconnect.land");
					// Received by the ReconnectReceiver that onResume registers for the same
					// action.
					MainControlActivity.this.sendBroadcast(intent);
					Log.i("info", "--AutoConnectThread:" + MainControlActivity.this.autoConnectEnabled);
				}
				try {
					// autoConnectEnabled is read once per pass, so a change can take up to 3 s to
					// act on.
					Thread.sleep(3000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Ask the user to turn Bluetooth on
		if (bluetoothAdapter.isEnabled()) {

		} else {

			// Opens the system prompt to enable Bluetooth, with request code 0.
			Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

			startActivityForResult(enableIntent, 0);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		// Only ACTION_UP does any work here.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			switch (view.getId()) {
			case R.id.audio0_boost0:
			case R.id.audio0_boost1:
			case R.id.audio0_boost2:
			case R.id.audio0_boost3:
			case R.id.audio0_boost4:
			case R.id.audio0_boost5:
			case R.id.audio0_cut0:
			case R.id.audio0_cut1:
			case R.id.audio0_cut2:
			case R.id.audio0_cut3:
			case R.id.audio0_cut4:
			case R.id.audio0_cut5:
			case R.id.audio1_main1_boost:
			case R.id.audio1_main2_boost:
			case R.id.audio1_main3_boost:
			case R.id.audio1_main4_boost:
			case R.id.audio1_sub1_boost:
			case R.id.audio1_sub2_boost:
			case R.id.audio1_sub3_boost:
			case R.id.audio1_sub4_boost:

			case R.id.audio1_main1_cut:
			case R.id.audio1_main2_cut:
			case R.id.audio1_main3_cut:
			case R.id.audio1_main4_cut:
			case R.id.audio1_sub1_cut:
			case R.id.audio1_sub2_cut:
			case R.id.audio1_sub3_cut:
			case R.id.audio1_sub4_cut:

			case R.id.iv_volumel_add:
			case R.id.iv_volumel_dec:
				audioCommand = 0;
				break;

			case R.id.iv_leftgo:
			case R.id.iv_rightgo:
				if (isLongPressed) {
					isLongPressed = false;
					// Modes 9 to 12 end a track seek and modes 4 to 6 end a tuner seek. In any
					// other mode only the flag is cleared.
					switch (Constant.mode) {
					case 9:
					case 10:
					case 11:
					case 12:
						appState.endSeek();
						break;
					case 4:
					case 5:
					case 6:
						appState.endTuneSeek();
						break;
					}
				}
			}
			break;
		}

		// Returning false leaves the event to the view, so click and long-click detection still
		// run.
		return false;
	}

	private class UiRefreshThread extends Thread {
		/**
		 * Each pass posts blink messages to the handler, then sleeps 500 ms. It stops once
		 * isPairing is false.
		 */
		@Override
		public void run() {
			while (MainControlActivity.this.isPairing) {
				Message sc;

				if (!MainControlActivity.isAudio2PanelShown) {
					// Any pending 86 is dropped first, so a slow handler does not queue stale
					// blink states.
					MainControlActivity.handler.removeMessages(86);
					if (MainControlActivity.this.blinkCounter % 2 == 0) {
						sc = new Message();
						sc.what = 86;
						MainControlActivity.handler.sendMessage(sc);
					} else {
						sc = new Message();
						sc.what = 87;
						MainControlActivity.handler.sendMessage(sc);
					}

					try {
						Thread.sleep(500L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					MainControlActivity.this.blinkCounter += 1;
					// continue skips the pause and mode-4 steps and the sleep below, so with the
					// panel hidden each pass takes one 500 ms sleep.
					continue;

				} else if (Constant.paused) {
					if (MainControlActivity.this.flashCounter % 2 == 0) {
						MainControlActivity.handler.removeMessages(83);
						sc = new Message();
						sc.what = 83;
						MainControlActivity.handler.sendMessage(sc);
					} else if (MainControlActivity.this.flashCounter % 2 != 0) {
						MainControlActivity.handler.removeMessages(82);
						sc = new Message();
						sc.what = 82;
						MainControlActivity.handler.sendMessage(sc);
					}
					MainControlActivity.this.flashCounter += 1;
				} else if (MainControlActivity.this.flashCounter > 0) {
					MainControlActivity.this.flashCounter = 0;
					MainControlActivity.handler.removeMessages(82);
					sc = new Message();
					sc.what = 82;
					MainControlActivity.handler.sendMessage(sc);
				}
				if (Constant.mode == 4) {
					// Even counts send 85 and odd counts send 84.
					if ((MainControlActivity.this.inputCount & 1) == 0) {
						MainControlActivity.handler.removeMessages(85);
						sc = new Message();
						sc.what = 85;
						MainControlActivity.handler.sendMessage(sc);
					} else {
						MainControlActivity.handler.removeMessages(84);
						sc = new Message();
						sc.what = 84;
						MainControlActivity.handler.sendMessage(sc);
					}
					MainControlActivity.this.inputCount += 1;
					if (MainControlActivity.this.inputCount >= 100) {
						MainControlActivity.this.inputCount = 100;
					}
					// After ten passes in mode 4, about 5 s, inputCount is pinned at 100. Since
					// 100 is even, only 85 is sent from then on, and any non-empty deviceName is
					// applied on each pass.
					if (MainControlActivity.this.inputCount >= 10) {
						MainControlActivity.this.inputCount = 100;
						if (!TextUtils.isEmpty(MainControlActivity.this.deviceName)) {
							// deviceName must hold only decimal digits within int range.
							// Integer.parseInt throws otherwise, and nothing in this loop catches
							// it.
							int integer = Integer.parseInt(MainControlActivity.this.deviceName);
							MainControlActivity.appState.selectDirectNumber(integer);
						}
						// Cleared so the same number is not selected again on the next pass.
						MainControlActivity.this.deviceName = "";
					}
				}

				try {
					Thread.sleep(500L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
