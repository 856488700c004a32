/*
 * Drives a tablet control screen for a Bluetooth-connected radio unit. onCreate inflates one
 * content view that holds every panel, sizes each view as a fraction of the screen in
 * setupViewLayout, and then has bindViews attach listeners, list adapters and listReceiver.
 * onClick, onLongClick and onTouch turn view ids into calls on the shared RadioController in
 * appState, and into panel swaps through selectSource, showPanel and switchSource. Beside the UI,
 * AutoConnectThread broadcasts reconnect requests, UiRefreshThread posts numbered messages to the
 * static handler every half second, and a 50 ms Timer runs ControlTimerTask. onPause stops all of
 * these and ends the process.
 */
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.BluetoothList;
import com.bluetooth.CommandChannel;
import com.bluetooth.Constant;
import com.bluetooth.PacketHandler;
import com.bluetooth.RadioController;
import com.bluetooth.adapter.AudioListAdapter;
import com.bluetooth.adapter.DiscListAdapter;
import com.bluetooth.adapter.FmPtyAdapter;
import com.bluetooth.adapter.MainListAdapter;
import com.bluetooth.adapter.Sirius1Adapter;
import com.bluetooth.adapter.Sirius2Adapter;
import com.bluetooth.adapter.Usb1Adapter;
import com.bluetooth.adapter.Usb1IpodAdapter;
import com.bluetooth.adapter.Usb2Adapter;
import com.jalnovex.view.Title1TextView;
import com.jalnovex.view.Title2TextView;
import com.jalnovex.view.Title3TextView;

import java.util.ArrayList;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Main screen for the radio. Its state is kept in static fields, so every instance shares one
 * RadioController and one set of flags and views.
 * Activity that sizes every control panel at runtime by passing numeric factors, mostly below 1,
 * to the set*Bounds and setViewRectMargins helpers. It handles clicks, long clicks and touches
 * itself. Each layout method needs its panel's views in the current content view: findViewById
 * returns null for an id that is not there, and a cast throws if the view is of another type.
 * These suppressions affect only lint warnings and have no effect at run time.
 */
@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener,
        View.OnTouchListener {

    public static ImageView audio1Sub3MoveView;
    public static Usb2Adapter usb2Adapter;
    public static ImageView audio1Main4MoveView;
    public static Usb1IpodAdapter usb1IpodAdapter;
    public static ImageView audio1Sub4MoveView;
    // Built in bindViews around mainAdapter. selectSource, showPanel and switchSource all call it,
    // so none of them may run before bindViews has finished. Because the field is static, the most
    // recently created screen's controller replaces any earlier one.
    public static SourceScreen listController;
    public static RelativeLayout audio0Move1Layout;
    public static RelativeLayout audio0Move2Layout;
    public static RelativeLayout audio0Move3Layout;
    public static RelativeLayout audio0Move4Layout;
    public static RelativeLayout audio0Move5Layout;
    public static String stationName;
    // Assigned in onCreate before bindViews and before UiRefreshThread starts. That thread posts
    // to it every half second, scanA2dp sends it message 240, and connectDevice passes it to each
    // new CommandChannel. Because the field is static, a second instance of this screen replaces
    // the first one's handler.
    public static Handler handler;
    // Replaced with a new CommandChannel on every connectDevice call. It is stopped through
    // cancelConnect, which onPause calls during shutdown.
    public static CommandChannel connectThread;
    // Together with isActive, this gates the bottom bar and audio icon handlers in onClick. While
    // it is false, UiRefreshThread runs only its blinking branch and skips the battery and
    // channel-entry steps.
    public static boolean isConnected;
    public static ListView sourceList;
    public static int currentMode;
    public static ListView usb2List;
    public static boolean isPaused;
    public static ListView sirius2List;
    public static ListView audio2List;
    public static ListView fmPtyList;
    public static ListView sirius1List;
    public static ListView discList;
    public static ListView usb1List;
    public static ListView usb1IpodList;
    public static ProgressBar loadingProgress;
    public static ImageView volumeBarView;
    public static ImageView audio0Move0View;
    public static ImageView audio0Move1View;
    public static ImageView audio0Move2View;
    public static ImageView audio0Move3View;
    public static ImageView audio0Move4View;
    public static FmPtyAdapter fmPtyAdapter;
    public static ImageView audio0Move5View;
    public static AudioListAdapter audioListAdapter;
    public static ImageView audio1Main1MoveView;
    public static Usb1Adapter usb1Adapter;
    public static ImageView audio1Sub1MoveView;
    public static Sirius1Adapter sirius1Adapter;
    public static ImageView audio1Main2MoveView;
    public static Sirius2Adapter sirius2Adapter;
    public static ImageView audio1Sub2MoveView;
    public static DiscListAdapter discListAdapter;
    public static ImageView audio1Main3MoveView;
    public static MainListAdapter mainListAdapter;
    // Created once when the class loads and shared by every instance. Nearly every button handler
    // forwards to one of its methods, and UiRefreshThread calls selectChannel on it from a
    // background thread, so its methods are reached from more than one thread.
    public static RadioController appState = new RadioController();
    // While this is true, onClick drops volume-down taps and onLongClick drops volume-down holds.
    // Volume-up is not gated by it.
    public static boolean isMuted = false;
    // Read by selectSource for the two USB rows. It is 0 right after a switch is requested. Values
    // 1 and 2 pick which USB1 page (mode 9 or 10) is reopened, and 3 and 4 pick the USB2 pages (11
    // or 12). Any other value leaves the USB cases without showing a page.
    public static int currentPreset = 0;
    public static boolean isAudioPanelShown = false;
    // Second gate, next to isConnected, for the transport, mute, volume and audio-panel handlers
    // in onClick and for the seek commands in onLongClick.
    public static boolean isActive = true;
    // Holds the name of the last bonded device that collectBondedDevices accepted. onClick and
    // updateAudioZoneLayout test it for model substrings to decide the zone labels, which zone
    // tabs are enabled and whether the equalizer button can be used.
    public static String unitModel = "";
    public static int currentBand = 0;
    public static int currentIndex = -1;
    public static Drawable volumeBarDrawable = null;
    public static Drawable audio0Move0Drawable = null;
    public static Drawable audio0Move1Drawable = null;
    public static Drawable audio0Move2Drawable = null;
    public static Drawable audio0Move3Drawable = null;
    public static Drawable audio0Move4Drawable = null;
    public static Drawable audio0Move5Drawable = null;
    public static Drawable audio1Main1MoveDrawable = null;
    public static Drawable audio1Sub1MoveDrawable = null;
    public static Drawable audio1Main2MoveDrawable = null;
    public static Drawable audio1Sub2MoveDrawable = null;
    public static Drawable audio1Main3MoveDrawable = null;
    public static Drawable audio1Sub3MoveDrawable = null;
    public static Drawable audio1Main4MoveDrawable = null;
    public static Drawable audio1Sub4MoveDrawable = null;
    public static Bitmap audio1Main1Bitmap = null;
    public static Bitmap audio1Sub1Bitmap = null;
    public static Bitmap audio1Main2Bitmap = null;
    public static Bitmap audio1Sub2Bitmap = null;
    public static Bitmap audio1Main3Bitmap = null;
    public static Bitmap audio1Sub3Bitmap = null;
    public static Bitmap audio1Main4Bitmap = null;
    public static Bitmap audio1Sub4Bitmap = null;
    // Rows of the main source list behind mainAdapter. bindViews fills it with the eight
    // SOURCE_LABELS, and selectSource compares its size with 8 to decide whether positions from 2
    // upward are shifted.
    public static ArrayList<String> sourceItems = new ArrayList<>();
    public static ArrayList<String> sirius1Items = new ArrayList<>();
    // The five rows shown by sirius2Adapter. updateVisiblePresets and refreshPresetButtons
    // overwrite them with set rather than add, so the list must keep exactly five entries.
    // bindViews creates them as blanks.
    public static ArrayList<String> sirius2Items = new ArrayList<>();
    public static ArrayList<String> allPresets = new ArrayList<>();
    public static ArrayList<String> usb1Items = new ArrayList<>();
    public static ArrayList<String> usb1IpodItems = new ArrayList<>();
    public static ArrayList<String> usb2Items = new ArrayList<>();
    public static ArrayList<String> discItems = new ArrayList<>();
    // Backing list of fmPtyAdapter. bindViews starts it with PTY_LABELS, and loadCategory later
    // replaces its contents with one of the six five-name arrays below.
    public static ArrayList<String> categoryItems = new ArrayList<>();
    public static ArrayList<String> audio2Items = new ArrayList<>();
    // Page 1 of the category list. rockCategories, countryCategories, classicalCategories,
    // religiousCategories and emergencyCategories are pages 2 to 6 in loadCategory. Each holds
    // five names, so every page fills the same five rows.
    public static String[] ptyNames = {"Any", "News", "Information", "Sports", "Talk"};
    public static String[] rockCategories = {"Rock", "Classic Rock", "Adult Hits", "Soft Rock", "Top 40"};
    public static String[] countryCategories = {"Country", "Oldies", "Soft", "Nostalgia", "Jazz"};
    public static String[] classicalCategories = {"Classical", "R&B", "Soft R&B", "Language", "Relig. Music"};
    public static String[] religiousCategories = {"Relig. Talk", "Personality", "Public", "College", "Weather"};
    public static String[] emergencyCategories = {"Emrgncy Test", "Emergency!!", "", "", ""};
    // One bit for each reply still awaited (see handlePacket); all six at the start.
    public static int pendingReplies = 63;
    public static int retrySlot = 0;
    public static int fadeValue = 0;
    // Digits typed on the sirius_ps keypad, at most four. From the fourth digit on, every digit
    // press parses the whole string and calls tuneDirectChannel. The delete key trims one
    // character at a time.
    public static String directInput = "";
    public static boolean isAudioEnabled = true;
    public static boolean isBusy = false;
    public static boolean isSupported = true;
    public static String tempText = "";
    // True from a long press on a seek button until the matching release or the next plain tap.
    // onTouch reads it on ACTION_UP to decide whether endSeek or endTuneSeek is due.
    private static boolean isLongPressed = false;
    public static int presetIndex = 0;
    public static int heartbeatTicks = 0;
    public static int pollCount = 0;
    // Set by onLongClick to a code naming the held volume or audio control. onTouch sets it back
    // to 0 when the finger lifts.
    public static int audioCommand = 0;
    static int keepAliveTicks = 0;
    static int keepAliveCount = 0;
    // Set to 4 by a long press on either volume button.
    static int repeatTicks = 0;
    // Zeroed when a long press on volume-down begins.
    static int volumeDownRepeats = 0;
    public static int ptyState;
    public static int audioFlags;
    public static int deviceStatus;
    public static boolean listLoaded;
    // The defaults are 2560 x 1600 pixels.
    // Read by scaleSizes; at the default 2560 no 1.5 scaling happens.
    public static int screenWidth = 2560;
    // Overwritten with the real pixel height by setupViewLayout. bindViews uses it for the source
    // list divider (1600 / 66 gives 24 px), and layoutUsbIpodControls uses it for the hits text
    // size (1600 / 100 gives 16).
    public static int screenHeight = 1600;
    private ImageView volumeUpView;
    private ImageView volumeDownView;
    private ImageView audioIconView;
    private Button prevButton;
    private Button nextButton;
    private Button mutedButton;
    private Button pauseButton;
    private Button muteButton;
    private Button playButton;
    private UiRefreshThread audioPanelRefreshThread;
    // Holds the root layout's own parameters, whose width and height setupViewLayout sets to the
    // screen's pixel size. Every sizing helper reads both fields from it, so setupViewLayout must
    // fill it before any layout method runs.
    ViewGroup.LayoutParams layoutParams;
    ImageView usb1ScrollBarView;
    ImageView usb1IpodScrollBarView;
    private LinearLayout amLayout;
    private LinearLayout fmLayout;
    private LinearLayout weatherLayout;
    private LinearLayout usb1Layout;
    private LinearLayout usbIpodLayout;
    private LinearLayout discCdRLayout;
    private LinearLayout discCdLayout;
    private LinearLayout discCdDvdLayout;
    private LinearLayout setupLayout;
    private RelativeLayout infoPage;
    private RelativeLayout audio0Layout;
    private RelativeLayout sourcePage;
    private RelativeLayout topLayout;
    ScrollView infoScrollView;
    ImageView infoScrollBar;
    // Started at the end of onCreate. Its loop ends once onPause clears autoConnectActive.
    private AutoConnectThread autoConnectThread;
    // onCreate schedules it on pollTimer with no initial delay and a 50 ms period. onPause cancels
    // both and sets them to null.
    TimerTask timerTask;
    Timer pollTimer;
    // connectReceiver, disconnectReceiver and deviceSelectReceiver are registered in onCreate, and
    // reconnectReceiver in onResume. onPause unregisters each one that is not null.
    private BroadcastReceiver connectReceiver;
    BluetoothAdapter bluetoothAdapter;
    private BroadcastReceiver reconnectReceiver;
    private BroadcastReceiver disconnectReceiver;
    public ImageView audio2ScrollBar;
    private Typeface typeface;
    TextView statusView;
    private ImageView settingView;
    float touchStartX;
    private ImageView audioPanelImage;
    float touchStartY;
    private ImageView audioView;
    private ImageView infoView;
    private ImageView audioSelectView;
    private ImageView infoSelectView;
    private ImageView powerView;
    // Cleared when openDeviceList launches the device list screen. While it is false, onPause
    // returns early, so that pause does not end the process.
    boolean canOpenList = true;
    int pageIndex = 0;
    // While this is true, AutoConnectThread broadcasts a reconnect request on each three-second
    // pass. openDeviceList sets it when one or no matching device is bonded. connectDevice and
    // onPause clear it.
    public boolean autoConnectEnabled = false;
    private BroadcastReceiver callStateReceiver = null;
    int longPressCount = 0;
    private String[] amStationTexts = {"", "", "", "", "", "", "", "", ""};
    private String[] sourceTexts = {"", "", "", "", "", "", "", ""};
    private String[] fmStationTexts = {"", "", "", "", "", "", "", "", ""};
    private String[] weatherStationTexts = {"", "", "", "", "", "", "", "", ""};
    private String[] audioTexts = {"", "", "", "", ""};
    private String[] zoneTexts = {"", "", "", "", ""};
    // Twenty-four placeholder rows that bindViews copies into audio2Items, so the audio 2 list
    // starts with 24 entries.
    private String[] presetNames = {"- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -",
            "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -",
            "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -",
            "- Empty -"};
    private String[] sourceNames = {"AM", "FM", "Weather", "Bluetooth", "USB1", "USB2", "Auxiliary1", "Auxiliary2"};
    private String lastCommand = "";
    private Message pendingMessage = null;
    private int longPressInterval = 15;
    BluetoothDevice connectedDevice = null;
    static String connectedDeviceName = "";
    // Field initializers run before the constructor body. The `this` handed over here therefore
    // has connectAction still null, deviceNames, deviceAddresses and deviceList still null, and
    // autoConnectRunning false.
    private BluetoothProfile.ServiceListener profileListener = new ProfileServiceListener(this);
    private View.OnTouchListener listTouchListener = new ControlTouchListener(this);
    boolean touchEnabled = true;
    int reconnectAttempts = 0;
    private final String connectAction;
    int connectState;
    private boolean isConnecting;
    // deviceNames and deviceAddresses are parallel lists. collectBondedDevices clears both
    // together and appends to both in the same step, so index i in one belongs with index i in the
    // other.
    ArrayList<String> deviceNames;
    ArrayList<String> deviceAddresses;
    ArrayList<String> pairedDevices;
    private boolean autoConnectRunning;
    private boolean isSearching;
    private int repeatCount;
    private int holdCount;
    private int tapCount;

	public static boolean muteAtZeroSent;

    public static Drawable spareDrawable = null;
    public static ProgressBar progressBar;

	public static int selectedIndex2 = -1;

	public static boolean isReady;
	public static int currentState;

    public static AudioListAdapter audio2Adapter;
    public static int currentSelectedIndex;
    static String deviceAddress = "";
    public static MainListAdapter mainAdapter;
    public static DiscListAdapter discAdapter;
    public static int currentPage = 0;
    public static String[] PTY_LABELS = {"Any", "News", "Information", "Sports", "Talk"};
    private ImageView settingSelectView;
    private ImageView powerSelectView;
    // The lengths of these default arrays set the starting row counts of their lists: nine rows
    // for disc, USB1 and USB2, eight for the usb1_ipod list, and five for the sirius1 list.
    private String[] discDefaults = {"", "", "", "", "", "", "", "", ""};
    private String[] usb1IpodDefaults = {"", "", "", "", "", "", "", ""};
    private String[] usb1Defaults = {"", "", "", "", "", "", "", "", ""};
    private String[] usb2Defaults = {"", "", "", "", "", "", "", "", ""};
    private String[] sirius1Defaults = {"", "", "", "", ""};
    // Eight labels, so sourceItems holds eight rows after bindViews, and the position shift in
    // selectSource applies to every tap on the list.
    private String[] SOURCE_LABELS = {
            "AM",
            "FM",
            "Weather",
            "Bluetooth",
            "USB1",
            "USB2",
            "Auxiliary1",
            "Auxiliary2"
    };
    // Attached to the info ScrollView by bindViews.
    private View.OnTouchListener scrollTouchListener = new ScrollTouchListener(this);
    ArrayList<String> scanResults;

	public static int mode;
	public static boolean directEntryActive;
	public static boolean onOff = false;
	public static int currentDirection = -1;
	public static Drawable fmOnDrawable = null;
	// Up to three digits typed on the sirius0 keypad. sirius0_enter sends them at once. Otherwise,
	// while Constant.mode is 4, UiRefreshThread sends them about five seconds after the last
	// digit. Both paths clear the string afterwards.
	String channelDigits = "";
	// Set when an info button opens another screen and cleared again in onResume. While it is
	// true, onPause returns before any shutdown step.
	private boolean infoOpened;
	// Set in onStart when the enable prompt opens and cleared in onActivityResult. While it is
	// true, onPause returns early.
	private boolean enablePromptOpen;
	// Registered in bindViews and unregistered in onDestroy.
	private MainControlReceiver listReceiver;
	// Set to 0 by each sirius0 digit that is appended. In mode 4, UiRefreshThread adds one every
	// half second, commits channelDigits once the count reaches 10, and then holds it at 100.
	private int inputCount;

	public static ImageView primaryIconView;
	public static ImageView secondaryIconView;
	public static ImageView tertiaryIconView;
	public static ImageView quaternaryIconView;
	public static Drawable cachedDrawable = null;
	// Started in onCreate right after isPairing is set true. Its loop ends when onPause clears
	// isPairing.
	private UiRefreshThread uiRefreshThread;
	private BroadcastReceiver deviceSelectReceiver = null;
	ArrayList<String> deviceList;
	// Loop condition of AutoConnectThread. It is set true in onCreate just before the thread
	// starts.
	private boolean autoConnectActive;
	private boolean isPairing;
	// Counts the half-second passes of UiRefreshThread while disconnected, and its parity picks
	// message 86 or 87. flashCounter below plays the same role for 83 and 82 while
	// Constant.batteryShown is set.
	private int blinkCounter;
	private int flashCounter;

    // Creates the lists that collectBondedDevices and the A2DP scan clear and fill. onCreate calls
    // deviceList.clear, so these lists must exist before onCreate runs, and the constructor
    // guarantees that.
    public MainControlActivity() {
        connectAction = "com.connect.MY_ACTION";
        connectState = 0;
        isConnecting = false;
        deviceNames = new ArrayList<>();
        deviceAddresses = new ArrayList<>();
        deviceList = new ArrayList<>();
        autoConnectRunning = false;
        isSearching = false;
        repeatCount = 0;
        holdCount = 0;
        tapCount = 0;
    }
    
    // Labels AM buttons 2 to 13 of the array from ActivityViews as two rows of six, each running
    // 530, 600, 1000, 1400, 1710, 530. Entries 0 and 1 are left alone. The array needs at least 14
    // elements, or index 13 throws ArrayIndexOutOfBoundsException.
    private void setPresetFrequencyLabels() {
        Button[] amButtons = ActivityViews.getInstance(this).getAmButtons();
        
        amButtons[2].setText("530");
        amButtons[3].setText("600");
        amButtons[4].setText("1000");
        amButtons[5].setText("1400");
        amButtons[6].setText("1710");
        amButtons[7].setText("530");
        amButtons[8].setText("530");
        amButtons[9].setText("600");
        amButtons[10].setText("1000");
        amButtons[11].setText("1400");
        amButtons[12].setText("1710");
        amButtons[13].setText("530");
    }
    
    // The twelve presets take both click and long-click listeners: a tap reaches onClick, and a
    // hold reaches onLongClick, which calls storePreset. Autostore and preset scan take clicks
    // only. Each findViewById needs the AM views to be in the content view.
    private void bindAmPresetListeners() {
        findViewById(R.id.am_autostore).setOnClickListener(this);
        findViewById(R.id.am_presetscan).setOnClickListener(this);
        findViewById(R.id.am_1).setOnClickListener(this);
        findViewById(R.id.am_2).setOnClickListener(this);
        findViewById(R.id.am_3).setOnClickListener(this);
        findViewById(R.id.am_4).setOnClickListener(this);
        findViewById(R.id.am_5).setOnClickListener(this);
        findViewById(R.id.am_6).setOnClickListener(this);
        findViewById(R.id.am_7).setOnClickListener(this);
        findViewById(R.id.am_8).setOnClickListener(this);
        findViewById(R.id.am_9).setOnClickListener(this);
        findViewById(R.id.am_10).setOnClickListener(this);
        findViewById(R.id.am_11).setOnClickListener(this);
        findViewById(R.id.am_12).setOnClickListener(this);
        findViewById(R.id.am_1).setOnLongClickListener(this);
        findViewById(R.id.am_2).setOnLongClickListener(this);
        findViewById(R.id.am_3).setOnLongClickListener(this);
        findViewById(R.id.am_4).setOnLongClickListener(this);
        findViewById(R.id.am_5).setOnLongClickListener(this);
        findViewById(R.id.am_6).setOnLongClickListener(this);
        findViewById(R.id.am_7).setOnLongClickListener(this);
        findViewById(R.id.am_8).setOnLongClickListener(this);
        findViewById(R.id.am_9).setOnLongClickListener(this);
        findViewById(R.id.am_10).setOnLongClickListener(this);
        findViewById(R.id.am_11).setOnLongClickListener(this);
        findViewById(R.id.am_12).setOnLongClickListener(this);
    }
    
    // The twelve cut and boost buttons get all three listeners. A tap steps once through onClick,
    // a hold sets audioCommand through onLongClick, and the release reaches onTouch, which sets it
    // back to 0. The loudness, equalizer, zone, alarm and sleep buttons need clicks only.
    private void bindAudioControlListeners() {
        findViewById(R.id.audio0_Loudness).setOnClickListener(this);
        findViewById(R.id.audio0_EqualizerPop).setOnClickListener(this);
        findViewById(R.id.audio0_ZoneControl).setOnClickListener(this);
        findViewById(R.id.audio0_ZonePresets).setOnClickListener(this);
        findViewById(R.id.audio0_cut0).setOnClickListener(this);
        findViewById(R.id.audio0_boost0).setOnClickListener(this);
        findViewById(R.id.audio0_cut1).setOnClickListener(this);
        findViewById(R.id.audio0_boost1).setOnClickListener(this);
        findViewById(R.id.audio0_cut2).setOnClickListener(this);
        findViewById(R.id.audio0_boost2).setOnClickListener(this);
        findViewById(R.id.audio0_cut3).setOnClickListener(this);
        findViewById(R.id.audio0_boost3).setOnClickListener(this);
        findViewById(R.id.audio0_cut4).setOnClickListener(this);
        findViewById(R.id.audio0_boost4).setOnClickListener(this);
        findViewById(R.id.audio0_cut5).setOnClickListener(this);
        findViewById(R.id.audio0_boost5).setOnClickListener(this);
        findViewById(R.id.audio0_alarm).setOnClickListener(this);
        findViewById(R.id.audio0_sleep).setOnClickListener(this);
        
        findViewById(R.id.audio0_cut0).setOnLongClickListener(this);
        findViewById(R.id.audio0_boost0).setOnLongClickListener(this);
        findViewById(R.id.audio0_cut1).setOnLongClickListener(this);
        findViewById(R.id.audio0_boost1).setOnLongClickListener(this);
        findViewById(R.id.audio0_cut2).setOnLongClickListener(this);
        findViewById(R.id.audio0_boost2).setOnLongClickListener(this);
        findViewById(R.id.audio0_cut3).setOnLongClickListener(this);
        findViewById(R.id.audio0_boost3).setOnLongClickListener(this);
        findViewById(R.id.audio0_cut4).setOnLongClickListener(this);
        findViewById(R.id.audio0_boost4).setOnLongClickListener(this);
        findViewById(R.id.audio0_cut5).setOnLongClickListener(this);
        findViewById(R.id.audio0_boost5).setOnLongClickListener(this);
        
        findViewById(R.id.audio0_cut0).setOnTouchListener(this);
        findViewById(R.id.audio0_boost0).setOnTouchListener(this);
        findViewById(R.id.audio0_cut1).setOnTouchListener(this);
        findViewById(R.id.audio0_boost1).setOnTouchListener(this);
        findViewById(R.id.audio0_cut2).setOnTouchListener(this);
        findViewById(R.id.audio0_boost2).setOnTouchListener(this);
        findViewById(R.id.audio0_cut3).setOnTouchListener(this);
        findViewById(R.id.audio0_boost3).setOnTouchListener(this);
        findViewById(R.id.audio0_cut4).setOnTouchListener(this);
        findViewById(R.id.audio0_boost4).setOnTouchListener(this);
        findViewById(R.id.audio0_cut5).setOnTouchListener(this);
        findViewById(R.id.audio0_boost5).setOnTouchListener(this);
    }
    
    // The same three-listener pattern as the audio 0 panel, for the sixteen main and sub cut and
    // boost buttons of the four zones. A hold is started by onLongClick and ended by onTouch.
    private void bindAudio1Controls() {
        findViewById(R.id.audio1_Loudness).setOnClickListener(this);
        findViewById(R.id.audio1_EqualizerPop).setOnClickListener(this);
        findViewById(R.id.audio1_ZoneControl).setOnClickListener(this);
        findViewById(R.id.audio1_ZonePresets).setOnClickListener(this);
        findViewById(R.id.audio1_main1_cut).setOnClickListener(this);
        findViewById(R.id.audio1_main1_boost).setOnClickListener(this);
        findViewById(R.id.audio1_sub1_cut).setOnClickListener(this);
        findViewById(R.id.audio1_sub1_boost).setOnClickListener(this);
        findViewById(R.id.audio1_main2_cut).setOnClickListener(this);
        findViewById(R.id.audio1_main2_boost).setOnClickListener(this);
        findViewById(R.id.audio1_sub2_cut).setOnClickListener(this);
        findViewById(R.id.audio1_sub2_boost).setOnClickListener(this);
        findViewById(R.id.audio1_main3_cut).setOnClickListener(this);
        findViewById(R.id.audio1_main3_boost).setOnClickListener(this);
        findViewById(R.id.audio1_sub3_cut).setOnClickListener(this);
        findViewById(R.id.audio1_sub3_boost).setOnClickListener(this);
        findViewById(R.id.audio1_main4_cut).setOnClickListener(this);
        findViewById(R.id.audio1_main4_boost).setOnClickListener(this);
        findViewById(R.id.audio1_sub4_cut).setOnClickListener(this);
        findViewById(R.id.audio1_sub4_boost).setOnClickListener(this);

        // LongClick
        findViewById(R.id.audio1_main1_cut).setOnLongClickListener(this);
        findViewById(R.id.audio1_main1_boost).setOnLongClickListener(this);
        findViewById(R.id.audio1_sub1_cut).setOnLongClickListener(this);
        findViewById(R.id.audio1_sub1_boost).setOnLongClickListener(this);
        findViewById(R.id.audio1_main2_cut).setOnLongClickListener(this);
        findViewById(R.id.audio1_main2_boost).setOnLongClickListener(this);
        findViewById(R.id.audio1_sub2_cut).setOnLongClickListener(this);
        findViewById(R.id.audio1_sub2_boost).setOnLongClickListener(this);
        findViewById(R.id.audio1_main3_cut).setOnLongClickListener(this);
        findViewById(R.id.audio1_main3_boost).setOnLongClickListener(this);
        findViewById(R.id.audio1_sub3_cut).setOnLongClickListener(this);
        findViewById(R.id.audio1_sub3_boost).setOnLongClickListener(this);
        findViewById(R.id.audio1_main4_cut).setOnLongClickListener(this);
        findViewById(R.id.audio1_main4_boost).setOnLongClickListener(this);
        findViewById(R.id.audio1_sub4_cut).setOnLongClickListener(this);
        findViewById(R.id.audio1_sub4_boost).setOnLongClickListener(this);

        // Touch
        findViewById(R.id.audio1_main1_cut).setOnTouchListener(this);
        findViewById(R.id.audio1_main1_boost).setOnTouchListener(this);
        findViewById(R.id.audio1_sub1_cut).setOnTouchListener(this);
        findViewById(R.id.audio1_sub1_boost).setOnTouchListener(this);
        findViewById(R.id.audio1_main2_cut).setOnTouchListener(this);
        findViewById(R.id.audio1_main2_boost).setOnTouchListener(this);
        findViewById(R.id.audio1_sub2_cut).setOnTouchListener(this);
        findViewById(R.id.audio1_sub2_boost).setOnTouchListener(this);
        findViewById(R.id.audio1_main3_cut).setOnTouchListener(this);
        findViewById(R.id.audio1_main3_boost).setOnTouchListener(this);
        findViewById(R.id.audio1_sub3_cut).setOnTouchListener(this);
        findViewById(R.id.audio1_sub3_boost).setOnTouchListener(this);
        findViewById(R.id.audio1_main4_cut).setOnTouchListener(this);
        findViewById(R.id.audio1_main4_boost).setOnTouchListener(this);
        findViewById(R.id.audio1_sub4_cut).setOnTouchListener(this);
        findViewById(R.id.audio1_sub4_boost).setOnTouchListener(this);
    }

    // Only the four tab buttons of the audio 2 panel are made clickable here. Its list gets
    // item-click, touch and scroll listeners in bindViews.
    private void bindAudio2Controls() {
        findViewById(R.id.audio2_Loudness).setOnClickListener(this);
        findViewById(R.id.audio2_EqualizerPop).setOnClickListener(this);
        findViewById(R.id.audio2_ZoneControl).setOnClickListener(this);
        findViewById(R.id.audio2_ZonePresets).setOnClickListener(this);
    }

    // onClick maps intro, random and repeat on the CD panel to toggleIntro, toggleRandom and
    // toggleRepeat.
    private void bindDiscCdControls() {
        // CTRL button
        findViewById(R.id.disc_cd_intro).setOnClickListener(this);
        findViewById(R.id.disc_cd_random).setOnClickListener(this);
        findViewById(R.id.disc_cd_repeat).setOnClickListener(this);
    }

    private void bindDiscCdRControls() {
        // CTRL button
        findViewById(R.id.disc_cd_r_intro).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_random).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_repeat).setOnClickListener(this);

        findViewById(R.id.disc_cd_r_audio).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_video).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_photo).setOnClickListener(this);

        findViewById(R.id.disc_cd_r_musicfloder_left).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_musicfloder_right).setOnClickListener(this);

        findViewById(R.id.disc_cd_r_page_left).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_page_right).setOnClickListener(this);
    }

    // Sets FM buttons 3 to 20 of the array from ActivityViews to three rows of six, each running
    // 87.5, 90.1, 98.1, 106.1, 107.9, 87.5. Entries 0 to 2 are left alone, and the array needs at
    // least 21 elements.
    private void setFmPresetLabels() {
        Button[] buttons = ActivityViews.getInstance(this).getFmButtons();

        buttons[3].setText("87.5");
        buttons[4].setText("90.1");
        buttons[5].setText("98.1");
        buttons[6].setText("106.1");
        buttons[7].setText("107.9");
        buttons[8].setText("87.5");
        buttons[9].setText("87.5");
        buttons[10].setText("90.1");
        buttons[11].setText("98.1");
        buttons[12].setText("106.1");
        buttons[13].setText("107.9");
        buttons[14].setText("87.5");
        buttons[15].setText("87.5");
        buttons[16].setText("90.1");
        buttons[17].setText("98.1");
        buttons[18].setText("106.1");
        buttons[19].setText("107.9");
        buttons[20].setText("87.5");
    }

    // As with the AM presets, each FM preset also gets a long-click listener, which onLongClick
    // turns into storePreset(k - 1) for fm_k. The three function buttons take clicks only.
    private void bindFmControls() {
        // function
        findViewById(R.id.fm_autostore).setOnClickListener(this);
        findViewById(R.id.fm_presetscan).setOnClickListener(this);
        findViewById(R.id.fm_pty).setOnClickListener(this);

        // presets
        findViewById(R.id.fm_1).setOnClickListener(this);
        findViewById(R.id.fm_2).setOnClickListener(this);
        findViewById(R.id.fm_3).setOnClickListener(this);
        findViewById(R.id.fm_4).setOnClickListener(this);
        findViewById(R.id.fm_5).setOnClickListener(this);
        findViewById(R.id.fm_6).setOnClickListener(this);
        findViewById(R.id.fm_7).setOnClickListener(this);
        findViewById(R.id.fm_8).setOnClickListener(this);
        findViewById(R.id.fm_9).setOnClickListener(this);
        findViewById(R.id.fm_10).setOnClickListener(this);
        findViewById(R.id.fm_11).setOnClickListener(this);
        findViewById(R.id.fm_12).setOnClickListener(this);
        findViewById(R.id.fm_13).setOnClickListener(this);
        findViewById(R.id.fm_14).setOnClickListener(this);
        findViewById(R.id.fm_15).setOnClickListener(this);
        findViewById(R.id.fm_16).setOnClickListener(this);
        findViewById(R.id.fm_17).setOnClickListener(this);
        findViewById(R.id.fm_18).setOnClickListener(this);

        // LongClick
        findViewById(R.id.fm_1).setOnLongClickListener(this);
        findViewById(R.id.fm_2).setOnLongClickListener(this);
        findViewById(R.id.fm_3).setOnLongClickListener(this);
        findViewById(R.id.fm_4).setOnLongClickListener(this);
        findViewById(R.id.fm_5).setOnLongClickListener(this);
        findViewById(R.id.fm_6).setOnLongClickListener(this);
        findViewById(R.id.fm_7).setOnLongClickListener(this);
        findViewById(R.id.fm_8).setOnLongClickListener(this);
        findViewById(R.id.fm_9).setOnLongClickListener(this);
        findViewById(R.id.fm_10).setOnLongClickListener(this);
        findViewById(R.id.fm_11).setOnLongClickListener(this);
        findViewById(R.id.fm_12).setOnLongClickListener(this);
        findViewById(R.id.fm_13).setOnLongClickListener(this);
        findViewById(R.id.fm_14).setOnLongClickListener(this);
        findViewById(R.id.fm_15).setOnLongClickListener(this);
        findViewById(R.id.fm_16).setOnLongClickListener(this);
        findViewById(R.id.fm_17).setOnLongClickListener(this);
        findViewById(R.id.fm_18).setOnLongClickListener(this);
    }

    // The three function buttons send the same FM codes as on the plain FM panel. The page arrows
    // step Constant.ptyPage between 1 and 6 and reload the category list.
    private void bindFmPtyControls() {
        // function
        findViewById(R.id.fm_pty_Store).setOnClickListener(this);
        findViewById(R.id.fm_pty_Scan).setOnClickListener(this);
        findViewById(R.id.fm_pty_PTY).setOnClickListener(this);

        findViewById(R.id.fm_pty_page_left).setOnClickListener(this);
        findViewById(R.id.fm_pty_page_right).setOnClickListener(this);
    }

    // Positions the info scroll view and four buttons with setViewRectMargins, whose width and
    // height both scale with the screen height. At 2560 x 1600, the scroll view is 1586 x 1096 px
    // with its top-left corner at (486, 288).
    private void layoutInfoViews() {
        ScrollView info_ScrollView = (ScrollView) findViewById(R.id.info_ScrollView);
        setViewRectMargins(layoutParams, info_ScrollView, 0.9916667F, 0.685F, 0.19F, 0.18F);
        Button info_button1 = (Button) findViewById(R.id.info_button1);
        setViewRectMargins(layoutParams, info_button1, 0.2F, 0.125F, 0.075F, 0.5F);
        Button info_button2 = (Button) findViewById(R.id.info_button2);
        setViewRectMargins(layoutParams, info_button2, 0.2F, 0.125F, 0.0F, 0.6125F);
        Button info_button3 = (Button) findViewById(R.id.info_button3);
        setViewRectMargins(layoutParams, info_button3, 0.3F, 0.125F, 0.35416666F, 0.6625F);
        Button info_button4 = (Button) findViewById(R.id.info_button4);
        setViewRectMargins(layoutParams, info_button4, 0.2F, 0.125F, 0.0F, 0.7625F);
    }

    // Keypad of the sirius0 panel. Each digit appends to channelDigits up to three characters,
    // delete drops the last one, and enter sends the number; the four top buttons switch panels or
    // scan. The casts throw if an id names a view that is not a Button.
    private void bindSirius0Controls() {
        ((Button) findViewById(R.id.sirius0_categories)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_presets)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_scan)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_direct)).setOnClickListener(this);

        // Numeric keypad buttons
        ((Button) findViewById(R.id.sirius0_1)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_2)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_3)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_4)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_5)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_6)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_7)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_8)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_9)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_delete)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_0)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_enter)).setOnClickListener(this);
    }

    // This method and bindSirius2Controls register the same set of controls under different id
    // prefixes. A change to one page's controls likely needs the same change in the other.
    private void bindSirius1Controls() {
        // function
        ((Button) findViewById(R.id.sirius1_categories)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_presets)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_scan)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_direct)).setOnClickListener(this);

        ((Button) findViewById(R.id.sirius1_audio)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_video)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_info)).setOnClickListener(this);

        ((ImageButton) findViewById(R.id.sirius1_folder_left)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius1_folder_right)).setOnClickListener(this);

        ((ImageButton) findViewById(R.id.sirius1_page_left)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius1_page_right)).setOnClickListener(this);
    }

    private void bindSirius2Controls() {
        // function
        ((Button) findViewById(R.id.sirius2_categories)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_presets)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_scan)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_direct)).setOnClickListener(this);

        ((Button) findViewById(R.id.sirius2_audio)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_video)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_info)).setOnClickListener(this);

        ((ImageButton) findViewById(R.id.sirius2_folder_left)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius2_folder_right)).setOnClickListener(this);

        ((ImageButton) findViewById(R.id.sirius2_page_left)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius2_page_right)).setOnClickListener(this);
    }

	// Keypad of the sirius_ps entry panel. Its digits feed directInput rather than channelDigits.
	// Enter hides the panel through AudioPanelController before calling confirmDirectEntry.
	private void setSiriusListeners() {
		((Button) findViewById(R.id.sirius_ps_1))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_2))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_3))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_4))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_5))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_6))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_7))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_8))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_9))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_delete))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_0))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_enter))
				.setOnClickListener(MainControlActivity.this);
	}

	// In onClick, the USB1 folder and page arrows call previousFolder, nextFolder, previousPage
	// and nextPage, and intro, random and repeat call the matching toggles.
	private void setUsb1Listeners() {
		findViewById(R.id.usb1_intro).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_random).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_repeat).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_folder_left).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_folder_right).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_page_left).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_page_right).setOnClickListener(
				MainControlActivity.this);
	}

	// The usb1_ipod buttons reach the same folder, page, random and repeat calls as USB1, plus
	// returnToParent for the return button.
	private void setUsb1IpodListeners() {
		findViewById(R.id.usb1_ipod_folder_left).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_folder_right).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_return).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_random).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_repeat).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_page_left).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_page_right).setOnClickListener(
				MainControlActivity.this);
	}

	// onClick turns wx1 to wx7 into selectWeatherChannel(0) to selectWeatherChannel(6).
	private void setWeatherListeners() {
		findViewById(R.id.weather_wx1).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx2).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx3).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx4).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx5).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx6).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx7).setOnClickListener(
				MainControlActivity.this);
	}

	// Pages allPresets into the five visible slots by Constant.siriusPresetPage. Page p shows entries 5p to
	// 5p+4, so page 2 shows 10 to 14. Page 3 shows only 15 to 17 and blanks the last two slots.
	// allPresets needs at least 18 entries and sirius2Items at least five, or set/get throws. Any
	// count outside 0 to 3 leaves the slots unchanged.
	public static void updateVisiblePresets() {
		switch (Constant.siriusPresetPage) {
		case 0:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i));
			}
			break;
		case 1:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i + 5));
			}
			break;
		case 2:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i + 10));
			}
			break;
		case 3:
			sirius2Items.set(0, allPresets.get(15));
			sirius2Items.set(1, allPresets.get(16));
			sirius2Items.set(2, allPresets.get(17));
			sirius2Items.set(3, "");
			sirius2Items.set(4, "");
			break;
		default:
			break;
		}
	}

	// Indexes 1 to 6 fill the list from the matching name array. Any other index leaves it empty.
	// fmPtyAdapter must be set before the call, since the selection is always reset to -1 and
	// the adapter refreshed.
	public static void loadCategory(int index) {
		// Clearing first makes each page replace the previous page's five rows instead of
		// appending to them.
		categoryItems.clear();

		switch (index) {
		case 1:
			for (int i = 0; i < ptyNames.length; i++) {
				categoryItems.add(ptyNames[i]);
			}
			break;
		case 2:
			for (int i = 0; i < rockCategories.length; i++) {
				categoryItems.add(rockCategories[i]);
			}
			break;
		case 3:
			for (int i = 0; i < countryCategories.length; i++) {
				categoryItems.add(countryCategories[i]);
			}
			break;
		case 4:
			for (int i = 0; i < classicalCategories.length; i++) {
				categoryItems.add(classicalCategories[i]);
			}
			break;
		case 5:
			for (int i = 0; i < religiousCategories.length; i++) {
				categoryItems.add(religiousCategories[i]);
			}
			break;
		case 6:
			for (int i = 0; i < emergencyCategories.length; i++) {
				categoryItems.add(emergencyCategories[i]);
			}
			break;
		}

		// With -1, no row on the new page is highlighted, whatever row was chosen on the previous
		// one.
		fmPtyAdapter.setSelectedPosition(-1);
		fmPtyAdapter.notifyDataSetChanged();
	}

	// Makes a square whose side is rect.height * size, so the side follows the screen height only.
	// The left margin scales with the width and the top margin with the height. At 2560 x 1600,
	// size 0.05 and left 0.18 give an 80 px square 460 px from the left.
	private void setSquareViewBounds(ViewGroup.LayoutParams rect, View v,
			float size, float left, float top) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.height * size);
		rlp.height = (int) (rect.height * size);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		v.setLayoutParams(rlp);

	}

	// Same arithmetic as setViewRectMargins: width and height are both fractions of rect.height.
	// Factors 0.1333 and 0.0633 on a 1600 px tall screen give a 213 x 101 px button.
	private void setViewSizeAndMargins(ViewGroup.LayoutParams rect, View v,
			float x, float y, float left, float top) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.height * x);
		rlp.height = (int) (rect.height * y);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		v.setLayoutParams(rlp);

	}

	// Unlike the height-based helpers, the width here is a fraction of rect.width, so 0.425 on a
	// 2560 px wide screen gives 1088 px. The parameters are LinearLayout ones, matching a
	// LinearLayout parent.
	private void setLinearLayoutBounds(ViewGroup.LayoutParams rect,
			LinearLayout l, float x, float y, float left, float top) {

		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		llp.width = (int) (rect.width * x);
		llp.height = (int) (rect.height * y);
		llp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		l.setLayoutParams(llp);

	}

	// A square of side rect.height * y, like setSquareViewBounds but taking a RelativeLayout.
	// setupViewLayout uses 0.05 for the three bottom icon containers, giving 80 px squares at 0,
	// 160 and 320 px from the left on a 2560 x 1600 screen.
	private void setRelativeLayoutSquareBounds(ViewGroup.LayoutParams rect,
			RelativeLayout l, float y, float left, float top) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.height * y);
		rlp.height = (int) (rect.height * y);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		l.setLayoutParams(rlp);

	}

	// Anchors the view near the bottom. The top margin is the full height minus height * bottom,
	// so a factor above 1 leaves a gap underneath. setupViewLayout passes 0.08 and 1.1625: the
	// height is 128 px and the top is 1600 - (int) 148.8 = 1452, so the view ends at 1580, 20 px
	// above the edge.
	private void setRelativeLayoutBottomBounds(ViewGroup.LayoutParams rect,
			RelativeLayout l, float x, float y, float left, float bottom) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.width * x);
		rlp.height = (int) (rect.height * y);
		rlp.setMargins((int) (rect.width * left), rect.height - (int) (rlp.height * bottom), 0, 0);
		l.setLayoutParams(rlp);

	}

	// Rebuilds deviceNames and deviceAddresses from the adapter's bonded devices, keeping only
	// names that contain one of the model substrings in upper or lower case. It returns true
	// whenever at least one device is bonded, even if no name matched. It returns false only for
	// an empty bonded set.
	boolean collectBondedDevices(BluetoothAdapter mBluetoothAdapter) {

		deviceAddresses.clear();
		deviceNames.clear();

		Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

		if (pairedDevices.size() > 0) {
			for (BluetoothDevice device : pairedDevices) {
				String deviceName = device.getName();

				// Only keep paired devices whose names match the supported models; a device whose
				// name is not known yet has none
				if (deviceName != null && (deviceName.contains("PA4A") || deviceName.contains("pa4a")
						|| deviceName.contains("P1") || deviceName.contains("p1")
						|| deviceName.contains("UM1A") || deviceName.contains("um1a")
						|| deviceName.contains("UM2") || deviceName.contains("um2"))) {

					// Each match overwrites unitModel. With several matches, the last one in the
					// set's iteration order wins, and Set does not define that order.
					unitModel = device.getName();
					deviceNames.add(device.getName());
					deviceAddresses.add(device.getAddress());
				}
			}

			return true;
		}

		return false;
	}

	// With two or more matching devices, it opens BluetoothList with their names and clears
	// canOpenList and autoConnectEnabled. With one or none, it sets autoConnectEnabled so that
	// AutoConnectThread starts broadcasting. With nothing bonded at all, neither flag changes.
	void openDeviceList(BluetoothAdapter mBluetoothAdapter) {
		if (collectBondedDevices(mBluetoothAdapter)) {

			if (deviceAddresses != null && deviceAddresses.size() > 1) {

				Intent localIntent = new Intent(this, BluetoothList.class);
				localIntent.putStringArrayListExtra("BLUE", deviceNames);
				startActivity(localIntent);
				// With canOpenList false, onPause returns early, so the pause brought on by the
				// device list screen does not end the process.
				MainControlActivity.this.canOpenList = false;
				MainControlActivity.this.autoConnectEnabled = false;

			} else {

				MainControlActivity.this.autoConnectEnabled = true;
			}
		}
	}

	// Width and height are both fractions of rect.height, while the left margin uses rect.width
	// and the top margin uses rect.height. For audio0_Loudness on 2560 x 1600, factors 0.103125
	// and 0.05 give 165 x 80 px. The next button's left factor of 0.0729 puts it 186 px in.
	private void setViewRectMargins(ViewGroup.LayoutParams rect, View v,
			float x, float y, float left, float top) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.height * x);
		rlp.height = (int) (rect.height * y);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		v.setLayoutParams(rlp);

	}

	// Like setLinearLayoutBounds but with RelativeLayout parameters: width from rect.width and
	// height from rect.height. With 0.425 and 0.05, audio0_layout_top0 becomes 1088 x 80 px on a
	// 2560 x 1600 screen.
	private void setRelativeLayoutBounds(ViewGroup.LayoutParams rect,
			RelativeLayout l, float x, float y, float left, float top) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.width * x);
		rlp.height = (int) (rect.height * y);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		l.setLayoutParams(rlp);

	}

	// Refills the visible slots the same way as updateVisiblePresets, then highlights the slot
	// whose item id equals Constant.siriusPreset.
	public static void refreshPresetButtons() {
		switch (Constant.siriusPresetPage) {
		case 0:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i));
			}
			break;
		case 1:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i + 5));
			}
			break;
		case 2:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i + 10));
			}
			break;
		case 3:
			sirius2Items.set(0, allPresets.get(15));
			sirius2Items.set(1, allPresets.get(16));
			sirius2Items.set(2, allPresets.get(17));
			sirius2Items.set(3, "");
			sirius2Items.set(4, "");
			break;
		default:
			break;
		}

		// The last page only holds three presets
		int max = 5;
		if (Constant.siriusPresetPage == 3) {
			max = 3;
		}
		// Once a slot matches, chosen stops later mismatching slots on the same page from clearing
		// the highlight. Example: on page 1 with Constant.siriusPreset equal to itemIds[7], slot 2
		// stays selected while slots 3 and 4 are checked.
		boolean chosen = false;
		for (int i = 0; i < max; i++) {
			if (PacketHandler.itemIds.size() > i) {
				// Slot i on page count maps to itemIds index 5*count+i, so count 2 and i 3 read
				// index 13. The first slot past the end of itemIds ends the loop, as a slot with
				// no id, and the list is still refreshed.
				if (5 * Constant.siriusPresetPage + i >= PacketHandler.itemIds.size()) {
					if (!chosen) {
						sirius2Adapter.setSelectedPosition(-1);
					}
					break;
				}
				if (PacketHandler.itemIds.get(5 * Constant.siriusPresetPage + i) == Constant.siriusPreset) {
					sirius2Adapter.setSelectedPosition(i);
					chosen = true;
				} else {
					if (!chosen) {
						sirius2Adapter.setSelectedPosition(-1);
					}
				}
			} else {
				if (!chosen) {
					sirius2Adapter.setSelectedPosition(-1);
				}
			}
		}
		// Runs once after the loop, whatever happened in it, so the refilled slot texts and the
		// new highlight are drawn together.
		sirius2Adapter.notifyDataSetChanged();
	}

	// Chooses which audio panel is visible, and the argument does not follow the layout numbers. 2
	// shows layout_audio_0, 0 shows layout_audio_1, and 1 shows the layout_audio_2 list with its
	// scroll bar; any other value changes nothing. onClick passes 0 and 1 from the audio 0 tabs, 2
	// and 1 from the audio 1 tabs, and 0 and 2 from the audio 2 tabs.
	private void updateAudioZoneLayout(int zoneNum) {
		switch (zoneNum) {
		case 2:
			((RelativeLayout) findViewById(R.id.layout_audio_0))
					.setVisibility(View.VISIBLE);
			((RelativeLayout) findViewById(R.id.layout_audio_1))
					.setVisibility(View.INVISIBLE);
			((LinearLayout) findViewById(R.id.layout_audio_2))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar_bg))
					.setVisibility(View.INVISIBLE);

			// onClick disables the presets tabs of units whose model name contains the substring
			// tested here, so this styling is skipped for them.
			if (!MainControlActivity.unitModel.contains("UM2")) {
				((Button) findViewById(R.id.audio0_ZonePresets))
						.setTextColor(Color.WHITE);
				((Button) findViewById(R.id.audio0_ZonePresets))
						.setBackgroundResource(R.drawable.button_rm);
			}
			((Button) findViewById(R.id.audio0_ZoneControl))
					.setTextColor(Color.WHITE);
			((Button) findViewById(R.id.audio0_ZoneControl))
					.setBackgroundResource(R.drawable.button_rm);
			break;
		case 0:
			((RelativeLayout) findViewById(R.id.layout_audio_0))
					.setVisibility(View.INVISIBLE);
			((RelativeLayout) findViewById(R.id.layout_audio_1))
					.setVisibility(View.VISIBLE);
			((LinearLayout) findViewById(R.id.layout_audio_2))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar_bg))
					.setVisibility(View.INVISIBLE);

			((Button) findViewById(R.id.audio1_ZoneControl))
					.setTextColor(Color.BLACK);
			((Button) findViewById(R.id.audio1_ZoneControl))
					.setBackgroundResource(R.drawable.button_rm_select);
			if (!MainControlActivity.unitModel.contains("UM2")) {
				((Button) findViewById(R.id.audio0_ZonePresets))
						.setTextColor(Color.WHITE);
				((Button) findViewById(R.id.audio0_ZonePresets))
						.setBackgroundResource(R.drawable.button_rm);
			}
			break;
		case 1:
			((RelativeLayout) findViewById(R.id.layout_audio_0))
					.setVisibility(View.INVISIBLE);
			((RelativeLayout) findViewById(R.id.layout_audio_1))
					.setVisibility(View.INVISIBLE);
			((LinearLayout) findViewById(R.id.layout_audio_2))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar_bg))
					.setVisibility(View.VISIBLE);

			((Button) findViewById(R.id.audio1_ZoneControl))
					.setTextColor(Color.WHITE);
			((Button) findViewById(R.id.audio1_ZoneControl))
					.setBackgroundResource(R.drawable.button_rm);
			if (!MainControlActivity.unitModel.contains("UM2")) {
				((Button) findViewById(R.id.audio2_ZonePresets))
						.setTextColor(Color.BLACK);
				((Button) findViewById(R.id.audio2_ZonePresets))
						.setBackgroundResource(R.drawable.button_rm_select);
			}
			break;
		}
	}

	// LinearLayout parameters with width and height both taken from rect.height. Keypad buttons
	// use 0.1 and 0.05 with a left margin of 0.01, giving 160 x 80 px buttons 25 px apart on 2560
	// x 1600.
	private void setLinearViewBounds(ViewGroup.LayoutParams rect, View b,
			float x, float y, float left, float top) {

		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		llp.width = (int) (rect.height * x);
		llp.height = (int) (rect.height * y);
		llp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0,
				0);
		b.setLayoutParams(llp);

	}

	// LinearLayout parameters applied to a RelativeLayout, with the width taken from rect.width.
	// With 0.425, 0.05 and a top of 0.08, layout_AM_L2 gets 1088 x 80 px placed 128 px down on
	// 2560 x 1600.
	private void setLinearRelativeBounds(ViewGroup.LayoutParams rect,
			RelativeLayout b, float x, float y, float left, float top) {

		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		llp.width = (int) (rect.width * x);
		llp.height = (int) (rect.height * y);
		llp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0,
				0);
		b.setLayoutParams(llp);

	}

    // Shows the panel of the chosen source, or asks the radio to switch to it first.
    final void selectSource(int source) {
        // bindViews fills selectedPositions with every row index, so a row only gets past this
        // check after other code has taken it out of the set.
        if (MainListAdapter.selectedPositions.contains(source))
            return;
        // Picking a source closes the audio panel. openPanel goes back to 0, and the audio select
        // icon and all three audio layouts are hidden before any case runs.
        Constant.openPanel = 0;
        ((ImageView) findViewById(R.id.iv_audio_select)).setVisibility(View.INVISIBLE);
        ((RelativeLayout) findViewById(R.id.layout_audio_0)).setVisibility(View.INVISIBLE);
        ((RelativeLayout) findViewById(R.id.layout_audio_1)).setVisibility(View.INVISIBLE);
        ((LinearLayout) findViewById(R.id.layout_audio_2)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.audio2_scrollbar)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.audio2_scrollbar_bg)).setVisibility(View.INVISIBLE);
        int visibility;
        // When the source list holds eight names or fewer, positions from 2 upward shift by one,
        // so case 2 is never reached: position 2 opens case 3 and position 7 opens case 8. The
        // duplicate check above sees the position before this shift.
        if (sourceItems.size() <= 8 && source >= 2)
            source++;

        // Each case first checks whether the radio is already in that source's mode. If not, it
        // only asks the radio to switch and shows no page; otherwise it shows the matching page.
        // Modes: 1 AM, 2–3 FM, 4–6 Sirius, 7 weather, 8 Bluetooth, 9–10 USB1, 11–12 USB2, 13
        // AUX 1, 14 AUX 2.
        switch (source) {
            // Positions 0 and 1 are never shifted, so the first two rows always reach the AM and
            // FM cases.
            case 0:
                if (Constant.mode != 1) {
                    appState.switchToAm();
                } else {
                    findViewById(R.id.layout_am).setVisibility(View.VISIBLE);
                }
                break;

            case 1:
                if (Constant.mode != 2 && Constant.mode != 3) {
                    PacketHandler.albumName = "";
                    appState.switchToFm();
                } else {
                    // FM keeps whichever of its pages is on screen. A visible PTY page stays;
                    // otherwise the plain FM page is shown, the PTY page is hidden, and
                    // resetFmAndPtyButton(2) is called.
                    if (findViewById(R.id.layout_fm_pty).getVisibility() == View.VISIBLE) {
                        findViewById(R.id.layout_fm_pty).setVisibility(View.VISIBLE);
                        findViewById(R.id.layout_fm).setVisibility(View.INVISIBLE);
                    } else {
                        findViewById(R.id.layout_fm).setVisibility(View.VISIBLE);
                        findViewById(R.id.layout_fm_pty).setVisibility(View.INVISIBLE);
                        AudioPanelController.getInstance(this).resetFmAndPtyButton(2);
                    }
                }
                break;

            case 2:
                if (Constant.mode != 4 && Constant.mode != 5 && Constant.mode != 6) {
                    appState.switchToSirius();
                } else {
                    // Mode 5 shows layout_sirius_1, mode 6 shows layout_sirius_2, and mode 4 shows
                    // layout_sirius_0, the same pairs that showSiriusLayout sets.
                    if (Constant.mode == 5) {
                        ((LinearLayout) findViewById(R.id.layout_sirius_0)).setVisibility(View.INVISIBLE);
                        ((LinearLayout) findViewById(R.id.layout_sirius_1)).setVisibility(View.VISIBLE);
                    } else if (Constant.mode == 6) {
                        ((LinearLayout) findViewById(R.id.layout_sirius_0)).setVisibility(View.INVISIBLE);
                        ((LinearLayout) findViewById(R.id.layout_sirius_1)).setVisibility(View.INVISIBLE);
                        ((LinearLayout) findViewById(R.id.layout_sirius_2)).setVisibility(View.VISIBLE);
                        // Leaving the switch here skips the shared line after the if chain, which
                        // would otherwise hide the layout_sirius_2 just shown.
                        break;
                    } else {
                        ((LinearLayout) findViewById(R.id.layout_sirius_0)).setVisibility(View.VISIBLE);
                        ((LinearLayout) findViewById(R.id.layout_sirius_1)).setVisibility(View.INVISIBLE);
                    }
                    ((LinearLayout) findViewById(R.id.layout_sirius_2)).setVisibility(View.INVISIBLE);
                }
                break;

            // Weather is mode 7. A tap outside that mode only requests the switch and shows
            // nothing yet.
            case 3:
                if (Constant.mode != 7)
                    appState.switchToWeather();
                else
                    findViewById(R.id.layout_weather).setVisibility(View.VISIBLE);
                break;

            case 4:
                if (Constant.mode != 8) {
                    appState.switchToBluetooth();
                } else {
                    // Modes 8, 13 and 14 have no page of their own here. Instead,
                    // listController.hideLayouts clears the other source layouts.
                    listController.hideLayouts(this);
                }
                break;

            case 5:
                if (Constant.mode != 9 && Constant.mode != 10) {
                    appState.switchToUsb1();
                    // currentPreset is zeroed while the switch is pending. A later tap on this row
                    // shows no USB page until currentPreset is set to 1 or 2 again.
                    MainControlActivity.currentPreset = 0;
                } else if (MainControlActivity.currentPreset == 1) {
                    // The scroll bar's visibility is read before listController.selectSource and
                    // written back after it, so that call cannot change it.
                    visibility = findViewById(R.id.usb1_scroll_bar_RL).getVisibility();
                    listController.selectSource(this, 9, false);
                    findViewById(R.id.usb1_scroll_bar_RL).setVisibility(visibility);
                } else if (MainControlActivity.currentPreset == 2) {
                    visibility = findViewById(R.id.usb1_ipod_scroll_bar_RL).getVisibility();
                    listController.selectSource(this, 10, false);
                    findViewById(R.id.usb1_ipod_scroll_bar_RL).setVisibility(visibility);
                }
                break;

            // USB2 follows USB1's pattern, with modes 11 and 12 and currentPreset values 3 and 4.
            case 6:
                if (Constant.mode != 11 && Constant.mode != 12) {
                    appState.switchToUsb2();
                    MainControlActivity.currentPreset = 0;
                } else if (MainControlActivity.currentPreset == 3) {
                    // The USB2 pages reuse the USB1 scroll bars: the plain one for currentPreset 3
                    // and the usb1_ipod one for 4.
                    visibility = findViewById(R.id.usb1_scroll_bar_RL).getVisibility();
                    listController.selectSource(this, 11, false);
                    findViewById(R.id.usb1_scroll_bar_RL).setVisibility(visibility);
                } else if (MainControlActivity.currentPreset == 4) {
                    visibility = findViewById(R.id.usb1_ipod_scroll_bar_RL).getVisibility();
                    listController.selectSource(this, 12, false);
                    findViewById(R.id.usb1_ipod_scroll_bar_RL).setVisibility(visibility);
                }
                break;

            case 7:
                if (Constant.mode != 13) {
                    if (appState != null)
                        appState.switchToAux1();
                } else {
                    listController.hideLayouts(this);
                }
                break;

            case 8:
                // Reached only through the shift, from list position 7.
                if (Constant.mode != 14) {
                    if (appState != null)
                        appState.switchToAux2();
                } else {
                    listController.hideLayouts(this);
                }
                break;

        }
    }

	// Lays out the six rows of the audio 0 panel. Each row container is 0.0633 of the height tall,
	// and the rows step down by 0.0667, about 107 px at 1600 px, with tops at 0.075, 0.1417,
	// 0.2083, 0.275, 0.3417 and 0.4083. Each row holds a label, cut and boost buttons at left
	// 0.0833 and 0.3333, and a slider image.
	private void layoutAudioControls(){

		RelativeLayout audio0LayoutTop0=(RelativeLayout)findViewById(R.id.audio0_layout_top0);
		setRelativeLayoutBounds(layoutParams, audio0LayoutTop0, 0.4250f, 0.0500f,0.0000f, 0.0000f);

		Button audio0Loudness=(Button)findViewById(R.id.audio0_Loudness);
		setViewRectMargins(layoutParams, audio0Loudness, 0.103125f, 0.0500f,0.0000f,0.0000f);

		Button audio0EqualizerPop=(Button)findViewById(R.id.audio0_EqualizerPop);
		setViewRectMargins(layoutParams, audio0EqualizerPop, 0.103125f, 0.0500f,0.072916664f,0.0000f);

		Button audio0ZoneControl=(Button)findViewById(R.id.audio0_ZoneControl);
		setViewRectMargins(layoutParams, audio0ZoneControl, 0.103125f, 0.0500f,0.28958333f,0.0000f);

		Button audio0ZonePresets=(Button)findViewById(R.id.audio0_ZonePresets);
		setViewRectMargins(layoutParams, audio0ZonePresets, 0.103125f, 0.0500f,0.3625f,0.0000f);

		RelativeLayout audio0Layout0RL=(RelativeLayout)findViewById(R.id.audio0_layout0_RL);
		setRelativeLayoutBounds(layoutParams, audio0Layout0RL, 0.4250f, 0.06333333f,0.0000f, 0.0750f);
		RelativeLayout audio0Layout0=(RelativeLayout)findViewById(R.id.audio0_layout0);
		setRelativeLayoutBounds(layoutParams, audio0Layout0, 0.2400f, 0.00875f, 0.1296f, 0.026875f);

		ImageView audio0Move0=(ImageView)findViewById(R.id.audio0_move0);
		// Row 0 centres its slider image with layoutViewRelative. Rows 1 to 5 place theirs at the
		// origin of a move*_RL container offset 0.2488 of the width.
		layoutViewRelative(layoutParams, audio0Move0, 0.38333333f, 0.00875f, 0.1296f, 0.0250f);

		TextView audio0Bass0=(TextView)findViewById(R.id.audio0_bass0);
		setViewRectMargins(layoutParams, audio0Bass0, 0.1125f,0.033333335f,0.0000f,0.0150f);

		Button audio0Cut0=(Button)findViewById(R.id.audio0_cut0);
		setViewSizeAndMargins(layoutParams, audio0Cut0, 0.13333334f,0.06333333f,0.083333336f,0.0000f);

		Button audio0Boost0=(Button)findViewById(R.id.audio0_boost0);
		setViewSizeAndMargins(layoutParams, audio0Boost0, 0.13333334f,0.06333333f,0.33333334f,0.0000f);

		RelativeLayout audio0Layout1RL=(RelativeLayout)findViewById(R.id.audio0_layout1_RL);
		setRelativeLayoutBounds(layoutParams, audio0Layout1RL, 0.4250f, 0.06333333f,0.0000f,0.14166667f);
		RelativeLayout audio0Layout1=(RelativeLayout)findViewById(R.id.audio0_layout1);
		setRelativeLayoutBounds(layoutParams, audio0Layout1, 0.2400f, 0.033333335f, 0.1296f, 0.0150f);

		RelativeLayout audio0Move1RL=(RelativeLayout)findViewById(R.id.audio0_move1_RL);
		setRelativeLayoutBounds(layoutParams, audio0Move1RL, 0.1920f, 0.00875f, 0.2488f, 0.0275f);

		ImageView audio0Move1=(ImageView)findViewById(R.id.audio0_move1);
		setViewRectMargins(layoutParams, audio0Move1, 0.1920f, 0.00875f, 0.0000f,0.0000f);

		TextView audio0Bass1 = (TextView) findViewById(R.id.audio0_bass1);
		setViewRectMargins(layoutParams, audio0Bass1, 0.1125f,0.033333335f,0.0000f,0.0150f);

		Button audio0Cut1 = (Button) findViewById(R.id.audio0_cut1);
		setViewSizeAndMargins(layoutParams, audio0Cut1, 0.13333334f,0.06333333f,0.083333336f,0.0000f);

		Button audio0Boost1 = (Button) findViewById(R.id.audio0_boost1);
		setViewSizeAndMargins(layoutParams, audio0Boost1, 0.13333334f,0.06333333f,0.33333334f,0.0000f);

		RelativeLayout audio0Layout2RL = (RelativeLayout) findViewById(R.id.audio0_layout2_RL);
		setRelativeLayoutBounds(layoutParams, audio0Layout2RL, 0.4250f, 0.06333333f,0.0000f,0.20833333f);
		RelativeLayout audio0Layout2 = (RelativeLayout) findViewById(R.id.audio_layout2);
		setRelativeLayoutBounds(layoutParams, audio0Layout2, 0.2400f, 0.033333335f, 0.1296f, 0.0150f);

		TextView audio0Bass2 = (TextView) findViewById(R.id.audio_bass2);
		setViewRectMargins(layoutParams, audio0Bass2, 0.1125f,0.033333335f,0.0000f,0.0150f);

		Button audio0Cut2 = (Button) findViewById(R.id.audio0_cut2);
		setViewSizeAndMargins(layoutParams, audio0Cut2, 0.13333334f,0.06333333f,0.083333336f,0.0000f);

		Button audio0Boost2 = (Button) findViewById(R.id.audio0_boost2);
		setViewSizeAndMargins(layoutParams, audio0Boost2, 0.13333334f,0.06333333f,0.33333334f,0.0000f);

		RelativeLayout audio0Move2RL = (RelativeLayout) findViewById(R.id.audio0_move2_RL);
		setRelativeLayoutBounds(layoutParams, audio0Move2RL, 0.2000f, 0.00875f, 0.2488f, 0.0275f);

		ImageView audio0Move2 = (ImageView) findViewById(R.id.audio0_move2);
		setViewRectMargins(layoutParams, audio0Move2, 0.1920f, 0.00875f, 0.0000f,0.0000f);

		RelativeLayout audio0Layout3RL = (RelativeLayout) findViewById(R.id.audio0_layout3_RL);
		setRelativeLayoutBounds(layoutParams, audio0Layout3RL, 0.4250f, 0.06333333f,0.0000f,0.275f);
		RelativeLayout audio0Layout3 = (RelativeLayout) findViewById(R.id.audio_layout3);
		setRelativeLayoutBounds(layoutParams, audio0Layout3, 0.2400f, 0.033333335f, 0.1296f, 0.0150f);

		TextView audio0Bass3 = (TextView) findViewById(R.id.audio_bass3);
		setViewRectMargins(layoutParams, audio0Bass3, 0.1125f,0.033333335f,0.0000f,0.0150f);

		Button audio0Cut3 = (Button) findViewById(R.id.audio0_cut3);
		setViewSizeAndMargins(layoutParams, audio0Cut3, 0.13333334f,0.06333333f,0.083333336f,0.0000f);

		Button audio0Boost3 = (Button) findViewById(R.id.audio0_boost3);
		setViewSizeAndMargins(layoutParams, audio0Boost3, 0.13333334f,0.06333333f,0.33333334f,0.0000f);

		RelativeLayout audio0Move3RL = (RelativeLayout) findViewById(R.id.audio0_move3_RL);
		setRelativeLayoutBounds(layoutParams, audio0Move3RL, 0.2000f, 0.00875f, 0.2488f, 0.0275f);

		ImageView audio0Move3 = (ImageView) findViewById(R.id.audio0_move3);
		setViewRectMargins(layoutParams, audio0Move3, 0.1920f, 0.00875f, 0.0000f,0.0000f);

		RelativeLayout audio0Layout4RL = (RelativeLayout) findViewById(R.id.audio0_layout4_RL);
		setRelativeLayoutBounds(layoutParams, audio0Layout4RL, 0.4250f, 0.06333333f,0.0000f,0.34166667f);
		RelativeLayout audio0Layout4 = (RelativeLayout) findViewById(R.id.audio_layout4);
		setRelativeLayoutBounds(layoutParams, audio0Layout4, 0.2400f, 0.033333335f, 0.1296f, 0.0150f);

		TextView audio0Bass4 = (TextView) findViewById(R.id.audio_bass4);
		setViewRectMargins(layoutParams, audio0Bass4, 0.1125f,0.033333335f,0.0000f,0.0150f);

		Button audio0Cut4 = (Button) findViewById(R.id.audio0_cut4);
		setViewSizeAndMargins(layoutParams, audio0Cut4, 0.13333334f,0.06333333f,0.083333336f,0.0000f);

		Button audio0Boost4 = (Button) findViewById(R.id.audio0_boost4);
		setViewSizeAndMargins(layoutParams, audio0Boost4, 0.13333334f,0.06333333f,0.33333334f,0.0000f);

		RelativeLayout audio0Move4RL = (RelativeLayout) findViewById(R.id.audio0_move4_RL);
		setRelativeLayoutBounds(layoutParams, audio0Move4RL, 0.2000f, 0.00875f, 0.2488f, 0.0275f);

		ImageView audio0Move4 = (ImageView) findViewById(R.id.audio0_move4);
		setViewRectMargins(layoutParams, audio0Move4, 0.1920f, 0.00875f, 0.0000f,0.0000f);

		RelativeLayout audio0Layout5RL = (RelativeLayout) findViewById(R.id.audio0_layout5_RL);
		setRelativeLayoutBounds(layoutParams, audio0Layout5RL, 0.4250f, 0.06333333f,0.0000f,0.40833333f);
		RelativeLayout audio0Layout5 = (RelativeLayout) findViewById(R.id.audio_layout5);
		setRelativeLayoutBounds(layoutParams, audio0Layout5, 0.2400f, 0.033333335f, 0.1296f, 0.0150f);

		TextView audio0Bass5 =(TextView) findViewById(R.id.audio0_bass5);
		setViewRectMargins(layoutParams, audio0Bass5, 0.1125f,0.033333335f,0.0000f,0.0150f);

		Button audio0Cut5 = (Button) findViewById(R.id.audio0_cut5);
		setViewSizeAndMargins(layoutParams, audio0Cut5, 0.13333334f,0.06333333f,0.083333336f,0.0000f);

		// Cast to TextView, which a Button also is, so the line works whichever of the two the
		// layout holds.
		TextView audio0Boost5 = (TextView) findViewById(R.id.audio0_boost5);
		setViewSizeAndMargins(layoutParams, audio0Boost5, 0.13333334f,0.06333333f,0.33333334f,0.0000f);

		RelativeLayout audio0Move5RL = (RelativeLayout) findViewById(R.id.audio0_move5_RL);
		setRelativeLayoutBounds(layoutParams, audio0Move5RL, 0.2000f, 0.00875f, 0.2488f, 0.0275f);

		ImageView audio0Move5 = (ImageView) findViewById(R.id.audio0_move5);
		setViewRectMargins(layoutParams, audio0Move5, 0.1920f, 0.00875f, 0.0000f,0.0000f);

	}

	// Sizes the view from the parent's height, centres it vertically and offsets it by ratios of the parent.
	private void layoutViewRelative(ViewGroup.LayoutParams layoutParams, View view,
			float widthFactor, float heightFactor, float leftMarginFactor, float topMarginFactor) {
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Both sizes come from the parent's height, so 0.3833 and 0.00875 on a 1600 px screen give
		// a 613 x 14 px strip.
		rlParams.width = (int) (layoutParams.height * widthFactor);
		rlParams.height = (int) (layoutParams.height * heightFactor);
		rlParams.addRule(RelativeLayout.CENTER_VERTICAL);
		rlParams.setMargins((int) (layoutParams.width * leftMarginFactor),
				(int) (layoutParams.height * topMarginFactor), 0, 0);
		view.setLayoutParams(rlParams);
	}

	// onClick calls this with 1, 2 or 3 for the audio, info and setting icons, and then writes the
	// same openPanel value itself.
	private void showPanel(int panel) {
		// Negative values, like anything other than 1 to 3, return before Constant.openPanel is
		// written, so the index changes only when a panel is shown.
		if (panel < 0)
			return;

        int index;
		// Each panel first hides the overlay icons and the list layouts, then sets its own views.
		// Panels 1 and 3 leave sourcePage visible; panel 2 hides it. Panel 1 maps to index 10,
		// 2 to 11 and 3 to 12.
		switch (panel) {
		case 1:
			hideOverlayIcons();
			listController.hideLayouts(this);
            audioSelectView.setVisibility(View.VISIBLE);
			audio0Layout.setVisibility(View.VISIBLE);
			infoPage.setVisibility(View.INVISIBLE);
			setupLayout.setVisibility(View.INVISIBLE);
            sourcePage.setVisibility(View.VISIBLE);
			index = 10;
			break;

		case 2:
			hideOverlayIcons();
			listController.hideLayouts(this);
            infoSelectView.setVisibility(View.VISIBLE);
			infoPage.setVisibility(View.VISIBLE);
			setupLayout.setVisibility(View.INVISIBLE);
			audio0Layout.setVisibility(View.INVISIBLE);
            sourcePage.setVisibility(View.INVISIBLE);
			index = 11;
			break;

        case 3:
            hideOverlayIcons();
            listController.hideLayouts(this);
            settingSelectView.setVisibility(View.VISIBLE);
            setupLayout.setVisibility(View.VISIBLE);
            infoPage.setVisibility(View.INVISIBLE);
            audio0Layout.setVisibility(View.INVISIBLE);
            sourcePage.setVisibility(View.VISIBLE);
            index = 12;
            break;

        default:
            return;
		}
		Constant.openPanel = index;
	}

	// Derives the text sizes from the width; small screens are scaled up first.
	private void scaleSizes(int width) {
		if (screenWidth <= 1280)
			width = (int) (width * 1.5f);
		// setupViewLayout passes the screen height here. At the default 2560 x 1600 no scaling
		// happens, so 1600 gives 23, 10, 12, 14, 16, 17, 33 and 51 in the order below. On a 1280 x
		// 800 screen, 800 is scaled to 1200 first, giving 17 for textSize.
		Constant.textSize = (int) (width / 67f);
		Constant.smallTextSize = (int) (width / 160f);
		Constant.mediumTextSize = (int) (width / 133f);
		Constant.largeTextSize = (int) (width / 114f);
		Constant.labelTextSize = (int) (width / 100f);
		Constant.hitsTextSize = (int) (width / 94f);
		Constant.titleViewTextSize = width / 48;
		Constant.largeTitleViewTextSize = (int) (width / 31f);
	}

	// Shows one of the three Sirius panels, hides the other two, and sets Constant.mode to
	// match. The argument does not follow the panel numbers: 0 shows layout_sirius_1 with mode 5,
	// 1 shows layout_sirius_2 with mode 6, and 2 shows layout_sirius_0 with mode 4. Any other
	// value changes nothing, including the mode.
	private void showSiriusLayout(int layout) {
		switch (layout) {
		case 0:
			((LinearLayout) findViewById(R.id.layout_sirius_0))
					.setVisibility(LinearLayout.INVISIBLE);
			((LinearLayout) findViewById(R.id.layout_sirius_1))
					.setVisibility(LinearLayout.VISIBLE);
			((Button) findViewById(R.id.sirius1_categories))
					.setTextColor(Color.BLACK);
			((LinearLayout) findViewById(R.id.layout_sirius_2))
					.setVisibility(LinearLayout.INVISIBLE);
			Constant.mode = 5;
			break;
		case 1:
			((LinearLayout) findViewById(R.id.layout_sirius_0))
					.setVisibility(LinearLayout.INVISIBLE);
			((LinearLayout) findViewById(R.id.layout_sirius_1))
					.setVisibility(LinearLayout.INVISIBLE);
			((LinearLayout) findViewById(R.id.layout_sirius_2))
					.setVisibility(LinearLayout.VISIBLE);
			((Button) findViewById(R.id.sirius2_presets))
					.setTextColor(Color.BLACK);
			Constant.mode = 6;
			// Opening the presets panel refills itemIds with 18 entries of -1, one per preset, so
			// refreshPresetButtons matches nothing until real ids replace them.
			PacketHandler.itemIds.clear();
			for (int i = 0; i < 18; i++) {
				PacketHandler.itemIds.add(-1);
			}
			break;
		case 2:
			((LinearLayout) findViewById(R.id.layout_sirius_0))
					.setVisibility(LinearLayout.VISIBLE);
			((Button) findViewById(R.id.sirius0_direct))
					.setTextColor(Color.BLACK);
			((LinearLayout) findViewById(R.id.layout_sirius_1))
					.setVisibility(LinearLayout.INVISIBLE);
			((LinearLayout) findViewById(R.id.layout_sirius_2))
					.setVisibility(LinearLayout.INVISIBLE);
			Constant.mode = 4;
			break;

		// An unknown index leaves the visible panels and Constant.mode as they were.
		default:
			break;
		}
	}

	// Lays out the audio 1 panel: eight rows alternating main and sub for four zones, with tops
	// from 0.0533 in steps of 0.0667 of the height. Divider lines sit at 0.186, 0.318 and 0.446,
	// and zone label rows at 0.106, 0.238, 0.372 and 0.502. Every row reuses the cut and boost
	// offsets of the audio 0 panel.
	private void layoutAudio1Controls() {
		RelativeLayout audio1LayoutTop0 = (RelativeLayout) findViewById(R.id.audio1_layout_top0);
		setRelativeLayoutBounds(layoutParams, audio1LayoutTop0, 0.425f, 0.05f,
				0.000f, 0.000f);

		Button audio1Loudness = (Button) findViewById(R.id.audio1_Loudness);
		setViewRectMargins(layoutParams, audio1Loudness, 0.103125f, 0.05f, 0,
				0);
		Button audio1EqualizerPop = (Button) findViewById(R.id.audio1_EqualizerPop);
		setViewRectMargins(layoutParams, audio1EqualizerPop, 0.103125f, 0.05f,
				0.072916664f, 0);
		Button audio1ZoneControl = (Button) findViewById(R.id.audio1_ZoneControl);
		setViewRectMargins(layoutParams, audio1ZoneControl, 0.103125f, 0.05f,
				0.28958333f, 0);
		Button audio1ZonePresets = (Button) findViewById(R.id.audio1_ZonePresets);
		setViewRectMargins(layoutParams, audio1ZonePresets, 0.103125f, 0.05f,
				0.3625f, 0);

		RelativeLayout audio1Main1LayoutRL = (RelativeLayout) findViewById(R.id.audio1_main1_layout_RL);
		setRelativeLayoutBounds(layoutParams, audio1Main1LayoutRL, 0.425f,
				0.06333333f, 0.000f, 0.053333335f);
		RelativeLayout audio1Main1Layout = (RelativeLayout) findViewById(R.id.audio1_main1_layout);
		setRelativeLayoutBounds(layoutParams, audio1Main1Layout, 0.24f,
				0.00875f, 0.12916666f, 0.026875f);

		TextView audio1Main1 = (TextView) findViewById(R.id.audio1_main1);
		setViewRectMargins(layoutParams, audio1Main1, 0.1125f, 0.033333335f, 0,
				0.015f);
		Button audio1Main1Cut = (Button) findViewById(R.id.audio1_main1_cut);
		setViewSizeAndMargins(layoutParams, audio1Main1Cut, 0.13333334f,
				0.06333333f, 0.083333336f, 0);
		Button audio1Main1Boost = (Button) findViewById(R.id.audio1_main1_boost);
		setViewSizeAndMargins(layoutParams, audio1Main1Boost, 0.13333334f,
				0.06333333f, 0.33333334f, 0);
		ImageView audio1Main1Move = (ImageView) findViewById(R.id.audio1_main1_move);
		// Unlike audio 0, every slider here is centred vertically by layoutViewRelative, at the
		// same offsets as its bar container.
		layoutViewRelative(layoutParams, audio1Main1Move, 0.38333333f, 0.00875f,
				0.12916666f, 0.026875f);

		RelativeLayout audio1Sub1LayoutRL = (RelativeLayout) findViewById(R.id.audio1_sub1_layout_RL);
		setRelativeLayoutBounds(layoutParams, audio1Sub1LayoutRL, 0.425f,
				0.06333333f, 0.000f, 0.12f);
		RelativeLayout audio1Sub1Layout = (RelativeLayout) findViewById(R.id.audio1_sub1_layout);
		setRelativeLayoutBounds(layoutParams, audio1Sub1Layout, 0.24f,
				0.00875f, 0.12916666f, 0.026875f);

		TextView audio1Subwoofer1 = (TextView) findViewById(R.id.audio1_subwoofer1);
		setViewRectMargins(layoutParams, audio1Subwoofer1, 0.1125f,
				0.033333335f, 0, 0.015f);
		Button audio1Sub1Cut = (Button) findViewById(R.id.audio1_sub1_cut);
		setViewSizeAndMargins(layoutParams, audio1Sub1Cut, 0.13333334f,
				0.06333333f, 0.083333336f, 0);
		Button audio1Sub1Boost = (Button) findViewById(R.id.audio1_sub1_boost);
		setViewSizeAndMargins(layoutParams, audio1Sub1Boost, 0.13333334f,
				0.06333333f, 0.33333334f, 0);
		ImageView audio1Sub1Move = (ImageView) findViewById(R.id.audio1_sub1_move);
		layoutViewRelative(layoutParams, audio1Sub1Move, 0.38333333f, 0.00875f,
				0.12916666f, 0.026875f);

		RelativeLayout audio1Main2LayoutRL = (RelativeLayout) findViewById(R.id.audio1_main2_layout_RL);
		setRelativeLayoutBounds(layoutParams, audio1Main2LayoutRL, 0.425f,
				0.06333333f, 0.000f, 0.18666667f);
		RelativeLayout audio1Main2Layout = (RelativeLayout) findViewById(R.id.audio1_main2_layout);
		setRelativeLayoutBounds(layoutParams, audio1Main2Layout, 0.24f,
				0.00875f, 0.12916666f, 0.026875f);

		TextView audio1Main2 = (TextView) findViewById(R.id.audio1_main2);
		setViewRectMargins(layoutParams, audio1Main2, 0.1125f, 0.033333335f, 0,
				0.015f);
		Button audio1Main2Cut = (Button) findViewById(R.id.audio1_main2_cut);
		setViewSizeAndMargins(layoutParams, audio1Main2Cut, 0.13333334f,
				0.06333333f, 0.083333336f, 0);
		Button audio1Main2Boost = (Button) findViewById(R.id.audio1_main2_boost);
		setViewSizeAndMargins(layoutParams, audio1Main2Boost, 0.13333334f,
				0.06333333f, 0.33333334f, 0);
		ImageView audio1Main2Move = (ImageView) findViewById(R.id.audio1_main2_move);
		layoutViewRelative(layoutParams, audio1Main2Move, 0.38333333f, 0.00875f,
				0.12916666f, 0.026875f);

		RelativeLayout audio1Sub2LayoutRL = (RelativeLayout) findViewById(R.id.audio1_sub2_layout_RL);
		setRelativeLayoutBounds(layoutParams, audio1Sub2LayoutRL, 0.425f,
				0.06333333f, 0.000f, 0.25333333f);
		RelativeLayout audio1Sub2Layout = (RelativeLayout) findViewById(R.id.audio1_sub2_layout);
		setRelativeLayoutBounds(layoutParams, audio1Sub2Layout, 0.24f,
				0.00875f, 0.12916666f, 0.026875f);

		TextView audio1Subwoofer2 = (TextView) findViewById(R.id.audio1_subwoofer2);
		setViewRectMargins(layoutParams, audio1Subwoofer2, 0.1125f,
				0.033333335f, 0, 0.015f);
		Button audio1Sub2Cut = (Button) findViewById(R.id.audio1_sub2_cut);
		setViewSizeAndMargins(layoutParams, audio1Sub2Cut, 0.13333334f,
				0.06333333f, 0.083333336f, 0);
		Button audio1Sub2Boost = (Button) findViewById(R.id.audio1_sub2_boost);
		setViewSizeAndMargins(layoutParams, audio1Sub2Boost, 0.13333334f,
				0.06333333f, 0.33333334f, 0);
		ImageView audio1Sub2Move = (ImageView) findViewById(R.id.audio1_sub2_move);
		layoutViewRelative(layoutParams, audio1Sub2Move, 0.38333333f, 0.00875f,
				0.12916666f, 0.026875f);

		RelativeLayout audio1Main3LayoutRL = (RelativeLayout) findViewById(R.id.audio1_main3_layout_RL);
		setRelativeLayoutBounds(layoutParams, audio1Main3LayoutRL, 0.425f,
				0.06333333f, 0.000f, 0.32f);
		RelativeLayout audio1Main3Layout = (RelativeLayout) findViewById(R.id.audio1_main3_layout);
		setRelativeLayoutBounds(layoutParams, audio1Main3Layout, 0.24f,
				0.00875f, 0.12916666f, 0.026875f);

		TextView audio1Main3 = (TextView) findViewById(R.id.audio1_main3);
		setViewRectMargins(layoutParams, audio1Main3, 0.1125f, 0.033333335f, 0,
				0.015f);
		Button audio1Main3Cut = (Button) findViewById(R.id.audio1_main3_cut);
		setViewSizeAndMargins(layoutParams, audio1Main3Cut, 0.13333334f,
				0.06333333f, 0.083333336f, 0);
		Button audio1Main3Boost = (Button) findViewById(R.id.audio1_main3_boost);
		setViewSizeAndMargins(layoutParams, audio1Main3Boost, 0.13333334f,
				0.06333333f, 0.33333334f, 0);
		ImageView audio1Main3Move = (ImageView) findViewById(R.id.audio1_main3_move);
		layoutViewRelative(layoutParams, audio1Main3Move, 0.38333333f, 0.00875f,
				0.12916666f, 0.026875f);

		RelativeLayout audio1Sub3LayoutRL = (RelativeLayout) findViewById(R.id.audio1_sub3_layout_RL);
		setRelativeLayoutBounds(layoutParams, audio1Sub3LayoutRL, 0.425f,
				0.06333333f, 0.000f, 0.38666666f);
		RelativeLayout audio1Sub3Layout = (RelativeLayout) findViewById(R.id.audio1_sub3_layout);
		setRelativeLayoutBounds(layoutParams, audio1Sub3Layout, 0.24f,
				0.00875f, 0.12916666f, 0.026875f);

		TextView audio1Subwoofer3 = (TextView) findViewById(R.id.audio1_subwoofer3);
		setViewRectMargins(layoutParams, audio1Subwoofer3, 0.1125f,
				0.033333335f, 0, 0.015f);
		Button audio1Sub3Cut = (Button) findViewById(R.id.audio1_sub3_cut);
		setViewSizeAndMargins(layoutParams, audio1Sub3Cut, 0.13333334f,
				0.06333333f, 0.083333336f, 0);
		Button audio1Sub3Boost = (Button) findViewById(R.id.audio1_sub3_boost);
		setViewSizeAndMargins(layoutParams, audio1Sub3Boost, 0.13333334f,
				0.06333333f, 0.33333334f, 0);
		ImageView audio1Sub3Move = (ImageView) findViewById(R.id.audio1_sub3_move);
		layoutViewRelative(layoutParams, audio1Sub3Move, 0.38333333f, 0.00875f,
				0.12916666f, 0.026875f);

		RelativeLayout audio1Main4LayoutRL = (RelativeLayout) findViewById(R.id.audio1_main4_layout_RL);
		setRelativeLayoutBounds(layoutParams, audio1Main4LayoutRL, 0.425f,
				0.06333333f, 0.000f, 0.45f);
		RelativeLayout audio1Main4Layout = (RelativeLayout) findViewById(R.id.audio1_main4_layout);
		setRelativeLayoutBounds(layoutParams, audio1Main4Layout, 0.24f,
				0.00875f, 0.12916666f, 0.026875f);

		TextView audio1Main4 = (TextView) findViewById(R.id.audio1_main4);
		setViewRectMargins(layoutParams, audio1Main4, 0.1125f, 0.033333335f, 0,
				0.015f);
		Button audio1Main4Cut = (Button) findViewById(R.id.audio1_main4_cut);
		setViewSizeAndMargins(layoutParams, audio1Main4Cut, 0.13333334f,
				0.06333333f, 0.083333336f, 0);
		Button audio1Main4Boost = (Button) findViewById(R.id.audio1_main4_boost);
		setViewSizeAndMargins(layoutParams, audio1Main4Boost, 0.13333334f,
				0.06333333f, 0.33333334f, 0);
		ImageView audio1Main4Move = (ImageView) findViewById(R.id.audio1_main4_move);
		layoutViewRelative(layoutParams, audio1Main4Move, 0.38333333f, 0.00875f,
				0.12916666f, 0.026875f);

		RelativeLayout audio1Sub4LayoutRL = (RelativeLayout) findViewById(R.id.audio1_sub4_layout_RL);
		setRelativeLayoutBounds(layoutParams, audio1Sub4LayoutRL, 0.425f,
				0.06333333f, 0.000f, 0.51666665f);
		RelativeLayout audio1Sub4Layout = (RelativeLayout) findViewById(R.id.audio1_sub4_layout);
		setRelativeLayoutBounds(layoutParams, audio1Sub4Layout, 0.24f,
				0.00875f, 0.12916666f, 0.026875f);

		TextView audio1Subwoofer4 = (TextView) findViewById(R.id.audio1_subwoofer4);
		setViewRectMargins(layoutParams, audio1Subwoofer4, 0.1125f,
				0.033333335f, 0, 0.015f);
		Button audio1Sub4Cut = (Button) findViewById(R.id.audio1_sub4_cut);
		setViewSizeAndMargins(layoutParams, audio1Sub4Cut, 0.13333334f,
				0.06333333f, 0.083333336f, 0);
		Button audio1Sub4Boost = (Button) findViewById(R.id.audio1_sub4_boost);
		setViewSizeAndMargins(layoutParams, audio1Sub4Boost, 0.13333334f,
				0.06333333f, 0.33333334f, 0);
		ImageView audio1Sub4Move = (ImageView) findViewById(R.id.audio1_sub4_move);
		layoutViewRelative(layoutParams, audio1Sub4Move, 0.38333333f, 0.00875f,
				0.12916666f, 0.026875f);

		RelativeLayout line1 = (RelativeLayout) findViewById(R.id.audio1_line1);
		setRelativeLayoutBounds(layoutParams, line1, 0.425f, 0.003125f, 0,
				0.186f);
		RelativeLayout line2 = (RelativeLayout) findViewById(R.id.audio1_line2);
		setRelativeLayoutBounds(layoutParams, line2, 0.425f, 0.003125f, 0,
				0.318f);
		RelativeLayout line3 = (RelativeLayout) findViewById(R.id.audio1_line3);
		setRelativeLayoutBounds(layoutParams, line3, 0.425f, 0.003125f, 0,
				0.446f);

		RelativeLayout audio1RLA = (RelativeLayout) findViewById(R.id.audio1_RL_A);
		setRelativeLayoutBounds(layoutParams, audio1RLA, 0.425f,
				0.033333335f, 0.00625f, 0.106f);
		Button rectify1Bt = (Button) findViewById(R.id.audio1_RL_A_bt);
		// The zone button is a square 0.0294 of the height on a side, which is 47 px at 1600.
		setSquareViewBounds(layoutParams, rectify1Bt, 0.029411765f,
				0.02f, 0);
		TextView rectify1Tv = (TextView) findViewById(R.id.audio1_RL_A_tv);
		setViewRectMargins(layoutParams, rectify1Tv, 0.1125f, 0.033333335f,
				0.22666667f, 0.000f);

		RelativeLayout audio1RLB = (RelativeLayout) findViewById(R.id.audio1_RL_B);
		setRelativeLayoutBounds(layoutParams, audio1RLB, 0.425f,
				0.033333335f, 0.00625f, 0.238f);
		Button rectify2Bt = (Button) findViewById(R.id.audio1_RL_B_bt);
		setSquareViewBounds(layoutParams, rectify2Bt, 0.029411765f,
				0.02f, 0);
		TextView rectify2Tv = (TextView) findViewById(R.id.audio1_RL_B_tv);
		setViewRectMargins(layoutParams, rectify2Tv, 0.1125f, 0.033333335f,
				0.22666667f, 0.000f);

		RelativeLayout audio1RLC = (RelativeLayout) findViewById(R.id.audio1_RL_C);
		setRelativeLayoutBounds(layoutParams, audio1RLC, 0.425f,
				0.033333335f, 0.00625f, 0.372f);
		Button rectify3Bt = (Button) findViewById(R.id.audio1_RL_C_bt);
		setSquareViewBounds(layoutParams, rectify3Bt, 0.029411765f,
				0.02f, 0);
		TextView rectify3Tv = (TextView) findViewById(R.id.audio1_RL_C_tv);
		setViewRectMargins(layoutParams, rectify3Tv, 0.1125f, 0.033333335f,
				0.22666667f, 0.000f);

		RelativeLayout audio1RLD = (RelativeLayout) findViewById(R.id.audio1_RL_D);
		setRelativeLayoutBounds(layoutParams, audio1RLD, 0.425f,
				0.033333335f, 0.00625f, 0.502f);
		Button rectify4Bt = (Button) findViewById(R.id.audio1_RL_D_bt);
		setSquareViewBounds(layoutParams, rectify4Bt, 0.029411765f,
				0.02f, 0);
		TextView rectify4Tv = (TextView) findViewById(R.id.audio1_RL_D_tv);
		setViewRectMargins(layoutParams, rectify4Tv, 0.1125f, 0.033333335f,
				0.22666667f, 0.000f);
	}

	// The top row and the list take LinearLayout parameters, while the buttons take RelativeLayout
	// ones through setViewRectMargins. The list is 1093 x 816 px on a 1600 px tall screen.
	private void layoutAudio2Controls() {
		RelativeLayout audio2LayoutTop0 = (RelativeLayout) findViewById(R.id.audio2_layout_top0);
		setLinearRelativeBounds(layoutParams, audio2LayoutTop0, 0.425f, 0.05f,
				0.000f, 0.000f);

		Button audio2Loudness = (Button) findViewById(R.id.audio2_Loudness);
		setViewRectMargins(layoutParams, audio2Loudness, 0.103125f, 0.05f, 0,
				0);
		Button audio2EqualizerPop = (Button) findViewById(R.id.audio2_EqualizerPop);
		setViewRectMargins(layoutParams, audio2EqualizerPop, 0.103125f, 0.05f,
				0.072916664f, 0);
		Button audio2ZoneControl = (Button) findViewById(R.id.audio2_ZoneControl);
		setViewRectMargins(layoutParams, audio2ZoneControl, 0.103125f, 0.05f,
				0.28958333f, 0);
		Button audio2ZonePresets = (Button) findViewById(R.id.audio2_ZonePresets);
		setViewRectMargins(layoutParams, audio2ZonePresets, 0.103125f, 0.05f,
				0.3625f, 0);
		ListView audio2ListView = (ListView) findViewById(R.id.listView_audio2);
		setLinearViewBounds(layoutParams, audio2ListView, 0.68333334f, 0.51f,
				0, 0.0125f);
	}

	// Two rows of six preset buttons, each 160 x 80 px at 1600 px height. The left margins step by
	// 0.0725 of the width, about 185 px on a 2560 px screen, leaving about 25 px between buttons.
	// The first row sits 128 px below the function row and the second 26 px below the first.
	private void layoutAmControls() {
		Button amAutostore = (Button) findViewById(R.id.am_autostore);
		setLinearViewBounds(layoutParams, amAutostore, 0.10f, 0.050f,
				0.14583333f, 0);
		Button amPresetscan = (Button) findViewById(R.id.am_presetscan);
		setLinearViewBounds(layoutParams, amPresetscan, 0.10f, 0.050f,
				0.008695652f, 0);
		RelativeLayout amL2Layout = (RelativeLayout) findViewById(R.id.layout_AM_L2);
		setLinearRelativeBounds(layoutParams, amL2Layout, 0.425f, 0.05f, 0,
				0.08f);
		Button am1 = (Button) findViewById(R.id.am_1);
		setViewRectMargins(layoutParams, am1, 0.10f, 0.050f, 0, 0);
		Button am2 = (Button) findViewById(R.id.am_2);
		setViewRectMargins(layoutParams, am2, 0.10f, 0.050f, 0.0725f, 0);
		Button am3 = (Button) findViewById(R.id.am_3);
		setViewRectMargins(layoutParams, am3, 0.10f, 0.050f, 0.145f, 0);
		Button am4 = (Button) findViewById(R.id.am_4);
		setViewRectMargins(layoutParams, am4, 0.10f, 0.050f, 0.2175f, 0);
		Button am5 = (Button) findViewById(R.id.am_5);
		setViewRectMargins(layoutParams, am5, 0.10f, 0.050f, 0.29f, 0);
		Button am6 = (Button) findViewById(R.id.am_6);
		setViewRectMargins(layoutParams, am6, 0.10f, 0.050f, 0.3625f, 0);
		RelativeLayout amL3Layout = (RelativeLayout) findViewById(R.id.layout_AM_L3);
		setLinearRelativeBounds(layoutParams, amL3Layout, 0.425f, 0.05f, 0,
				0.016666668f);
		Button am7 = (Button) findViewById(R.id.am_7);
		setViewRectMargins(layoutParams, am7, 0.10f, 0.050f, 0, 0);
		Button am8 = (Button) findViewById(R.id.am_8);
		setViewRectMargins(layoutParams, am8, 0.10f, 0.050f, 0.0725f, 0);
		Button am9 = (Button) findViewById(R.id.am_9);
		setViewRectMargins(layoutParams, am9, 0.10f, 0.050f, 0.145f, 0);
		Button am10 = (Button) findViewById(R.id.am_10);
		setViewRectMargins(layoutParams, am10, 0.10f, 0.050f, 0.2175f, 0);
		Button am11 = (Button) findViewById(R.id.am_11);
		setViewRectMargins(layoutParams, am11, 0.10f, 0.050f, 0.29f, 0);
		Button am12 = (Button) findViewById(R.id.am_12);
		setViewRectMargins(layoutParams, am12, 0.10f, 0.050f, 0.3625f, 0);
	}

	// Three buttons 0.0729 of the width apart, starting at 0.1083: 277, 464 and 650 px from the
	// left on a 2560 px screen.
	private void layoutDiscCdTopButtons() {
		// 按钮3个
		View disc_cd_intro = (Button) findViewById(R.id.disc_cd_intro);
		setViewRectMargins(layoutParams, disc_cd_intro, 0.1f, 0.05f, 0.108333334f, 0);
		View disc_cd_random = (Button) findViewById(R.id.disc_cd_random);
		setViewRectMargins(layoutParams, disc_cd_random, 0.1f, 0.05f, 0.18125f, 0);
		View disc_cd_repeat = (Button) findViewById(R.id.disc_cd_repeat);
		setViewRectMargins(layoutParams, disc_cd_repeat, 0.1f, 0.05f, 0.25416666f, 0);

	}

	// One variable is reused for every view, so each call sizes the view fetched just before it.
	// Rows L2 to L5 hold three keypad buttons each with 0.01 margins, and L6, L7 and the last
	// button form the up, left-centre-right and down cross.
	private void layoutDvdControls() {
		View button = (Button) findViewById(R.id.disc_cd_dvd_setup);
		setViewRectMargins(layoutParams, button, 0.1f, 0.05f, 0.0f, 0);

		button = (Button) findViewById(R.id.disc_cd_dvd_menu);
		setViewRectMargins(layoutParams, button, 0.1f, 0.05f, 0.072916664f, 0);

		button = (Button) findViewById(R.id.disc_cd_dvd_repeat);
		setViewRectMargins(layoutParams, button, 0.1f, 0.05f, 0.14583333f, 0);

		button = (Button) findViewById(R.id.disc_cd_dvd_titleChapter);
		setViewRectMargins(layoutParams, button, 0.1f, 0.05f, 0.21666667f, 0);

		button = (Button) findViewById(R.id.disc_cd_dvd_subtitle);
		setViewRectMargins(layoutParams, button, 0.1f, 0.05f, 0.29166666f, 0);

		button = (Button) findViewById(R.id.disc_cd_dvd_language);
		setViewRectMargins(layoutParams, button, 0.1f, 0.05f, 0.3625f, 0);

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.disc_cd_dvd_L2);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f, 0.05f, 0.1f,
				0.05f);

		button = (Button) findViewById(R.id.disc_cd_dvd_1);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_2);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_3);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);

		linearLayout = (LinearLayout) findViewById(R.id.disc_cd_dvd_L3);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f, 0.05f, 0.1f,
				0.016666668f);

		button = (Button) findViewById(R.id.disc_cd_dvd_4);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_5);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_6);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);

		linearLayout = (LinearLayout) findViewById(R.id.disc_cd_dvd_L4);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f, 0.05f, 0.1f,
				0.015f);

		button = (Button) findViewById(R.id.disc_cd_dvd_7);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_8);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_9);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);

		linearLayout = (LinearLayout) findViewById(R.id.disc_cd_dvd_L5);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f,
				0.055555556f, 0.1f, 0.011666667f);

		button = (Button) findViewById(R.id.disc_cd_dvd_delete);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_0);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.000625f);
		button = (Button) findViewById(R.id.disc_cd_dvd_enter);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);

		linearLayout = (LinearLayout) findViewById(R.id.disc_cd_dvd_L6);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f, 0.05f, 0.1825f,
				0.041666668f);

		button = (Button) findViewById(R.id.disc_cd_dvd_up);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.0f, 0.0f);

		linearLayout = (LinearLayout) findViewById(R.id.disc_cd_dvd_L7);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f, 0.05f, 0.1f,
				0.016666668f);

		button = (Button) findViewById(R.id.disc_cd_dvd_left);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_center);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_right);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);

		button = (Button) findViewById(R.id.disc_cd_dvd_down);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.1825f, 0.016666668f);

	}

	// CD-R panel: playback buttons at the same offsets as the CD panel, a title bar with folder
	// arrows at 0.0025 and 0.18 of the width, the media type buttons, the file list (1093 x 520 px
	// at 1600 px height), and the page arrows.
	private void layoutDiscCdRControls() {
		View disc_cd_r = (Button) findViewById(R.id.disc_cd_r_intro);
		setViewRectMargins(layoutParams, disc_cd_r, 0.1f, 0.05f, 0.108333334f, 0);
		disc_cd_r = (Button) findViewById(R.id.disc_cd_r_random);
		setViewRectMargins(layoutParams, disc_cd_r, 0.1f, 0.05f, 0.181250000f, 0);
		disc_cd_r = (Button) findViewById(R.id.disc_cd_r_repeat);
		setViewRectMargins(layoutParams, disc_cd_r, 0.1f, 0.05f, 0.25416666f, 0);

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout_DISC_CD_R_L1);
		setLinearRelativeBounds(layoutParams, relativeLayout, 0.71f, 0.05f, 0.00f,
				0.08f);

		relativeLayout = (RelativeLayout) findViewById(R.id.layout_DISC_CD_R_RL);
		setRelativeLayoutBounds(layoutParams, relativeLayout, 0.209375f, 0.05f, 0.0f,
				0.0f);
		TextView tv = (TextView) findViewById(R.id.disc_cd_r_Albums);
		setViewRectMargins(layoutParams, tv, 0.2312500f, 0.05f, 0.03125f, 0.00f);
		disc_cd_r = (ImageButton) findViewById(R.id.disc_cd_r_musicfloder_left);
		setSquareViewBounds(layoutParams, disc_cd_r, 0.05f, 0.0025f, 0.0f);
		disc_cd_r = (ImageButton) findViewById(R.id.disc_cd_r_musicfloder_right);
		setSquareViewBounds(layoutParams, disc_cd_r, 0.05f, 0.18f, 0.0f);

		disc_cd_r = (Button) findViewById(R.id.disc_cd_r_audio);
		setViewRectMargins(layoutParams, disc_cd_r, 0.1f, 0.05f, 0.22083333f, 0);
		disc_cd_r = (Button) findViewById(R.id.disc_cd_r_video);
		setViewRectMargins(layoutParams, disc_cd_r, 0.1f, 0.05f, 0.29166666f, 0);
		disc_cd_r = (Button) findViewById(R.id.disc_cd_r_photo);
		setViewRectMargins(layoutParams, disc_cd_r, 0.1f, 0.05f, 0.3625f, 0);

		ListView listView2 = (ListView) findViewById(R.id.listView_disc_cd_r);
		setLinearViewBounds(layoutParams, listView2, 0.68333334f, 0.325f, 0.00f,
				0.0075f);

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_DISC_CD_R_L2);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.209375f, 0.05f, 0.00f,
				0.025f);
		disc_cd_r = (ImageButton) findViewById(R.id.disc_cd_r_page_left);
		setSquareViewBounds(layoutParams, disc_cd_r, 0.05f, 0.0025f, 0.0f);
		disc_cd_r = (ImageButton) findViewById(R.id.disc_cd_r_page_right);
		setSquareViewBounds(layoutParams, disc_cd_r, 0.05f, 0.18f, 0.0f);

	}

	// FM panel: a function row, then three rows of six presets at the same 0.0725-of-width step as
	// the AM rows. At 1600 px height, the first preset row sits 128 px below the function row and
	// the others are 26 px apart.
	private void layoutFmControls() {
		// Layout
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_FM_L1);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.41666666f,
				0.05f, 0.00f, 0.0f);

		View button = (Button) findViewById(R.id.fm_autostore);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.108333334f,
				0.0f);
		button = (Button) findViewById(R.id.fm_presetscan);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.fm_pty);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);

		// Layout
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout_FM_L2);
		setLinearRelativeBounds(layoutParams, relativeLayout, 0.425f, 0.05f,
				0.00f, 0.08f);

		View fm_1 = (Button) findViewById(R.id.fm_1);
		setViewRectMargins(layoutParams, fm_1, 0.1f, 0.05f, 0.0f, 0);

		View fm_2 = (Button) findViewById(R.id.fm_2);
		setViewRectMargins(layoutParams, fm_2, 0.1f, 0.05f, 0.0725f, 0);

		View fm_3 = (Button) findViewById(R.id.fm_3);
		setViewRectMargins(layoutParams, fm_3, 0.1f, 0.05f, 0.145f, 0);
		View fm_4 = (Button) findViewById(R.id.fm_4);
		setViewRectMargins(layoutParams, fm_4, 0.1f, 0.05f, 0.2175f, 0);
		View fm_5 = (Button) findViewById(R.id.fm_5);
		setViewRectMargins(layoutParams, fm_5, 0.1f, 0.05f, 0.29f, 0);
		View fm_6 = (Button) findViewById(R.id.fm_6);
		setViewRectMargins(layoutParams, fm_6, 0.1f, 0.05f, 0.3625f, 0);

		// Layout
		relativeLayout = (RelativeLayout) findViewById(R.id.layout_FM_L3);
		setLinearRelativeBounds(layoutParams, relativeLayout, 0.425f, 0.05f,
				0.00f, 0.016666668f);

		View fm_7 = (Button) findViewById(R.id.fm_7);
		setViewRectMargins(layoutParams, fm_7, 0.1f, 0.05f, 0.0f, 0.0f);
		View fm_8 = (Button) findViewById(R.id.fm_8);
		setViewRectMargins(layoutParams, fm_8, 0.1f, 0.05f, 0.0725f, 0.0f);
		View fm_9 = (Button) findViewById(R.id.fm_9);
		setViewRectMargins(layoutParams, fm_9, 0.1f, 0.05f, 0.145f, 0.0f);
		View fm_10 = (Button) findViewById(R.id.fm_10);
		setViewRectMargins(layoutParams, fm_10, 0.1f, 0.05f, 0.2175f, 0.0f);
		View fm_11 = (Button) findViewById(R.id.fm_11);
		setViewRectMargins(layoutParams, fm_11, 0.1f, 0.05f, 0.29f, 0.0f);
		View fm_12 = (Button) findViewById(R.id.fm_12);
		setViewRectMargins(layoutParams, fm_12, 0.1f, 0.05f, 0.3625f, 0.0f);

		// Layout
		relativeLayout = (RelativeLayout) findViewById(R.id.layout_FM_L4);
		setLinearRelativeBounds(layoutParams, relativeLayout, 0.425f, 0.05f,
				0.00f, 0.016666668f);

		View fm_13 = (Button) findViewById(R.id.fm_13);
		setViewRectMargins(layoutParams, fm_13, 0.1f, 0.05f, 0.0f, 0.0f);
		View fm_14 = (Button) findViewById(R.id.fm_14);
		setViewRectMargins(layoutParams, fm_14, 0.1f, 0.05f, 0.0725f, 0.0f);

		View fm_15 = (Button) findViewById(R.id.fm_15);
		setViewRectMargins(layoutParams, fm_15, 0.1f, 0.05f, 0.145f, 0.0f);
		View fm_16 = (Button) findViewById(R.id.fm_16);
		setViewRectMargins(layoutParams, fm_16, 0.1f, 0.05f, 0.2175f, 0.0f);
		View fm_17 = (Button) findViewById(R.id.fm_17);
		setViewRectMargins(layoutParams, fm_17, 0.1f, 0.05f, 0.29f, 0.0f);
		View fm_18 = (Button) findViewById(R.id.fm_18);
		setViewRectMargins(layoutParams, fm_18, 0.1f, 0.05f, 0.3625f, 0.0f);
	}

	// PTY page: a function row placed like the FM one, a category list of 1093 x 528 px at 1600 px
	// height, and page arrows.
	private void layoutFmPtyControls() {
		// Layout
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_FM_PTY_L1);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.41666666f,
				0.05f, 0.00f, 0.0f);

		View button = (Button) findViewById(R.id.fm_pty_Store);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.108333334f,
				0.0f);
		button = (Button) findViewById(R.id.fm_pty_Scan);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.fm_pty_PTY);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);

		ListView listView2 = (ListView) findViewById(R.id.listView_fm_pty);
		setLinearViewBounds(layoutParams, listView2, 0.68333334f, 0.33f, 0.00f,
				0.0075f);

		linearLayout = (LinearLayout) findViewById(R.id.layout_FM_PTY_L2);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.209375f, 0.05f,
				0.00f, 0.025f);
		button = (ImageButton) findViewById(R.id.fm_pty_page_left);
		setSquareViewBounds(layoutParams, button, 0.05f, 0.0025f, 0.0f);
		button = (ImageButton) findViewById(R.id.fm_pty_page_right);
		setSquareViewBounds(layoutParams, button, 0.05f, 0.18f, 0.0f);
	}

	// sirius0 panel: four tab buttons, a direct-entry display whose background and text share one
	// 530 x 80 px box at 1600 px height, and a three-by-three keypad with a delete, 0 and enter
	// row.
	private void layoutSiriusControls() {
		View sirius0 = (Button) findViewById(R.id.sirius0_categories);
		setViewRectMargins(layoutParams, sirius0, 0.1f, 0.05f, 0.072916664f, 0);

		sirius0 = (Button) findViewById(R.id.sirius0_presets);
		setViewRectMargins(layoutParams, sirius0, 0.1f, 0.05f, 0.14583333f, 0);

		sirius0 = (Button) findViewById(R.id.sirius0_scan);
		setViewRectMargins(layoutParams, sirius0, 0.1f, 0.05f, 0.21875f, 0);

		sirius0 = (Button) findViewById(R.id.sirius0_direct);
		setViewRectMargins(layoutParams, sirius0, 0.1f, 0.05f, 0.29166666f, 0);

		// Layout
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.sirius0_L1);
		setLinearRelativeBounds(layoutParams, relativeLayout, 0.425f, 0.05f,
				0.11f, 0.016666668f);
		sirius0 = (ImageView) findViewById(R.id.sirius0_direct_bg);
		setViewRectMargins(layoutParams, sirius0, 0.33125f, 0.05f, 0.00f, 0.0f);
		TextView tv = (TextView) findViewById(R.id.sirius0_direct_tx);
		setViewRectMargins(layoutParams, tv, 0.33125f, 0.05f, 0.00f, 0.0f);

		// Layout
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.sirius0_L2);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f, 0.05f, 0.10f,
				0.016666668f);

		View sirius_1 = (Button) findViewById(R.id.sirius0_1);
		setLinearViewBounds(layoutParams, sirius_1, 0.1f, 0.05f, 0.01f, 0.0f);
		View sirius_2 = (Button) findViewById(R.id.sirius0_2);
		setLinearViewBounds(layoutParams, sirius_2, 0.1f, 0.05f, 0.01f, 0.0f);
		View sirius_3 = (Button) findViewById(R.id.sirius0_3);
		setLinearViewBounds(layoutParams, sirius_3, 0.1f, 0.05f, 0.01f, 0.0f);

		// Layout
		linearLayout = (LinearLayout) findViewById(R.id.sirius0_L3);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f, 0.05f, 0.10f,
				0.016666668f);

		View sirius_4 = (Button) findViewById(R.id.sirius0_4);
		setLinearViewBounds(layoutParams, sirius_4, 0.1f, 0.05f, 0.01f, 0.0f);
		View sirius_5 = (Button) findViewById(R.id.sirius0_5);
		setLinearViewBounds(layoutParams, sirius_5, 0.1f, 0.05f, 0.01f, 0.0f);
		View sirius_6 = (Button) findViewById(R.id.sirius0_6);
		setLinearViewBounds(layoutParams, sirius_6, 0.1f, 0.05f, 0.01f, 0.0f);

		// Layout
		linearLayout = (LinearLayout) findViewById(R.id.sirius0_L4);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f, 0.05f, 0.1f,
				0.015f);

		View sirius_7 = (Button) findViewById(R.id.sirius0_7);
		setLinearViewBounds(layoutParams, sirius_7, 0.1f, 0.05f, 0.01f, 0.0f);
		View sirius_8 = (Button) findViewById(R.id.sirius0_8);
		setLinearViewBounds(layoutParams, sirius_8, 0.1f, 0.05f, 0.01f, 0.0f);
		View sirius_9 = (Button) findViewById(R.id.sirius0_9);
		setLinearViewBounds(layoutParams, sirius_9, 0.1f, 0.05f, 0.01f, 0.0f);

		// Layout
		linearLayout = (LinearLayout) findViewById(R.id.sirius0_L5);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f,
				0.055555556f, 0.10f, 0.013333334f);

		View delete = (Button) findViewById(R.id.sirius0_delete);
		setLinearViewBounds(layoutParams, delete, 0.1f, 0.05f, 0.01f, 0.0f);
		View sirius_0 = (Button) findViewById(R.id.sirius0_0);
		setLinearViewBounds(layoutParams, sirius_0, 0.1f, 0.05f, 0.01f,
				0.000625f);
		View sirius_enter = (Button) findViewById(R.id.sirius0_enter);
		setLinearViewBounds(layoutParams, sirius_enter, 0.1f, 0.05f, 0.01f,
				0.0f);
	}

    /*********************************************************
     * Panel_Sirius_1
     ********************************************************/
    private void layoutSirius1Controls() {
        /**********************************************
         * Main Menu
         **********************************************/
        Button mainSirius1Categories = (Button) this.findViewById(R.id.sirius1_categories);
        // The four tab buttons use the same offsets on the sirius0, sirius1 and sirius2 panels, so
        // they stay in place when showSiriusLayout swaps panels.
        setViewRectMargins(layoutParams, mainSirius1Categories, .10F, 0.05F, 0.07291666667F, 0F);

        Button mainSirius1Presets = (Button) this.findViewById(R.id.sirius1_presets);
        setViewRectMargins(layoutParams, mainSirius1Presets, .10F, 0.05F, 0.14583333333F, 0F);

        Button mainSirius1Scan = (Button) this.findViewById(R.id.sirius1_scan);
        setViewRectMargins(layoutParams, mainSirius1Scan, .10F, 0.05F, 0.21875F, 0F);

        Button mainSirius1Direct = (Button) this.findViewById(R.id.sirius1_direct);
        setViewRectMargins(layoutParams, mainSirius1Direct, .10F, 0.05F, 0.29166666667F, 0F);

        /**********************************************
         * Title bar
         **********************************************/
        LinearLayout mainSirius1L1 = (LinearLayout) this.findViewById(R.id.sirius1_L1);
        setLinearLayoutBounds(layoutParams, mainSirius1L1, 0.71F, 0.05F, 0.0F, 0.08F);

        RelativeLayout mainSirius1RL = (RelativeLayout) this.findViewById(R.id.sirius1_RL);
        setLinearRelativeBounds(layoutParams, mainSirius1RL, 0.209375F, 0.05F, 0F, 0F);

        ImageButton mainSirius1FolderLeft = (ImageButton) this
                .findViewById(R.id.sirius1_folder_left);
        setSquareViewBounds(layoutParams, mainSirius1FolderLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton mainSirius1FolderRight = (ImageButton) this
                .findViewById(R.id.sirius1_folder_right);
        setSquareViewBounds(layoutParams, mainSirius1FolderRight, 0.05F, 0.18F, 0.0F);

        /**********************************************
         * Songtitle portion
         *********************************************/
        Button Sirius1Audio = (Button) this.findViewById(R.id.sirius1_audio);
        setLinearViewBounds(layoutParams, Sirius1Audio, 0.1F, 0.05F, 0.00625F, 0F);

        Button Sirius1Video = (Button) this.findViewById(R.id.sirius1_video);
        setLinearViewBounds(layoutParams, Sirius1Video, 0.1F, 0.05F, 0.00980392157F, 0F);

        Button Sirius1Info = (Button) this.findViewById(R.id.sirius1_info);
        setLinearViewBounds(layoutParams, Sirius1Info, 0.1F, 0.05F, 0.01F, 0F);

        /**********************************************
         * List view
         *********************************************/
        ListView listSirius1 = (ListView) this.findViewById(R.id.listView_sirius1);
        // 1093 x 528 px at 1600 px height, the same size as the sirius2 and USB lists.
        setLinearViewBounds(layoutParams, listSirius1, 0.68333333333333F, 0.33F, 0F, 0.0125F);

        /**********************************************
         * Scroll option
         **********************************************/
        LinearLayout scrollSirius1L2 = (LinearLayout) this
                .findViewById(R.id.layout_sirius1_L2);
        setLinearLayoutBounds(layoutParams, scrollSirius1L2, 0.209375F, 0.05F, 0.0F, 0.00375F);

        ImageButton sirius1PageLeft = (ImageButton) this.findViewById(R.id.sirius1_page_left);
        setSquareViewBounds(layoutParams, sirius1PageLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton sirius1PageRight = (ImageButton) this.findViewById(R.id.sirius1_page_right);
        setSquareViewBounds(layoutParams, sirius1PageRight, 0.05F, 0.18F, 0.0F);
    }

    /*********************************************************
     * Panel_Sirius_2
     ********************************************************/
    private void layoutSirius2Controls() {
        /**********************************************
         * Main menu
         **********************************************/
        Button mainSirius2Categories = (Button) this.findViewById(R.id.sirius2_categories);
        setViewRectMargins(layoutParams, mainSirius2Categories, .10F, 0.05F, 0.07291666667F, 0F);

        Button mainSirius2Presets = (Button) this.findViewById(R.id.sirius2_presets);
        setViewRectMargins(layoutParams, mainSirius2Presets, .10F, 0.05F, 0.14583333333F, 0F);

        Button mainSirius2Scan = (Button) this.findViewById(R.id.sirius2_scan);
        setViewRectMargins(layoutParams, mainSirius2Scan, .10F, 0.05F, 0.21875F, 0F);

        Button mainSirius2Direct = (Button) this.findViewById(R.id.sirius2_direct);
        setViewRectMargins(layoutParams, mainSirius2Direct, .10F, 0.05F, 0.29166666667F, 0F);

        /**********************************************
         * Title bar
         **********************************************/
        LinearLayout mainSirius2L1 = (LinearLayout) this.findViewById(R.id.sirius2_L1);
        setLinearLayoutBounds(layoutParams, mainSirius2L1, 0.71F, 0.05F, 0.0F, 0.08F);

        RelativeLayout mainSirius2RL = (RelativeLayout) this.findViewById(R.id.sirius2_RL);
        setLinearRelativeBounds(layoutParams, mainSirius2RL, 0.209375F, 0.05F, 0F, 0F);

        ImageButton mainSirius2FolderLeft = (ImageButton) this
                .findViewById(R.id.sirius2_folder_left);
        setSquareViewBounds(layoutParams, mainSirius2FolderLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton mainSirius2FolderRigth = (ImageButton) this
                .findViewById(R.id.sirius2_folder_right);
        setSquareViewBounds(layoutParams, mainSirius2FolderRigth, 0.05F, 0.18F, 0.0F);

        /**********************************************
         * Songtitle portion
         *********************************************/
        Button Sirius2Audio = (Button) this.findViewById(R.id.sirius2_audio);
        setLinearViewBounds(layoutParams, Sirius2Audio, 0.1F, 0.05F, 0.00625F, 0F);

        Button Sirius2Video = (Button) this.findViewById(R.id.sirius2_video);
        setLinearViewBounds(layoutParams, Sirius2Video, 0.1F, 0.05F, 0.00980392157F, 0F);

        Button Sirius2Info = (Button) this.findViewById(R.id.sirius2_info);
        setLinearViewBounds(layoutParams, Sirius2Info, .10F, 0.05F, 0.01F, 0F);

        /**********************************************
         * List view
         *********************************************/
        ListView listSirius2 = (ListView) this.findViewById(R.id.listView_sirius2);
        setLinearViewBounds(layoutParams, listSirius2, 0.68333333333333F, 0.33F, 0F, 0.0125F);

        /**********************************************
         * Scroll option
         **********************************************/
        LinearLayout scrollSirius2L2 = (LinearLayout) this
                .findViewById(R.id.layout_sirius2_L2);
        setLinearLayoutBounds(layoutParams, scrollSirius2L2, 0.209375F, 0.05F, 0.0F, 0.00375F);

        ImageButton sirius2PageLeft = (ImageButton) this.findViewById(R.id.sirius2_page_left);
        setSquareViewBounds(layoutParams, sirius2PageLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton sirius2PageRight = (ImageButton) this.findViewById(R.id.sirius2_page_right);
        setSquareViewBounds(layoutParams, sirius2PageRight, 0.05F, 0.18F, 0.0F);
    }

    /*********************************************************
     * Panel_Sirius_Presets
     ********************************************************/
    private void layoutSiriusPresetControls() {

        // Entry panel used with directInput. The two label lines take width factor 1, which makes
        // them as wide as the screen is tall. The display and keypad rows are 0.33125 of the
        // height wide, 530 px at 1600.
        LinearLayout pod = (LinearLayout) this.findViewById(R.id.sirius_ps_Ly);
        setLinearLayoutBounds(layoutParams, pod, 0.23125F, 0.41666666667F, 0.096875F, 0F);

        TextView psChannel = (TextView) this.findViewById(R.id.sirius_ps_text_channel);
        setLinearViewBounds(layoutParams, psChannel, 1F, 0.0333333333F, 0F, 0.00937500F);

        TextView psCode = (TextView) this.findViewById(R.id.sirius_ps_text_code);
        setLinearViewBounds(layoutParams, psCode, 1F, 0.0333333333F, 0F, 0F);

        RelativeLayout psL1 = (RelativeLayout) this.findViewById(R.id.sirius_ps_L1);
        setLinearRelativeBounds(layoutParams, psL1, 0.33125F, 0.05F, 0.00390625F, 0.0F);

        ImageView psDirectBkGround = (ImageView) this.findViewById(R.id.sirius_ps_direct_bg);
        setViewRectMargins(layoutParams, psDirectBkGround, 0.33125F, 0.05F, 0.0078125F, 0F);

        TextView psDirectText = (TextView) this.findViewById(R.id.sirius_ps_direct_tx);
        setViewRectMargins(layoutParams, psDirectText, 0.33125F, 0.05F, 0.0F, 0F);

        LinearLayout psL2 = (LinearLayout) this.findViewById(R.id.sirius_ps_L2);
        setLinearLayoutBounds(layoutParams, psL2, 0.33125F, 0.05F, 0.00390625F, 0.01666666667F);
        Button psButton1 = (Button) this.findViewById(R.id.sirius_ps_1);
        setLinearViewBounds(layoutParams, psButton1, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton2 = (Button) this.findViewById(R.id.sirius_ps_2);
        setLinearViewBounds(layoutParams, psButton2, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton3 = (Button) this.findViewById(R.id.sirius_ps_3);
        setLinearViewBounds(layoutParams, psButton3, 0.1F, 0.05F, 0.01F, 0F);

        LinearLayout psL3 = (LinearLayout) this.findViewById(R.id.sirius_ps_L3);
        setLinearLayoutBounds(layoutParams, psL3, 0.33125F, 0.05F, 0.00390625F, 0.01666666667F);
        Button psButton4 = (Button) this.findViewById(R.id.sirius_ps_4);
        setLinearViewBounds(layoutParams, psButton4, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton5 = (Button) this.findViewById(R.id.sirius_ps_5);
        setLinearViewBounds(layoutParams, psButton5, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton6 = (Button) this.findViewById(R.id.sirius_ps_6);
        setLinearViewBounds(layoutParams, psButton6, 0.1F, 0.05F, 0.01F, 0F);

        LinearLayout psL4 = (LinearLayout) this.findViewById(R.id.sirius_ps_L4);
        setLinearLayoutBounds(layoutParams, psL4, 0.33125F, 0.05F, 0.00390625F, 0.015F);
        Button psButton7 = (Button) this.findViewById(R.id.sirius_ps_7);
        setLinearViewBounds(layoutParams, psButton7, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton8 = (Button) this.findViewById(R.id.sirius_ps_8);
        setLinearViewBounds(layoutParams, psButton8, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton9 = (Button) this.findViewById(R.id.sirius_ps_9);
        setLinearViewBounds(layoutParams, psButton9, 0.1F, 0.05F, 0.01F, 0F);

        LinearLayout psL5 = (LinearLayout) this.findViewById(R.id.sirius_ps_L5);
        setLinearLayoutBounds(layoutParams, psL5, 0.33125F, 0.05555555556F, 0.00390625F, 0.01F);
        Button psButtonDelete = (Button) this.findViewById(R.id.sirius_ps_delete);
        setLinearViewBounds(layoutParams, psButtonDelete, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton0 = (Button) this.findViewById(R.id.sirius_ps_0);
        setLinearViewBounds(layoutParams, psButton0, 0.1F, 0.05F, 0.01F, 0.00125F);
        Button psButtonEnter = (Button) this.findViewById(R.id.sirius_ps_enter);
        setLinearViewBounds(layoutParams, psButtonEnter, 0.1F, 0.05F, 0.01F, 0F);
    }

    /*********************************************************
     * Panel_Usb_1
     ********************************************************/
    private void layoutUsb1Controls() {
        // USB1 panel with much the same geometry as the CD-R panel: playback buttons at 277, 464
        // and 650 px on a 2560 px screen, a folder title bar, the list and the page arrows.
        Button usb1_Main_Intro = (Button) this.findViewById(R.id.usb1_intro);
        setViewRectMargins(layoutParams, usb1_Main_Intro, 0.1F, 0.05F, 0.10833333333F, 0F);

        Button usb1_Main_Random = (Button) this.findViewById(R.id.usb1_random);
        setViewRectMargins(layoutParams, usb1_Main_Random, 0.1F, 0.05F, 0.18125F, 0F);

        Button usb1_Main_Repeat = (Button) this.findViewById(R.id.usb1_repeat);
        setViewRectMargins(layoutParams, usb1_Main_Repeat, 0.1F, 0.05F, 0.25416666667F, 0F);

        LinearLayout usb1_L1 = (LinearLayout) this.findViewById(R.id.usb1_L1);
        setLinearLayoutBounds(layoutParams, usb1_L1, 0.71F, 0.05F, 0.0F, 0.08F);

        RelativeLayout usb1_RL = (RelativeLayout) this.findViewById(R.id.usb1_RL);
        setLinearRelativeBounds(layoutParams, usb1_RL, 0.209375F, 0.05F, 0F, 0F);

        TextView listText = (TextView) this.findViewById(R.id.usb1_Albums);
        setViewRectMargins(layoutParams, listText, 0.24375F, 0.05F, 0.03125F, 0F);

        ImageButton usb1FolderLeft = (ImageButton) this.findViewById(R.id.usb1_folder_left);
        setSquareViewBounds(layoutParams, usb1FolderLeft, 0.05F, 0.0025F, 0.0F);

        ImageButton usb1FolderRight = (ImageButton) this.findViewById(R.id.usb1_folder_right);
        setSquareViewBounds(layoutParams, usb1FolderRight, 0.05F, 0.18F, 0.0F);

        ListView listUsb = (ListView) this.findViewById(R.id.listView_usb1);
        setLinearViewBounds(layoutParams, listUsb, 0.68333333333333F, 0.33F, 0F, 0.0125F);

        LinearLayout usb1ScrollL2 = (LinearLayout) this.findViewById(R.id.layout_USB1_L2);
        setLinearLayoutBounds(layoutParams, usb1ScrollL2, 0.209375F, 0.05F, 0F, 0.00375F);

        ImageButton usb1PageLeft = (ImageButton) this.findViewById(R.id.usb1_page_left);
        setSquareViewBounds(layoutParams, usb1PageLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton usb1PageRight = (ImageButton) this.findViewById(R.id.usb1_page_right);
        setSquareViewBounds(layoutParams, usb1PageRight, 0.05F, 0.18F, 0.0F);
    }

    /*********************************************************
     * Panel_Usb_2
     ********************************************************/
    private void layoutUsb2Controls() {
        // Laid out like USB1, with the same list size and the same 0.00375-of-height gap above the
        // page arrow row.
        Button usb2_Main_Intro = (Button) this.findViewById(R.id.usb2_intro);
        setViewRectMargins(layoutParams, usb2_Main_Intro, 0.1F, 0.05F, 0.10833333333F, 0F);

        Button usb2_Main_Random = (Button) this.findViewById(R.id.usb2_random);
        setViewRectMargins(layoutParams, usb2_Main_Random, 0.1F, 0.05F, 0.18125F, 0F);

        Button usb2_Main_Repeat = (Button) this.findViewById(R.id.usb2_repeat);
        setViewRectMargins(layoutParams, usb2_Main_Repeat, .10F, 0.05F, 0.25416666667F, 0F);

        LinearLayout usb2_L1 = (LinearLayout) this.findViewById(R.id.usb2_L1);
        setLinearLayoutBounds(layoutParams, usb2_L1, 0.71F, 0.05F, 0.0F, 0.08F);

        RelativeLayout usb2_RL = (RelativeLayout) this.findViewById(R.id.usb2_RL);
        setLinearRelativeBounds(layoutParams, usb2_RL, 0.209375F, 0.05F, 0F, 0F);

        ImageButton usb2FolderLeft = (ImageButton) this.findViewById(R.id.usb2_folder_left);
        setSquareViewBounds(layoutParams, usb2FolderLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton usb2FolderRight = (ImageButton) this.findViewById(R.id.usb2_folder_right);
        setSquareViewBounds(layoutParams, usb2FolderRight, 0.05F, 0.18F, 0.0F);

        ListView listUsb = (ListView) this.findViewById(R.id.listView_usb2);
        setLinearViewBounds(layoutParams, listUsb, 0.68333333333333F, 0.33F, 0F, 0.0125F);

        LinearLayout usb2ScrollL2 = (LinearLayout) this.findViewById(R.id.layout_USB2_L2);
        setLinearLayoutBounds(layoutParams, usb2ScrollL2, 0.209375F, 0.05F, 0F, 0.00375F);

        ImageButton usb2PageLeft = (ImageButton) this.findViewById(R.id.usb2_page_left);
        setSquareViewBounds(layoutParams, usb2PageLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton usb2PageRight = (ImageButton) this.findViewById(R.id.usb2_page_right);
        setSquareViewBounds(layoutParams, usb2PageRight, 0.05F, 0.18F, 0.0F);
    }

    /*********************************************************
     * Panel_IPOD_USB
     ********************************************************/
    private void layoutUsbIpodControls() {
        // usb1_ipod panel: a title bar with folder arrows, the return, random and repeat buttons,
        // a hits text line, the list and the page arrows.
        RelativeLayout usbIpod_L1 = (RelativeLayout) this.findViewById(R.id.usb_ipod_L1);
        setLinearRelativeBounds(layoutParams, usbIpod_L1, 0.71F, 0.05F, 0F, 0F);

        RelativeLayout rl_USbIpod = (RelativeLayout) this.findViewById(R.id.usb_ipod_RL);
        setRelativeLayoutBounds(layoutParams, rl_USbIpod, 0.209375F, 0.05F, 0F, 0F);

        TextView text = (TextView) this.findViewById(R.id.usb_ipod_Folder);
        setViewRectMargins(layoutParams, text, 0.23125F, 0.05F, 0.03125F, 0F);

        ImageButton usbIpodFolderLeft = (ImageButton) this
                .findViewById(R.id.usb1_ipod_folder_left);
        setSquareViewBounds(layoutParams, usbIpodFolderLeft, 0.05F, 0.0025F, 0.0F);

        ImageButton usbIpodFolderRight = (ImageButton) this
                .findViewById(R.id.usb1_ipod_folder_right);
        setSquareViewBounds(layoutParams, usbIpodFolderRight, 0.05F, 0.18F, 0.0F);

        Button btn_return = (Button) this.findViewById(R.id.usb1_ipod_return);
        setViewRectMargins(layoutParams, btn_return, 0.1F, 0.05F, 0.220833333F, 0F);

        Button btn_random = (Button) this.findViewById(R.id.usb1_ipod_random);
        setViewRectMargins(layoutParams, btn_random, 0.1F, 0.05F, 0.29166666667F, 0F);

        Button btn_repeat = (Button) this.findViewById(R.id.usb1_ipod_repeat);
        setViewRectMargins(layoutParams, btn_repeat, 0.1F, 0.05F, 0.3625F, 0F);

        TextView hits = (TextView) this.findViewById(R.id.usb_ipod_hits);
        setLinearViewBounds(layoutParams, hits, 0.71F, 0.05F, 0.01F, 0.01875F);
        // TextView.setTextSize(float) takes scaled pixels, so this gives 16 sp on a 1600 px tall
        // screen, not 16 px.
        hits.setTextSize((int) (screenHeight / 100.0f));

        ListView listView = (ListView) this.findViewById(R.id.listView_usb1_ipod);
        setLinearViewBounds(layoutParams, listView, 0.68333333333333F, 0.325F, 0F, 0.0225F);

        LinearLayout usbIpodL2 = (LinearLayout) this.findViewById(R.id.usb_ipod_L2);
        setLinearLayoutBounds(layoutParams, usbIpodL2, 0.209375F, 0.05F, 0F, 0.01F);

        ImageButton usb1IpodPageLeft = (ImageButton) this
                .findViewById(R.id.usb1_ipod_page_left);
        setSquareViewBounds(layoutParams, usb1IpodPageLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton usb1IpodPageRight = (ImageButton) this
                .findViewById(R.id.usb1_ipod_page_right);
        setSquareViewBounds(layoutParams, usb1IpodPageRight, 0.05F, 0.18F, 0.0F);

    }

    /*********************************************************
     * Panel_Weather_Radio
     ********************************************************/
    private void layoutWeatherControls() {

        // The first of the seven buttons starts 0.0725 of the width in. Most follow 0.01 after the
        // previous one, but wx5 gets 0.11, which is 281 px on a 2560 px screen.
        LinearLayout weatherL2 = (LinearLayout) this.findViewById(R.id.layout_Weather_L2);
        setLinearLayoutBounds(layoutParams, weatherL2, 0.425F, 0.05F, 0F, 0.01666666667F);

        Button weatherbtn1 = (Button) this.findViewById(R.id.weather_wx1);
        setLinearViewBounds(layoutParams, weatherbtn1, 0.1F, 0.05F, 0.0725F, 0F);

        Button weatherbtn2 = (Button) this.findViewById(R.id.weather_wx2);
        setLinearViewBounds(layoutParams, weatherbtn2, 0.1F, 0.05F, 0.01F, 0F);

        Button weatherbtn3 = (Button) this.findViewById(R.id.weather_wx3);
        setLinearViewBounds(layoutParams, weatherbtn3, 0.1F, 0.05F, 0.01F, 0F);

        Button weatherbtn4 = (Button) this.findViewById(R.id.weather_wx4);
        setLinearViewBounds(layoutParams, weatherbtn4, 0.1F, 0.05F, 0.01F, 0F);

        Button weatherbtn5 = (Button) this.findViewById(R.id.weather_wx5);
        setLinearViewBounds(layoutParams, weatherbtn5, 0.1F, 0.05F, 0.11F, 0F);

        Button weatherbtn6 = (Button) this.findViewById(R.id.weather_wx6);
        setLinearViewBounds(layoutParams, weatherbtn6, 0.1F, 0.05F, 0.01F, 0F);

        Button weatherbtn7 = (Button) this.findViewById(R.id.weather_wx7);
        setLinearViewBounds(layoutParams, weatherbtn7, 0.1F, 0.05F, 0.01F, 0F);

    }

    // Hides the audio select, info select and setting select images. INVISIBLE keeps their space in
    // the layout, unlike GONE. All three fields must be assigned before this runs, or the first
    // null one throws a NullPointerException.
    private void hideOverlayIcons()
    {
        audioSelectView.setVisibility(View.INVISIBLE);
        infoSelectView.setVisibility(View.INVISIBLE);
        settingSelectView.setVisibility(View.INVISIBLE);
    }

	// Reads the real display size into the static screenWidth and screenHeight, applies it to the
	// root layout's parameters, and sizes every panel from them. It needs the content view to be
	// set already, and it must run before anything that reads layoutParams.
	private void setupViewLayout() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		RelativeLayout rl_layout = (RelativeLayout) findViewById(R.id.rl_layout);
		// getLayoutParams returns the object the root view keeps. Writing width and height here
		// therefore also resizes rl_layout on its next layout pass, besides feeding the helpers
		// below.
		layoutParams = rl_layout.getLayoutParams();
		layoutParams.width = screenWidth;
		layoutParams.height = screenHeight;
		// Passes the height, so all text sizes scale with the screen's pixel height.
		scaleSizes(layoutParams.height);


		//layout_bottom
		RelativeLayout layout_bottom = (RelativeLayout) findViewById(R.id.layout_bottom);
		setRelativeLayoutBottomBounds(layoutParams, layout_bottom, 0.62f, 0.08f, 0.1925f, 1.1625f);
		//layout_bottom_power
		RelativeLayout layout_bottom_power = (RelativeLayout) findViewById(R.id.layout_bottom_power);
		setRelativeLayoutSquareBounds(layoutParams, layout_bottom_power, 0.05f, 0f, 0.015f);
		//layout_bottom_audio
		RelativeLayout layout_bottom_audio = (RelativeLayout) findViewById(R.id.layout_bottom_audio);
		setRelativeLayoutSquareBounds(layoutParams, layout_bottom_audio, 0.05f, 0.0625f, 0.015f);
		//layout_bottom_info
		RelativeLayout layout_bottom_info = (RelativeLayout) findViewById(R.id.layout_bottom_info);
		setRelativeLayoutSquareBounds(layoutParams, layout_bottom_info, 0.05f, 0.125f, 0.015f);
		//layout_bottom_right
		RelativeLayout layout_bottom_right = (RelativeLayout) findViewById(R.id.layout_bottom_right);
		setRelativeLayoutBottomBounds(layoutParams, layout_bottom_right, 0.44f, 0.08f, 0.3875f, 1.1625f); 
		//layout_bottom_leftgo
		RelativeLayout layout_bottom_leftgo = (RelativeLayout) findViewById(R.id.layout_bottom_leftgo);
		setRelativeLayoutBounds(layoutParams, layout_bottom_leftgo, 0.0625f, 0.07f, 0.0f, 0.005f);
		Button iv_leftgo = (Button) findViewById(R.id.iv_leftgo);
		// At 1600 px height, the two seek buttons are 333 x 120 px, inside containers 0.0625 of
		// the width wide.
		setViewRectMargins(layoutParams, iv_leftgo, 0.20833333f, 0.075f, 0.0020833334f, 0.0f);
		//layout_botton_play
		RelativeLayout layout_botton_play = (RelativeLayout) findViewById(R.id.layout_botton_play);
		setRelativeLayoutBounds(layoutParams, layout_botton_play, 0.20833333f, 0.075f, 0.0725f, 0.005f);
		//iv_mute iv_mute_seleted
		Button iv_mute = (Button) findViewById(R.id.iv_mute);
		// The mute and muted buttons get identical bounds so they occupy one spot, and so do play
		// and pause below.
		setViewRectMargins(layoutParams, iv_mute, 0.104166664f, 0.075f, 0.0010416667f, 0.0f);
		Button iv_mute_seleted = (Button) findViewById(R.id.iv_mute_seleted);
		setViewRectMargins(layoutParams, iv_mute_seleted, 0.104166664f, 0.075f, 0.0010416667f, 0.0f);
		//iv_play iv_pause
		Button iv_play = (Button) findViewById(R.id.iv_play);
		setViewRectMargins(layoutParams, iv_play, 0.104166664f, 0.075f, 0.0010416667f, 0.0f);
		Button iv_pause = (Button) findViewById(R.id.iv_pause);
		setViewRectMargins(layoutParams, iv_pause, 0.104166664f, 0.075f, 0.0010416667f, 0.0f);
		//layout_botton_rightgo
		RelativeLayout layout_botton_rightgo = (RelativeLayout) findViewById(R.id.layout_botton_rightgo);
		setRelativeLayoutBounds(layoutParams, layout_botton_rightgo, 0.0625f, 0.07f, 0.145f, 0.005f);
		Button iv_rightgo = (Button) findViewById(R.id.iv_rightgo);
		setViewRectMargins(layoutParams, iv_rightgo, 0.20833333f, 0.075f, 0.0020833334f, 0.0f);
		//layout_bottom_volumel
		RelativeLayout layout_bottom_volumel = (RelativeLayout) findViewById(R.id.layout_bottom_volumel);
		setRelativeLayoutBounds(layoutParams, layout_bottom_volumel, 0.21f, 0.07f, 0.2175f, 0.005f);
		//layout_bottom_volumebg
		RelativeLayout layout_bottom_volumebg = (RelativeLayout) findViewById(R.id.layout_bottom_volumebg);
		// On 2560 x 1600 the volume track is 342 x 14 px, and the overlay below is as wide and one
		// pixel taller, at 15 px.
		setRelativeLayoutBounds(layoutParams, layout_bottom_volumebg, 0.13375f, 0.00875f, 0.038541667f, 0.03f);
		//iv_volumebg_select_RL
		RelativeLayout iv_volumebg_select_RL = (RelativeLayout) findViewById(R.id.iv_volumebg_select_RL);
		setRelativeLayoutBounds(layoutParams, iv_volumebg_select_RL, 0.13375f, 0.009375f, 0.038541667f, 0.03f);
		//iv_volumel_dec,iv_volumel_add
		ImageView iv_volumel_dec = (ImageView) findViewById(R.id.iv_volumel_dec);
		// At 1600 px height the volume arrows are 180 x 126 px, placed 537 and 934 px from the
		// left on a 2560 px screen.
		setViewSizeAndMargins(layoutParams, iv_volumel_dec, 0.1125f, 0.07875f, 0.21f, 0.000625f);
		ImageView iv_volumel_add = (ImageView) findViewById(R.id.iv_volumel_add);
		setViewSizeAndMargins(layoutParams, iv_volumel_add, 0.1125f, 0.07875f, 0.365f, 0.000625f);
		//usb1ScrollBar_RL
		RelativeLayout usb1ScrollBar_RL = (RelativeLayout) findViewById(R.id.usb1_scroll_bar_RL);
		// At 1600 px height the scroll tracks are 3 px wide and 533 px tall, with an 83 px thumb.
		// The USB1 track starts 970 px from the left on a 2560 px screen.
		setRelativeLayoutBounds(layoutParams, usb1ScrollBar_RL, 0.00234375F, 0.33333334F, 0.37890625F, 0.35416666F);
		ImageView usb1ScrollBarBar = (ImageView) findViewById(R.id.usb1_scroll_bar_bg);
		setViewRectMargins(layoutParams, usb1ScrollBarBar, 0.00234375F, 0.33333334F, 0.0F, 0.0F);
		ImageView usb1ScrollBar = (ImageView) findViewById(R.id.usb1_scroll_bar);
		setViewRectMargins(layoutParams, usb1ScrollBar, 0.00234375F, 0.052083332F, 0.0F, 0.0F);
		//usb1_ipod_scroll_bar_RL
		RelativeLayout usb1IpodScrollBar_RL = (RelativeLayout) findViewById(R.id.usb1_ipod_scroll_bar_RL);
		setRelativeLayoutBounds(layoutParams, usb1IpodScrollBar_RL, 0.00234375F, 0.33333334F, 0.37890625F, 0.30729166F);
		ImageView usb1IpodScrollBarBar = (ImageView) findViewById(R.id.usb1_ipod_scroll_bar_bg);
		setViewRectMargins(layoutParams, usb1IpodScrollBarBar, 0.00234375F, 0.33333334F, 0.0F, 0.0F);
		ImageView usb1IpodScrollBar = (ImageView) findViewById(R.id.usb1_ipod_scroll_bar);
		setViewRectMargins(layoutParams, usb1IpodScrollBar, 0.00234375F, 0.052083332F, 0.0F, 0.0F);
		//info_scroll_bar_RL
		RelativeLayout infoScrollBar_RL = (RelativeLayout) findViewById(R.id.info_scroll_bar_RL);
		// The info track is taller, 1150 px at 1600. It sits at 0.992 of the width, which is 2540
		// px on a 2560 px screen.
		setRelativeLayoutBounds(layoutParams, infoScrollBar_RL, 0.00234375F, 0.71875F, 0.9921875F, 0.16145833F);
		ImageView infoScrollBarBar = (ImageView) findViewById(R.id.info_scroll_bar_bg);
		setViewRectMargins(layoutParams, infoScrollBarBar, 0.00234375F, 0.71875F, 0.0F, 0.0F);
		ImageView infoScrollBar = (ImageView) findViewById(R.id.info_scroll_bar);
		setViewRectMargins(layoutParams, infoScrollBar, 0.00234375F, 0.052083332F, 0.0F, 0.0F);
		
		//audio2_scrollbar
		ImageView audio2_scrollbar_bg = (ImageView) findViewById(R.id.audio2_scrollbar_bg);
		setViewRectMargins(layoutParams, audio2_scrollbar_bg, 0.0024f, 0.5f, 0.376f, 0.25f);
		ImageView audio2_scrollbar = (ImageView) findViewById(R.id.audio2_scrollbar);
		setViewRectMargins(layoutParams, audio2_scrollbar, 0.0024f, 0.05f, 0.376f, 0.25f);
		//layout_left
		RelativeLayout layout_left = (RelativeLayout) findViewById(R.id.layout_left);
		// layout_left, which bindViews stores as sourcePage, is 426 x 1136 px with its corner at
		// (468, 268) on 2560 x 1600.
		setRelativeLayoutBounds(layoutParams, layout_left, 0.16666667F, 0.71F, 0.183125F, 0.1675F);

		//layout_top
		RelativeLayout layout_top = (RelativeLayout) findViewById(R.id.layout_top);
		// On 2560 x 1600 the top bar is 1088 x 228 px and starts 992 px from the left.
		setRelativeLayoutBounds(layoutParams, layout_top, 0.425f, 0.14285715F, 0.3875f, 0.0f);
		ImageView top_rssi = (ImageView) findViewById(R.id.top_rssi);
		setViewRectMargins(layoutParams, top_rssi, 0.04f, 0.013157895f, 0.38333333f, 0.075f);
		TextView top_rTime = (TextView) findViewById(R.id.top_rTime);
		setViewRectMargins(layoutParams, top_rTime, 0.06f, 0.02f, 0.37777779f, 0.1125f);
		ProgressBar top_loadProgressBar = (ProgressBar) findViewById(R.id.top_loadProgressBar);
		// The progress bar is 777 x 4 px at 1600 px height.
		setViewRectMargins(layoutParams, top_loadProgressBar, 0.4857143f, 0.0025f, 0.06111111f, 0.12083333f);
		TextView top_lTime = (TextView) findViewById(R.id.top_lTime);
		setViewRectMargins(layoutParams, top_lTime, 0.08f, 0.02f, 0.0055555557f, 0.1125f);
		//top_battery
		ImageView top_battery = (ImageView) findViewById(R.id.top_battery);
		setViewRectMargins(layoutParams, top_battery, 0.03f, 0.022222223f, 0.022222223f, 0.058333334f);
		//top_playbackstatus
		ImageView top_playbackstatus = (ImageView) findViewById(R.id.top_playbackstatus);
		setViewRectMargins(layoutParams, top_playbackstatus, 0.0359375F, 0.02875F, 0.01875F, 0.083333336f);
		
		//top_name
		TextView top_name = (TextView) findViewById(R.id.top_name);
		setViewRectMargins(layoutParams, top_name, 0.1f, 0.02f, 0.3611111f, 0.05f);
		TextView top_number = (TextView) findViewById(R.id.top_number);
		setViewRectMargins(layoutParams, top_number, 0.08f, 0.02f, 0.37222221f, 0.07083333f);
		// At 1600 px height the three title lines share a width of 736 px, and on a 2560 px screen
		// a left margin of 177 px. Their tops are 130, 60 and 3 px for title3, title2 and title1.
		Title3TextView top_title3 = (Title3TextView) findViewById(R.id.top_title3);
		setViewRectMargins(layoutParams, top_title3, 0.46f, 0.03f, 0.06944445f, 0.08125f);
		Title2TextView top_title2 = (Title2TextView) findViewById(R.id.top_title2);
		setViewRectMargins(layoutParams, top_title2, 0.46f, 0.06f, 0.06944445f, 0.0375f);
		Title1TextView top_title1 = (Title1TextView) findViewById(R.id.top_title1);
		setViewRectMargins(layoutParams, top_title1, 0.46f, 0.06f, 0.06944445f, 0.0020833334f);
		TextView top_text_remind = (TextView) findViewById(R.id.top_text_remind);
		setViewRectMargins(layoutParams, top_text_remind, 0.65f, 0.06f, 0.011111111f, 0.05f);

		//layout_right
		RelativeLayout layout_right = (RelativeLayout) findViewById(R.id.layout_right);
		// The right column is 1088 x 1136 px, 992 px from the left and level with layout_left at
		// 268 px.
		setRelativeLayoutBounds(layoutParams, layout_right, 0.425f, 0.71F, 0.3875f, 0.1675f);

		//set Am quality views properties
		layoutAmControls();
		//set Fm quality views properties
		layoutFmControls();		

		// Audio
		layoutAudioControls();

		//set audio
		layoutAudio1Controls();

		//set audio 2
		layoutAudio2Controls();
		
		//set Fm Pty properties
		layoutFmPtyControls();

		//set Weather properties
		layoutWeatherControls();

		// Disc CD or MP3
		layoutDiscCdTopButtons();

		//set disc cd_r5
		layoutDiscCdRControls();

		//set disc dvd
		layoutDvdControls();

		//set USB1 properties
		layoutUsb1Controls();

		//set usb1_ipod properties
		layoutUsbIpodControls();

		//set USB2 properties
		layoutUsb2Controls();
		
		layoutInfoViews();

		//set preset frequency tvview text
		setPresetFrequencyLabels();


		//set FM ST Level 1 / ST Level 2
		setFmPresetLabels();

		layoutSiriusPresetControls();

		
		layoutSiriusControls();
		
		layoutSirius1Controls();
		
		layoutSirius2Controls();
	}

    // Caches views into fields, attaches listeners, refills the static item lists and builds every
    // list adapter, then registers listReceiver. It needs typeface loaded first, because the
    // adapters and the status text take it. It must run before showPanel, switchSource or
    // selectSource, which depend on the views and on the listController made here.
    private void bindViews() {
        usb1ScrollBarView = (ImageView) findViewById(R.id.usb1_scroll_bar);
        usb1IpodScrollBarView = (ImageView) findViewById(R.id.usb1_ipod_scroll_bar);
        audio2ScrollBar = (ImageView) findViewById(R.id.audio2_scrollbar);
        infoScrollView = (ScrollView) findViewById(R.id.info_ScrollView);
        infoScrollBar = (ImageView) findViewById(R.id.info_scroll_bar);
        infoScrollView.setOnTouchListener(scrollTouchListener);
        findViewById(R.id.info_button1).setOnClickListener(this);
        findViewById(R.id.info_button2).setOnClickListener(this);
        findViewById(R.id.info_button3).setOnClickListener(this);
        findViewById(R.id.info_button4).setOnClickListener(this);
        statusView = (TextView) findViewById(R.id.top_text_remind);
        statusView.setTypeface(typeface);
        // Fake bold draws thicker strokes even when the font has no bold face.
        statusView.getPaint().setFakeBoldText(true);
        progressBar = (ProgressBar) findViewById(R.id.top_loadProgressBar);
        setProgress(progressBar.getProgress() * 100);
        progressBar.setProgress(50);
        audio0Move0View = (ImageView) findViewById(R.id.audio0_move0);
        audio0Move1View = (ImageView) findViewById(R.id.audio0_move1);
        audio0Move2View = (ImageView) findViewById(R.id.audio0_move2);
        audio0Move3View = (ImageView) findViewById(R.id.audio0_move3);
        audio0Move4View = (ImageView) findViewById(R.id.audio0_move4);
        audio0Move5View = (ImageView) findViewById(R.id.audio0_move5);
        audio0Move0Drawable = audio0Move0View.getDrawable();
        audio0Move1Drawable = audio0Move1View.getDrawable();
        audio0Move2Drawable = audio0Move2View.getDrawable();
        audio0Move3Drawable = audio0Move3View.getDrawable();
        audio0Move4Drawable = audio0Move4View.getDrawable();
        audio0Move5Drawable = audio0Move5View.getDrawable();
        audio0Move1Layout = (RelativeLayout) findViewById(R.id.audio0_move1_RL);
        audio0Move2Layout = (RelativeLayout) findViewById(R.id.audio0_move2_RL);
        audio0Move3Layout = (RelativeLayout) findViewById(R.id.audio0_move3_RL);
        audio0Move4Layout = (RelativeLayout) findViewById(R.id.audio0_move4_RL);
        audio0Move5Layout = (RelativeLayout) findViewById(R.id.audio0_move5_RL);
        audio1Main1MoveView = (ImageView) findViewById(R.id.audio1_main1_move);
        audio1Sub1MoveView = (ImageView) findViewById(R.id.audio1_sub1_move);
        audio1Main2MoveView = (ImageView) findViewById(R.id.audio1_main2_move);
        audio1Sub2MoveView = (ImageView) findViewById(R.id.audio1_sub2_move);
        audio1Main3MoveView = (ImageView) findViewById(R.id.audio1_main3_move);
        audio1Sub3MoveView = (ImageView) findViewById(R.id.audio1_sub3_move);
        audio1Main4MoveView = (ImageView) findViewById(R.id.audio1_main4_move);
        audio1Sub4MoveView = (ImageView) findViewById(R.id.audio1_sub4_move);
        audio1Main1MoveDrawable = audio1Main1MoveView.getDrawable();
        audio1Sub1MoveDrawable = audio1Sub1MoveView.getDrawable();
        audio1Main2MoveDrawable = audio1Main2MoveView.getDrawable();
        audio1Sub2MoveDrawable = audio1Sub2MoveView.getDrawable();
        audio1Main3MoveDrawable = audio1Main3MoveView.getDrawable();
        audio1Sub3MoveDrawable = audio1Sub3MoveView.getDrawable();
        audio1Main4MoveDrawable = audio1Main4MoveView.getDrawable();
        audio1Sub4MoveDrawable = audio1Sub4MoveView.getDrawable();
        powerView = (ImageView) findViewById(R.id.iv_power);
        powerSelectView = (ImageView) findViewById(R.id.iv_power_select);
        audioView = (ImageView) findViewById(R.id.iv_audio);
        audioSelectView = (ImageView) findViewById(R.id.iv_audio_select);
        infoView = (ImageView) findViewById(R.id.iv_info);
        infoSelectView = (ImageView) findViewById(R.id.iv_info_select);
        settingView = (ImageView) findViewById(R.id.iv_setting);
        settingSelectView = (ImageView) findViewById(R.id.iv_setting_select);
        prevButton = (Button) findViewById(R.id.iv_leftgo);
        playButton = (Button) findViewById(R.id.iv_play);
        pauseButton = (Button) findViewById(R.id.iv_pause);
        muteButton = (Button) findViewById(R.id.iv_mute);
        mutedButton = (Button) findViewById(R.id.iv_mute_seleted);
        nextButton = (Button) findViewById(R.id.iv_rightgo);
        volumeDownView = (ImageView) findViewById(R.id.iv_volumel_dec);
        volumeUpView = (ImageView) findViewById(R.id.iv_volumel_add);
        volumeBarView = (ImageView) findViewById(R.id.iv_volumebg_select);
        // The volume bar's layout drawable is saved as volumeBarDrawable and passed to setScaledImage
        // at the end of bindViews.
        volumeBarDrawable = volumeBarView.getDrawable();
        audio0Move0View = (ImageView) findViewById(R.id.audio0_move0);
        audio0Move1View = (ImageView) findViewById(R.id.audio0_move1);
        audio0Move2View = (ImageView) findViewById(R.id.audio0_move2);
        audio0Move3View = (ImageView) findViewById(R.id.audio0_move3);
        audio0Move4View = (ImageView) findViewById(R.id.audio0_move4);
        audio0Move5View = (ImageView) findViewById(R.id.audio0_move5);
        audio1Main1MoveView = (ImageView) findViewById(R.id.audio1_main1_move);
        // The cast expects each zone slider to hold a BitmapDrawable. A drawable of another class
        // throws ClassCastException, and a missing one throws NullPointerException.
        audio1Main1Bitmap = ((BitmapDrawable) audio1Main1MoveView.getDrawable()).getBitmap();
        audio1Sub1MoveView = (ImageView) findViewById(R.id.audio1_sub1_move);
        audio1Sub1Bitmap = ((BitmapDrawable) audio1Sub1MoveView.getDrawable()).getBitmap();
        audio1Main2MoveView = (ImageView) findViewById(R.id.audio1_main2_move);
        audio1Main2Bitmap = ((BitmapDrawable) audio1Main2MoveView.getDrawable()).getBitmap();
        audio1Sub2MoveView = (ImageView) findViewById(R.id.audio1_sub2_move);
        audio1Sub2Bitmap = ((BitmapDrawable) audio1Sub2MoveView.getDrawable()).getBitmap();
        audio1Main3MoveView = (ImageView) findViewById(R.id.audio1_main3_move);
        audio1Main3Bitmap = ((BitmapDrawable) audio1Main3MoveView.getDrawable()).getBitmap();
        audio1Sub3MoveView = (ImageView) findViewById(R.id.audio1_sub3_move);
        audio1Sub3Bitmap = ((BitmapDrawable) audio1Sub3MoveView.getDrawable()).getBitmap();
        audio1Main4MoveView = (ImageView) findViewById(R.id.audio1_main4_move);
        audio1Main4Bitmap = ((BitmapDrawable) audio1Main4MoveView.getDrawable()).getBitmap();
        audio1Sub4MoveView = (ImageView) findViewById(R.id.audio1_sub4_move);
        audio1Sub4Bitmap = ((BitmapDrawable) audio1Sub4MoveView.getDrawable()).getBitmap();
        powerView.setOnClickListener(this);
        powerSelectView.setOnClickListener(this);
        audioView.setOnClickListener(this);
        audioSelectView.setOnClickListener(this);
        infoView.setOnClickListener(this);
        infoSelectView.setOnClickListener(this);
        settingView.setOnClickListener(this);
        settingSelectView.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        mutedButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        volumeDownView.setOnClickListener(this);
        volumeUpView.setOnClickListener(this);
        // The seek and volume buttons also get long-click and touch listeners, so a hold starts in
        // onLongClick and the release is seen in onTouch.
        prevButton.setOnLongClickListener(this);
        nextButton.setOnLongClickListener(this);
        volumeDownView.setOnLongClickListener(this);
        volumeDownView.setOnTouchListener(this);
        volumeUpView.setOnLongClickListener(this);
        volumeUpView.setOnTouchListener(this);
        prevButton.setOnTouchListener(this);
        nextButton.setOnTouchListener(this);
        amLayout = (LinearLayout) findViewById(R.id.layout_am);
        fmLayout = (LinearLayout) findViewById(R.id.layout_fm);
        weatherLayout = (LinearLayout) findViewById(R.id.layout_weather);
        usb1Layout = (LinearLayout) findViewById(R.id.layout_usb1);
        usbIpodLayout = (LinearLayout) findViewById(R.id.layout_usb_ipod);
        discCdRLayout = (LinearLayout) findViewById(R.id.layout_disc_cd_r);
        discCdLayout = (LinearLayout) findViewById(R.id.layout_disc_cd);
        discCdDvdLayout = (LinearLayout) findViewById(R.id.layout_disc_cd_dvd);
        audio0Layout = (RelativeLayout) findViewById(R.id.layout_audio_0);
        setupLayout = (LinearLayout) findViewById(R.id.layout_setup);
        sourcePage = (RelativeLayout) findViewById(R.id.layout_left);
        infoPage = (RelativeLayout) findViewById(R.id.layout_info);
        topLayout = (RelativeLayout) findViewById(R.id.top_layout);
        bindDiscCdControls();
        bindDiscCdRControls();
        bindAudioControlListeners();
        bindAudio1Controls();
        bindAudio2Controls();
        setSiriusListeners();
        bindSirius0Controls();
        bindSirius1Controls();
        bindSirius2Controls();
        setUsb1Listeners();
        bindAmPresetListeners();
        bindFmControls();
        bindFmPtyControls();
        setWeatherListeners();
        setUsb1IpodListeners();

        // The lists below are static and outlive this activity, so each is cleared before it is
        // filled; a main screen made again starts with the same rows as the first.
        sourceItems.clear();
        for (int i = 0; i < SOURCE_LABELS.length; i++) {
            sourceItems.add(SOURCE_LABELS[i]);
        }

        sourceList = (ListView) findViewById(R.id.listView);
        // The divider height follows the screen height: 1600 / 66 gives 24 px.
        sourceList.setDividerHeight((int) (screenHeight / 66.0F));
        sourceList.setSelector(R.drawable.selecter);
        mainAdapter = new MainListAdapter(this, sourceItems, typeface);
        sourceList.setAdapter(mainAdapter);

        // listController wraps mainAdapter, so it can only be built after the source list has that
        // adapter.
        listController = new SourceScreen(mainAdapter, this);

        // One receiver handles every com.listview action listed below. It is registered against
        // this activity's context until onDestroy.
        listReceiver = new MainControlReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.listview.main");
        filter.addAction("com.listview.sxm_cut");
        filter.addAction("com.listview.sxm_pre");
        filter.addAction("com.listview.sxm_pre_long");
        filter.addAction("com.listview.usb1");
        filter.addAction("com.listview.usb1_ipod");
        filter.addAction("com.listview.usb2");
        filter.addAction("com.listview.audio_zone");
        registerReceiver(listReceiver, filter);

        sourceList.setOnScrollListener(new ListScrollListener(this));

        sirius1Items.clear();
        for (int i = 0; i < sirius1Defaults.length; i++) {
            sirius1Items.add(sirius1Defaults[i]);
        }

        sirius1List = (ListView) findViewById(R.id.listView_sirius1);
        sirius1Adapter = new Sirius1Adapter(this, sirius1Items, typeface);
        sirius1List.setAdapter(sirius1Adapter);

        allPresets.clear();
        for (int i = 0; i < 18; i++) {
            allPresets.add("");
        }

        // Five blank slots, the fixed size of one preset page.
        sirius2Items.clear();
        sirius2Items.add("");
        sirius2Items.add("");
        sirius2Items.add("");
        sirius2Items.add("");
        sirius2Items.add("");

        sirius2List = (ListView) findViewById(R.id.listView_sirius2);
        sirius2Adapter = new Sirius2Adapter(this, sirius2Items, typeface);
        sirius2List.setAdapter(sirius2Adapter);

        usb1Items.clear();
        for (int i = 0; i < usb1Defaults.length; i++) {
            usb1Items.add(usb1Defaults[i]);
        }

        usb1List = (ListView) findViewById(R.id.listView_usb1);
        usb1Adapter = new Usb1Adapter(this, usb1Items, typeface);
        usb1List.setAdapter(usb1Adapter);

        usb1List.setOnScrollListener(new ScrollMessageListener(this));

        usb1IpodItems.clear();
        for (int i = 0; i < usb1IpodDefaults.length; i++) {
            usb1IpodItems.add(usb1IpodDefaults[i]);
        }

        usb1IpodList = (ListView) findViewById(R.id.listView_usb1_ipod);
        usb1IpodAdapter = new Usb1IpodAdapter(this, usb1IpodItems, typeface);
        usb1IpodList.setAdapter(usb1IpodAdapter);
        usb1IpodList.setOnScrollListener(new ScrollUpdateListener(this));

        usb2Items.clear();
        for (int i = 0; i < usb2Defaults.length; i++) {
            usb2Items.add(usb2Defaults[i]);
        }

        usb2List = (ListView) findViewById(R.id.listView_usb2);
        usb2Adapter = new Usb2Adapter(this, usb2Items, typeface);
        usb2List.setAdapter(usb2Adapter);

        discItems.clear();
        for (int i = 0; i < discDefaults.length; i++) {
            discItems.add(discDefaults[i]);
        }

        discList = (ListView) findViewById(R.id.listView_disc_cd_r);
        discAdapter = new DiscListAdapter(this, discItems, typeface);
        discList.setAdapter(discAdapter);
        discList.setOnItemClickListener(new SourceItemClickListener(this));

        categoryItems.clear();
        for (int i = 0; i < PTY_LABELS.length; i++) {
            categoryItems.add(PTY_LABELS[i]);
        }

        fmPtyList = (ListView) findViewById(R.id.listView_fm_pty);
        fmPtyAdapter = new FmPtyAdapter(this, categoryItems, typeface);
        fmPtyList.setAdapter(fmPtyAdapter);
        fmPtyList.setOnItemClickListener(new PresetItemClickListener(this));

        audio2Items.clear();
        for (int i = 0; i < presetNames.length; i++) {
            audio2Items.add(presetNames[i]);
        }

        audio2List = (ListView) findViewById(R.id.listView_audio2);
        audio2Adapter = new AudioListAdapter(this, audio2Items, typeface);
        audio2List.setAdapter(audio2Adapter);

        audio2List.setOnItemClickListener(new StationItemClickListener(this));
        audio2List.setOnTouchListener(new SwipeTouchListener(this));
        audio2List.setOnScrollListener(new ScrollLoadListener(this));

        listController.setPowerState(true);

        AudioPanelController sliderController = AudioPanelController.getInstance(this);
        sliderController.setScaledImage(this, volumeBarView, volumeBarDrawable, 0.0F, 40.0F);

        // Every entry of the source list starts out selected
        MainListAdapter.selectedPositions.clear();

        // Fills selectedPositions with 0 to size - 1, so the selection covers exactly the rows
        // sourceItems holds at this point.
        for (int i = 0; i < sourceItems.size(); i++) {
            MainListAdapter.selectedPositions.add(i);
        }
    }

    // The first child of a ListView is its first visible row, so this returns that row's height,
    // or 0 when nothing has been laid out yet.
    public int getFirstItemHeight(ListView listView) {
        View firstChild = listView.getChildAt(0);
        return (firstChild == null) ? 0 : firstChild.getHeight();
    }

    // Turns auto-connect off, sets Constant.running, and starts a new CommandChannel for the
    // device with this activity, the adapter and the handler. Because it is synchronized on the
    // activity, it cannot interleave with scanA2dp. bluetoothAdapter and handler must already have
    // been set by onCreate.
    public synchronized void connectDevice(BluetoothDevice mmDevice) {
        Log.i("info", "Start connect..." + mmDevice);
        autoConnectEnabled = false;
        Constant.running = true;
        connectThread = new CommandChannel(mmDevice, this, bluetoothAdapter, handler);
        connectThread.start();
    }

    // Estimates how far the list has scrolled, assuming every row is as tall as the first visible
    // one. It multiplies the rows above by that height and adds how far that row is pushed up.
    // First visible position 3, row height 100 px and a top of -40 give 340.
    public int getFirstItemOffset(ListView listView) {
        View firstChild = listView.getChildAt(0);
        if (firstChild == null) {
            return 0;
        }
        int firstVisibleItemIndex = listView.getFirstVisiblePosition();
        return -firstChild.getTop() + firstVisibleItemIndex * firstChild.getHeight();
    }

    // deviceList must already be non-null, because clear() is called on it here. It is emptied
    // before the A2DP proxy is requested, so only results from this scan remain in it.
    public synchronized void scanA2dp() {
        deviceList.clear();
        bluetoothAdapter.getProfileProxy(this, profileListener, BluetoothProfile.A2DP);
        // Message 240 goes to the handler 100 ms later. onCreate sends the same message with a 200
        // ms delay after its own proxy request.
        handler.sendEmptyMessageDelayed(240, 100L);
        Log.i("info", "RECONNECT_PORT scan a2dp..." + deviceAddress);
    }

    // Negative and unknown ids return without touching any view. Only ids 1 to 3 reach
    // selectSource, and that call gets Constant.mode, not sourceId.
    public void switchSource(int sourceId) {
        if (sourceId < 0) return;
        switch (sourceId) {
            case 1:
                hideOverlayIcons();
                // For audio, the plain icon returns and the audio 0 panel is hidden.
                audioView.setVisibility(View.VISIBLE);
                audio0Layout.setVisibility(View.INVISIBLE);
                break;

            case 2:
                hideOverlayIcons();
                infoView.setVisibility(View.VISIBLE);
                sourcePage.setVisibility(View.VISIBLE);
                // GONE here, unlike the INVISIBLE that showPanel uses, removes the info page from
                // the layout instead of only hiding it.
                infoPage.setVisibility(View.GONE);
                break;

            case 3:
                hideOverlayIcons();
                settingView.setVisibility(View.VISIBLE);
                setupLayout.setVisibility(View.INVISIBLE);
                break;

            default:
                return;
        }
        listController.selectSource(this, Constant.mode, true);
    }

    // Makes a new ControlTimerTask every time, because a TimerTask that has been scheduled or
    // cancelled cannot be scheduled again.
    public void initTimerTask() {
        timerTask = new ControlTimerTask(this);
    }

    // Does nothing when no connection thread has been started yet.
    protected void cancelConnect() {
        if (connectThread != null) {
            connectThread.cancel();
        }
    }

	// Every click passes through a chain of independent switch statements, one per group of views.
	// A view id appears in at most one case across them. The keypad cases that return therefore
	// only skip the rest of the last switch.
	@Override
	@SuppressLint({ "NewApi", "ShowToast" })
	public void onClick(View view) {
		switch (view.getId()) {

		// Info fragment binding
		case R.id.info_button1:
			// infoOpened keeps onPause from ending the process while the screen started here
			// covers this one. onResume clears it.
			infoOpened = true;
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/manuals-guides")));
			break;
		case R.id.info_button2:
			infoOpened = true;
			startActivity(new Intent(this, EulActivityInfo.class));
			break;
		case R.id.info_button3:
			infoOpened = true;
			// startActivity throws ActivityNotFoundException when no app handles ACTION_SENDTO
			// with a mailto URI, and the catch turns that into a short toast.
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
			// The audio icon acts only while connected and active. If mode 2 is showing the PTY
			// page, sendFmCommand(2) is sent before the panel opens.
			if (isConnected && isActive) {
				if (Constant.mode == 2 && findViewById(R.id.layout_fm_pty).getVisibility() == View.VISIBLE)
					appState.sendFmCommand(2);
				// Units whose name has neither model substring get lettered zones A to D, the
				// equalizer enabled, and both zone tabs greyed out. The rest get the equalizer
				// disabled and the zone-control tabs enabled. One model then gets numbered zones
				// with its presets tabs disabled; the other gets lettered zones with presets
				// enabled.
				if (!unitModel.contains("UM1A") && !unitModel.contains("UM2")) {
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
					AudioPanelController.getInstance(MainControlActivity.this).selectAudio1Button(1);
					AudioPanelController.getInstance(MainControlActivity.this).selectAudio0Button(1);

					((Button) findViewById(R.id.audio1_ZoneControl)).setEnabled(true);
					((Button) findViewById(R.id.audio1_ZoneControl)).setTextColor(Color.WHITE);
					((Button) findViewById(R.id.audio1_ZonePresets)).setTextColor(Color.WHITE);
					Log.d("debug", "equalizer ");

					((Button) findViewById(R.id.audio0_ZoneControl)).setEnabled(true);
					((Button) findViewById(R.id.audio0_ZoneControl)).setTextColor(Color.WHITE);
					((Button) findViewById(R.id.audio0_ZonePresets)).setTextColor(Color.WHITE);

					AudioPanelController.getInstance(MainControlActivity.this).enableAudio0Layout0Controls();
					if (unitModel.contains("UM2")) {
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
				// Constant.openPanel records the open panel: 10 for audio, 11 for info, 12 for
				// settings. The select icons set it back to 0.
				showPanel(1);
				Constant.openPanel = 10;
			}
			break;
		case R.id.iv_info:
			showPanel(2);
			Constant.openPanel = 11;
			break;
		case R.id.iv_info_select:
			Constant.openPanel = 0;
			switchSource(2);
			break;
		case R.id.iv_audio_select:
			if (isConnected && isActive) {
				Constant.openPanel = 0;
				switchSource(1);
			}
			break;
		case R.id.iv_setting:
			showPanel(3);
			Constant.openPanel = 12;
			break;
		case R.id.iv_setting_select:
			Constant.openPanel = 0;
			switchSource(3);
			break;
		case R.id.iv_power:
		case R.id.iv_power_select:
			// Power acts only while connected. Either icon toggles power and then hides the info
			// page. If the info panel was open, the source page comes back and openPanel returns
			// to 0.
			if (isConnected) {
				// The select icon zeroes the reply mask and sends powerOff before the toggle.
				// The plain icon only toggles.
				if (view.getId() == R.id.iv_power_select) {
					pendingReplies = 0;
					appState.powerOff();
				}
				appState.togglePower();
				infoPage.setVisibility(View.INVISIBLE);
				infoView.setVisibility(View.VISIBLE);
				infoSelectView.setVisibility(View.INVISIBLE);
				if (Constant.openPanel == 11) {
					sourcePage.setVisibility(View.VISIBLE);
					Constant.openPanel = 0;
				}
			}
			break;
		case R.id.iv_mute:
		case R.id.iv_mute_seleted:
			if (isConnected && isActive)
				appState.toggleMute();
			break;
		case R.id.iv_volumel_dec:
			// Volume down also requires the unit not to be muted.
			if (!isMuted && isConnected && isActive) {
				appState.volumeDown();
			}
			break;
		case R.id.iv_volumel_add:
			if (isConnected && isActive) {
				appState.volumeUp();
			}
			break;
		case R.id.iv_play:
			if (isConnected && isActive) {
				appState.playPause();
			}
			break;
		case R.id.iv_rightgo:
			// A plain tap ends any long-press state, so a later release in onTouch does not call
			// endSeek.
			isLongPressed = false;
			if (isConnected && isActive) {
				appState.seekNext();
			}
			break;
		case R.id.iv_leftgo:
			isLongPressed = false;
			if (isConnected && isActive) {
				appState.seekPrevious();
			}
			break;
		case R.id.iv_pause:
			if (isConnected && isActive) {
				appState.playPause();
			}
			break;
		default:
			break;
		}

		switch (view.getId()) {
		// am_k sends sendAmCommand(k + 1), so am_1 sends 2 and am_12 sends 13. Autostore and
		// preset scan use 0 and 1.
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
		// The FM function codes are 0 for autostore, 1 for preset scan and 2 for PTY, and the PTY
		// page sends the same three below.
		if (view.getId() == R.id.fm_pty) {
			appState.sendFmCommand(2);
		}
		if (view.getId() == R.id.fm_autostore)
			appState.sendFmCommand(0);

		if (view.getId() == R.id.fm_presetscan)
			appState.sendFmCommand(1);

		// fm_k sends sendFmCommand(k + 2), so fm_1 sends 3 and fm_18 sends 20.
		switch (view.getId()) {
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
		// The arrows clamp Constant.ptyPage to 1..6 before updating the label and reloading. A
		// left press on page 1 stays on 1, so the label keeps Page 1/6 and the same five names are
		// loaded again.
		case R.id.fm_pty_page_left:
			appState.resetTimeout();
			Constant.ptyPage--;
			if (Constant.ptyPage < 1) {
				Constant.ptyPage = 1;
			}
			((TextView) findViewById(R.id.fm_pty_page)).setText("Page " + Constant.ptyPage + "/6");
			loadCategory(Constant.ptyPage);
			break;
		case R.id.fm_pty_page_right:
			appState.resetTimeout();
			Constant.ptyPage++;
			if (Constant.ptyPage > 6) {
				Constant.ptyPage = 6;
			}
			((TextView) findViewById(R.id.fm_pty_page)).setText("Page " + Constant.ptyPage + "/6");
			loadCategory(Constant.ptyPage);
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
		// The audio 0 rows map to band indexes out of order: row 1 uses band 0, row 2 band 4, row
		// 3 band 1, row 4 band 2 and row 5 band 3. Row 0 instead calls stepMasterLevel, with 0 to
		// boost and 1 to cut. The tabs switch the visible panel before their status request.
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
			updateAudioZoneLayout(0);
			appState.sendStatusRequest(95);
			break;
		case R.id.audio0_ZonePresets:
			updateAudioZoneLayout(1);
			appState.sendStatusRequest(89);
			break;
		case R.id.audio0_boost0:
			appState.stepMasterLevel(0);
			break;
		case R.id.audio0_boost1:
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
		// adjustZoneLevel takes the zone, 0 to 3, and an action: 0 and 1 for main boost and cut, 9
		// and 10 for sub boost and cut. For example, sub3 cut sends (2, 10).
		switch (view.getId()) {
		case R.id.audio1_EqualizerPop:
			appState.toggleEqualizerPop();
			break;
		case R.id.audio1_Loudness:
			appState.toggleLoudness();
			break;
		case R.id.audio1_ZoneControl:
			updateAudioZoneLayout(2);
			appState.sendStatusRequest(95);
			break;
		case R.id.audio1_ZonePresets:
			updateAudioZoneLayout(1);
			appState.sendStatusRequest(89);
			break;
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
		// The audio 2 tabs only switch panels. Unlike the audio 0 and 1 tabs, they send no status
		// request.
		switch (view.getId()) {
		case R.id.audio2_EqualizerPop:
			appState.toggleEqualizerPop();
			break;
		case R.id.audio2_Loudness:
			appState.toggleLoudness();
			break;
		case R.id.audio2_ZoneControl:
			updateAudioZoneLayout(0);
			break;
		case R.id.audio2_ZonePresets:
			updateAudioZoneLayout(2);
			break;
		}

		switch (view.getId()) {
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

		// directInput grows to four digits. Later presses append nothing but still parse and
		// resend, so 0, 1, 0, 7 tunes 107 on the fourth press and again on each digit after that,
		// until delete shortens the string. Only digits are ever appended, so parseInt gets at
		// most 9999 and cannot fail.
		switch (view.getId()) {
		case R.id.sirius_ps_delete:
			if (directInput.length() > 0)
				directInput = directInput.substring(0, directInput.length() - 1);
			((TextView) findViewById(R.id.sirius_ps_direct_tx)).setText(directInput);
			break;
		case R.id.sirius_ps_enter:
			// Enter hides the entry panel and calls confirmDirectEntry. directInput itself is not
			// cleared here.
			AudioPanelController.getInstance(MainControlActivity.this).hideSiriusPanel();
			appState.confirmDirectEntry();
			break;
		case R.id.sirius_ps_0:
			if (directInput.length() < 4)
				directInput += "0";
			if (directInput.length() >= 4) {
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
		// While directEntryActive is set, the first delete only clears that flag, and the next one
		// removes a digit.
		case R.id.sirius0_delete:
			appState.resetTimeout();
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			if (channelDigits.length() > 0)
				channelDigits = channelDigits.substring(0, channelDigits.length() - 1);
			break;
		case R.id.sirius0_enter:

			if (!TextUtils.isEmpty(channelDigits)) {
				// channelDigits only ever gets digit characters and is checked non-empty, so parseInt
				// gets 1 to 3 digits, e.g. "107" selects 107. It is cleared after sending so the
				// next entry starts empty.
				int directIndex = Integer.parseInt(channelDigits);
				appState.selectChannel(directIndex);
			} else {
				appState.resetTimeout();
				if (directEntryActive) {
					directEntryActive = false;
					return;
				}
			}
			channelDigits = "";
			break;
		case R.id.sirius0_0:
			appState.resetTimeout();
			// A digit pressed while directEntryActive is set only clears the flag and is not
			// added.
			if (directEntryActive) {
				directEntryActive = false;
				return;
			}
			// channelDigits holds at most 3 digits. A 4th press is dropped by the break before
			// inputCount is reset, so inputCount is only cleared when a digit is actually
			// appended.
			if (channelDigits.length() < 3) {
				channelDigits += "0";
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
			if (channelDigits.length() < 3) {
				channelDigits += "1";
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
			if (channelDigits.length() < 3) {
				channelDigits += "2";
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
			if (channelDigits.length() < 3) {
				channelDigits += "3";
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
			if (channelDigits.length() < 3) {
				channelDigits += "4";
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
			if (channelDigits.length() < 3) {
				channelDigits += "5";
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
			if (channelDigits.length() < 3) {
				channelDigits += "6";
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
			if (channelDigits.length() < 3) {
				channelDigits += "7";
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
			if (channelDigits.length() < 3) {
				channelDigits += "8";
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
			if (channelDigits.length() < 3) {
				channelDigits += "9";
			} else {
				break;
			}
			inputCount = 0;
			break;

		// Ignored while the sirius_ps entry panel is visible. Otherwise showSiriusLayout(0) shows
		// layout_sirius_1, and six status requests follow.
		case R.id.sirius0_categories:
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
				appState.sendStatusRequest(81);
				appState.sendStatusRequest(95);
				appState.sendStatusRequest(96);
				appState.sendStatusRequest(97);
				appState.sendStatusRequest(86);
				appState.sendStatusRequest(82);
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
				// showSiriusLayout(1) shows layout_sirius_2 and resets itemIds before three status
				// requests.
				showSiriusLayout(1);
				appState.resetTimeout();
				appState.sendStatusRequest(93);
				appState.sendStatusRequest(86);
				appState.sendStatusRequest(82);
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
				appState.sendStatusRequest(93);
				appState.sendStatusRequest(86);
				appState.sendStatusRequest(82);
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
				// showSiriusLayout(2) shows layout_sirius_0 and sets mode 4, which makes
				// UiRefreshThread start its digit timeout.
				showSiriusLayout(2);
				appState.resetTimeout();
				appState.sendStatusRequest(82);
				appState.sendStatusRequest(81);
				appState.sendStatusRequest(95);
				appState.sendStatusRequest(86);
				appState.sendStatusRequest(92);
				appState.sendStatusRequest(96);
				appState.sendStatusRequest(98);
			}
			break;
		case R.id.sirius2_page_left:
			appState.resetTimeout();
			// The arrows clamp Constant.siriusPresetPage to 0..3 and show it one-based. A right
			// press on page 3 keeps it at 3, and the label reads Page 4/4.
			Constant.siriusPresetPage--;
			if (Constant.siriusPresetPage < 0)
				Constant.siriusPresetPage = 0;
			((TextView) findViewById(R.id.sirius2_page)).setText("Page " + (Constant.siriusPresetPage + 1) + "/4");
			refreshPresetButtons();
			break;
		case R.id.sirius2_page_right:
			appState.resetTimeout();
			Constant.siriusPresetPage++;
			if (Constant.siriusPresetPage > 3)
				Constant.siriusPresetPage = 3;
			((TextView) findViewById(R.id.sirius2_page)).setText("Page " + (Constant.siriusPresetPage + 1) + "/4");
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
				appState.sendStatusRequest(81);
				appState.sendStatusRequest(95);
				appState.sendStatusRequest(96);
				appState.sendStatusRequest(97);
				appState.sendStatusRequest(86);
				appState.sendStatusRequest(82);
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
				appState.sendStatusRequest(82);
				appState.sendStatusRequest(81);
				appState.sendStatusRequest(95);
				appState.sendStatusRequest(86);
				appState.sendStatusRequest(92);
				appState.sendStatusRequest(96);
				appState.sendStatusRequest(98);
			}
			break;

		default:
			break;
		}
	}

	// Sets up in a fixed order: content view, sizing, the 50 ms timer, the font, the handler, then
	// bindViews, which needs the font, and the refresh thread, which needs the handler. Bluetooth
	// setup comes last and is skipped, with a call to finish, when the device has no adapter.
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

		// Sizing reads the inflated views, so it follows setContentView.
		setupViewLayout();

		// pollTimer & timertask
		initTimerTask();
		pollTimer = new Timer();
		// The first run starts at once on the Timer's own thread, and later runs follow every 50
		// ms.
		pollTimer.schedule(timerTask, 0, 50);

		// Loaded before bindViews and the FontStyler calls, which all receive it.
		typeface = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/helveticamedium.ttf");

		// UI messages manager
		handler = new UiMessageHandler(this);

		// Binding views
		bindViews();

		// Set before the thread starts, because the thread reads its loop condition at once.
		isPairing = true;

		// Starting thread that needed to refresh UI
		uiRefreshThread = new UiRefreshThread();
		uiRefreshThread.start();

		// Style Views

		FontStyler.applyAmStyles(this, typeface);
		FontStyler.applyAudio0Styles(this, typeface);
		FontStyler.applyAudio1Styles(this, typeface);
		FontStyler.applyAudio2Styles(this, typeface);
		FontStyler.applyWeatherStyles(this, typeface);
		FontStyler.applyDiscStyles(this, typeface);
		FontStyler.applyDiscCdStyles(this, typeface);
		FontStyler.applyFmStyles(this, typeface);
		FontStyler.applyFmPtyStyles(this, typeface);
		FontStyler.applySiriusPsStyles(this, typeface);
		FontStyler.applySiriusStyles(this, typeface);
		FontStyler.applySirius1Styles(this, typeface);
		FontStyler.applySirius2Styles(this, typeface);
		FontStyler.applyUsbIpodStyles(this, typeface);
		FontStyler.applyUsbStyles(this, typeface);
		FontStyler.applyDiscCdDvdStyles(this, typeface);
		FontStyler.applyTopBarStyles(this, typeface);

		((TextView) findViewById(R.id.info_ver)).setTextSize(Constant.largeTextSize);

		((TextView) findViewById(R.id.info_ver)).setTypeface(typeface);

		((Button) findViewById(R.id.iv_leftgo)).setEnabled(false);
		((Button) findViewById(R.id.iv_rightgo)).setEnabled(false);

		// getDefaultAdapter returns null on hardware without Bluetooth, which the check below
		// handles.
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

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

		// ACTION_ACL_DISCONNECTED is a system broadcast sent when the low-level link to a remote
		// device drops.
		IntentFilter disconnectFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		registerReceiver(disconnectReceiver, disconnectFilter);

		deviceSelectReceiver = new DeviceSelectReceiver(this);

		IntentFilter deviceSelectFilter = new IntentFilter("com.connect.MY_ACTION");
		registerReceiver(deviceSelectReceiver, deviceSelectFilter);

		// clear device list
		deviceList.clear();

		// profileListener receives the A2DP proxy asynchronously through its callback, and message
		// 240 follows 200 ms later.
		bluetoothAdapter.getProfileProxy(this, profileListener, BluetoothProfile.A2DP);

		handler.sendEmptyMessageDelayed(240, 200);

		autoConnectActive = true;
		autoConnectThread = new AutoConnectThread();
		autoConnectThread.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only listReceiver is unregistered here. onPause releases the other receivers.
		unregisterReceiver(listReceiver);
	}

	// Back key asks for confirmation before leaving
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key and shows a dialog that cannot be dismissed by tapping outside it
		// or pressing back. The positive button carries the message_cancel text with
		// CancelClickListener, and the negative one carries message_ok with ExitClickListener.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
		// Returning true marks each long press as consumed, so Android does not also deliver
		// onClick when the finger lifts.
		switch (view.getId()) {
		case R.id.iv_leftgo:
			isLongPressed = true;
			if (isConnected && isActive) {
				// isLongPressed is set even when not connected, so onTouch still calls endSeek or
				// endTuneSeek on release.
				appState.seekBackward();
			}
			break;
		case R.id.iv_rightgo:
			isLongPressed = true;
			if (isConnected && isActive) {
				appState.seekForward();
			}
			break;
		case R.id.iv_volumel_add:
			// Code 1 is stored for the volume-up hold and 40 for the volume-down hold. onTouch
			// resets audioCommand to 0 on release.
			audioCommand = 1;
			// repeatTicks becomes 4.
			repeatTicks = 3 + 1;
			break;
		case R.id.iv_volumel_dec:
			// A long press on volume-down is ignored while the unit is muted.
			if (isMuted) {
				break;
			}
			audioCommand = 40;
			volumeDownRepeats = 0;
			repeatTicks = 3 + 1;
			break;
		}

		switch (view.getId()) {
		// A long press on am_k calls storePreset(k - 1), so am_1 stores 0 and am_12 stores 11.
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
		// FM uses the same mapping: fm_k stores k - 1, so fm_18 stores 17.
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
		// The audio 0 hold codes come in boost/cut pairs, odd then even: row 1 is 3/4, row 3 is
		// 5/6, row 4 is 7/8, row 5 is 9/10, row 2 is 11/12 and row 0 is 13/14.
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
		// The audio 1 hold codes step by 4 per zone. For zone n from 1 to 4, main cut is 16 + 4n,
		// main boost 17 + 4n, sub cut 18 + 4n and sub boost 19 + 4n, so main3 boost is 29.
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
		// Ids without a hold code also return true, so every long click is consumed.
		default:
			return true;
		}
		return true;
	}

	// when our application paused
	@Override
	protected void onPause() {

		// The shutdown order is: stop both loops and the timer, cancel the connection, release the
		// receivers, stop the title views, and finally call System.exit, which has to come last.
		super.onPause();

		// get power manager
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);

		// return if the screen off
		if (!pm.isScreenOn()) {
			// A pause caused by the screen going off keeps the threads, timer and receivers
			// running, so the app is still there when the screen comes back on.
			return;
		}

		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

		// Returning here skips every step below, including System.exit. A pause during a ringing
		// or active call, while the info view or the Bluetooth prompt is open, or while
		// canOpenList is false leaves all threads and receivers running.
		if (tm.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK || tm.getCallState() == TelephonyManager.CALL_STATE_RINGING || infoOpened || enablePromptOpen || !canOpenList) {
			return;
		}

		// Clearing these flags ends AutoConnectThread within its three-second sleep and
		// UiRefreshThread within half a second.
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

		// Each receiver is unregistered only when non-null, because unregistering a receiver that
		// was never registered throws IllegalArgumentException.
		if (disconnectReceiver != null) {
			unregisterReceiver(disconnectReceiver);
		}

		if (deviceSelectReceiver != null) {
			unregisterReceiver(deviceSelectReceiver);
		}

		if (connectReceiver != null) {
			unregisterReceiver(connectReceiver);
		}

		if (reconnectReceiver != null) {
			unregisterReceiver(reconnectReceiver);
		}

		Title1TextView.stopped = true;
		Title2TextView.stopped = true;
		Title3TextView.stopped = true;

		// System.exit(0) ends the whole process, so nothing after it runs, and lifecycle callbacks
		// such as onStop and onDestroy are not delivered.
		System.exit(0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs whether the user allowed or refused the prompt; neither requestCode nor resultCode
		// is checked.
		super.onActivityResult(requestCode, resultCode, data);
		// The Bluetooth prompt, the only activity started for a result, has closed.
		enablePromptOpen = false;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// reset our important variables
		infoOpened = false;

		// Registered only while reconnectReceiver is null, so repeated resumes do not register it
		// twice.
		if (reconnectReceiver == null) {

			reconnectReceiver = new ReconnectReceiver(this);

			IntentFilter intentFilter = new IntentFilter();

			// add action name
			intentFilter.addAction("com.reconnect.land");

			registerReceiver(reconnectReceiver, intentFilter);
		}

	}

	/**
	 * Auto connect thread
	 */
	private class AutoConnectThread extends Thread {
		@Override
		public void run() {
			// Each pass checks autoConnectEnabled, broadcasts the action that reconnectReceiver
			// listens for, then sleeps three seconds. An interrupt is only logged, so the loop
			// carries on.
			while (MainControlActivity.this.autoConnectActive) {
				if (MainControlActivity.this.autoConnectEnabled) {
					// reconnectAttempts restarts at 0 before every broadcast.
					MainControlActivity.this.reconnectAttempts = 0;
					Intent intent = new Intent();
					intent.setAction("com.reconnect.land");
					MainControlActivity.this.sendBroadcast(intent);
					Log.i("info", "--AutoConnectThread:" + MainControlActivity.this.autoConnectEnabled);
				}
				try {
					Thread.sleep(3000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// Runs after onCreate and on each return to the foreground, so the enable prompt comes back
	// whenever Bluetooth is off at that moment. When onCreate calls finish for a missing adapter,
	// Android skips onStart, so bluetoothAdapter is always set here.
	@Override
	protected void onStart() {
		super.onStart();

		// Ask the user to turn Bluetooth on
		if (bluetoothAdapter.isEnabled()) {

		} else {

			// Opens the system prompt to enable Bluetooth, with request code 0. The flag keeps
			// the app through the pause that the prompt brings, until its result comes back.
			enablePromptOpen = true;
			Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

			startActivityForResult(enableIntent, 0);
		}
	}

	// Returns false so the view still handles the event itself, which lets the same buttons
	// deliver onClick and onLongClick. Only ACTION_UP acts: it ends volume and audio holds by
	// zeroing audioCommand, and it closes a long seek.
	@Override
	public boolean onTouch(View view, MotionEvent event) {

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
				// endSeek is called for the USB modes 9 to 12 and endTuneSeek for modes 4 to 6. In
				// other modes the release only clears the flag.
				if (isLongPressed) {
					isLongPressed = false;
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

		return false;
	}

	// Background loop that wakes every half second while isPairing is true and posts numbered
	// messages to the static handler rather than touching views. It reads flags and counters that
	// other threads also write.
	private class UiRefreshThread extends Thread {
		@Override
		public void run() {
			while (MainControlActivity.this.isPairing) {
				Message sc;

				// While disconnected, it alternates 86 and 87 and removes any queued 86 before
				// each send. Through continue, it skips the battery and mode 4 steps.
				if (!MainControlActivity.isConnected) {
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
					continue;

				} else if (Constant.batteryShown) {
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
				// In mode 4, the parity of inputCount alternates 85 and 84. Digit presses reset
				// inputCount to 0, so the count measures half seconds since the last digit.
				if (Constant.mode == 4) {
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
					// 100 is even, only 85 is sent from then on, and any non-empty channelDigits is
					// applied on each pass.
					if (MainControlActivity.this.inputCount >= 10) {
						MainControlActivity.this.inputCount = 100;
						if (!TextUtils.isEmpty(MainControlActivity.this.channelDigits)) {
							// channelDigits must hold only decimal digits within int range.
							// Integer.parseInt throws otherwise, and nothing in this loop catches
							// it.
							int channel = Integer.parseInt(MainControlActivity.this.channelDigits);
							MainControlActivity.appState.selectChannel(channel);
						}
						// Cleared even when it was already empty, so a committed number is not
						// sent again on the next pass.
						MainControlActivity.this.channelDigits = "";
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
