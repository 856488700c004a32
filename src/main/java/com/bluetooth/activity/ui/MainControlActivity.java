package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.CommandChannel;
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

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * These suppressions affect only lint warnings and have no effect at run time.
 */
@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener,
        View.OnTouchListener {

    // Broadcasts a reconnect request every three seconds while auto-connect is enabled
    private class AutoConnectThread extends Thread
    {        
        @Override
        public void run()
        {
            // The loop condition is checked only once per three-second cycle, so after
            // autoConnectRunning is cleared the thread can take up to three seconds to end.
            while (autoConnectRunning)
            {
                // When auto-connect is off, the thread keeps waking and sleeping instead of
                // exiting. Turning autoConnectEnabled back on resumes the broadcasts without
                // starting a new thread.
                if (autoConnectEnabled)
                {
                    // The outer activity's attempt counter goes back to zero each time a broadcast
                    // is sent.
                    reconnectAttempts=0;
                    Intent localIntent = new Intent();
                    // Receivers match intents on this exact action string, so any receiver meant
                    // to react must use the same text.
                    localIntent.setAction("com.reconnect.land");
                    sendBroadcast(localIntent);
                    Log.i("info", "--AutoConnectThread:"+autoConnectEnabled);
                }
                // The InterruptedException is caught and the loop carries on, so calling
                // interrupt() alone does not stop this thread. Only clearing autoConnectRunning
                // ends it.
                try {
                    // 3 * 1000L gives a 3000 ms pause between checks.
                    Thread.sleep(3*1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static ImageView audio1Sub3MoveView;
    public static Usb2Adapter usb2Adapter;
    public static ImageView audio1Main4MoveView;
    public static Usb1IpodAdapter usb1IpodAdapter;
    public static ImageView audio1Sub4MoveView;
    public static SourceScreen listController;
    public static RelativeLayout amPanel;
    public static RelativeLayout audio0Move2Layout;
    public static RelativeLayout audio0Move3Layout;
    public static RelativeLayout audio0Move4Layout;
    public static RelativeLayout audio0Move5Layout;
    public static String stationName;
    public static Handler handler;
    public static CommandChannel connectThread;
    public static boolean isConnected;
    public static ListView amPresetList;
    public static int currentMode;
    public static ListView pairedDeviceList;
    public static boolean isPaused;
    public static ListView bluetoothDeviceList;
    public static ListView audio2List;
    public static ListView contactList;
    static String deviceName;
    public static ListView auxList;
    public static ListView discList;
    public static ListView fmPresetList;
    public static ListView usb1IpodList;
    public static ProgressBar loadingProgress;
    public static ImageView signalIcon;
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
    // This is created when the class loads, so every instance of the activity shares one
    // RadioController.
    public static RadioController appState = new RadioController();
    public static boolean isMuted = false;
    public static int currentPreset = 0;
    public static boolean isAudioPanelShown = false;
    public static boolean isAudio2PanelShown = false;
    public static boolean isActive = true;
    public static String currentTitle2 = "";
    public static int currentBand = 0;
    public static int currentIndex = -1;
    public static Drawable amOnDrawable = null;
    public static Drawable amOffDrawable = null;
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
    public static Bitmap amBitmap = null;
    public static Bitmap audio1Sub1Bitmap = null;
    public static Bitmap audio1Main2Bitmap = null;
    public static Bitmap audio1Sub2Bitmap = null;
    public static Bitmap audio1Main3Bitmap = null;
    public static Bitmap audio1Sub3Bitmap = null;
    public static Bitmap audio1Main4Bitmap = null;
    public static Bitmap audio1Sub4Bitmap = null;
    public static ArrayList<String> amPresetNames = new ArrayList<>();
    public static ArrayList<String> fmPresetNames = new ArrayList<>();
    public static ArrayList<String> sirius2Items = new ArrayList<>();
    public static ArrayList<String> allPresets = new ArrayList<>();
    public static ArrayList<String> usb1Items = new ArrayList<>();
    public static ArrayList<String> auxNames = new ArrayList<>();
    public static ArrayList<String> phoneNames = new ArrayList<>();
    public static ArrayList<String> contactNames = new ArrayList<>();
    public static ArrayList<String> categoryItems = new ArrayList<>();
    public static ArrayList<String> audio2Items = new ArrayList<>();
    // Each of these category tables holds exactly five entries.
    public static String[] ptyNames = {"Any", "News", "Information", "Sports", "Talk"};
    public static String[] rockCategories = {"Rock", "Classic Rock", "Adult Hits", "Soft Rock", "Top 40"};
    public static String[] countryCategories = {"Country", "Oldies", "Soft", "Nostalgia", "Jazz"};
    public static String[] classicalCategories = {"Classical", "R&B", "Soft R&B", "Language", "Relig. Music"};
    public static String[] religiousCategories = {"Relig. Talk", "Personality", "Public", "College", "Weather"};
    // The three empty strings keep this table at the same length of five as the others.
    public static String[] emergencyCategories = {"Emrgncy Test", "Emergency!!", "", "", ""};
    // The volume starts at 63.
    public static int volumeLevel = 63;
    public static int balanceValue = 0;
    public static int fadeValue = 0;
    public static String directInput = "";
    public static boolean isAudioEnabled = true;
    public static boolean isBusy = false;
    public static boolean isSupported = true;
    public static String tempText = "";
    private static boolean isLongPressed = false;
    public static int presetIndex = 0;
    public static int seekStep = 0;
    public static int scanCount = 0;
    public static int audioCommand = 0;
    static int dimLevel = 0;
    static int zoneIndex = 0;
    static int alarmIndex = 0;
    static int sleepIndex = 0;
    // The defaults are 2560 x 1600 pixels.
    public static int screenWidth = 2560;
    public static int screenHeight = 1600;
    private ImageView bottomBarIcon;
    private ImageView middleBarIcon;
    private ImageView audioIconView;
    private Button amButton;
    private Button fmButton;
    private Button auxButton;
    private Button bluetoothButton;
    private Button muteButton;
    private Button playButton;
    private UiRefreshThread audioPanelRefreshThread;
    ViewGroup.LayoutParams layoutParams;
    ImageView leftArrowView;
    ImageView rightArrowView;
    private LinearLayout amLayout;
    private LinearLayout fmLayout;
    private LinearLayout toneRowLayout;
    private LinearLayout usb1Layout;
    private LinearLayout usbIpodLayout;
    private LinearLayout alarmRowLayout;
    private LinearLayout discCdLayout;
    private LinearLayout discCdDvdLayout;
    private LinearLayout controlRowLayout;
    private RelativeLayout amPage;
    private RelativeLayout audio0Layout;
    private RelativeLayout bluetoothPage;
    private RelativeLayout audioPage;
    ScrollView infoScrollView;
    ImageView infoScrollBar;
    private AutoConnectThread autoConnectThread;
    TimerTask timerTask;
    Timer pollTimer;
    private BroadcastReceiver connectReceiver;
    BluetoothAdapter bluetoothAdapter;
    private BroadcastReceiver deviceReceiver;
    private BroadcastReceiver disconnectReceiver;
    public ImageView audio2ScrollBar;
    private Typeface typeface;
    TextView statusView;
    private ImageView presetIconView;
    float touchStartX;
    private ImageView audioPanelImage;
    float touchStartY;
    private ImageView audioView;
    private ImageView infoView;
    private ImageView audioSelectView;
    private ImageView infoSelectView;
    private ImageView bandIconView;
    boolean canOpenList = true;
    int pageIndex = 0;
    public boolean autoConnectEnabled = false;
    private BroadcastReceiver callStateReceiver = null;
    int longPressCount = 0;
    // This table holds nine entries, the same as fmStationTexts and weatherStationTexts.
    private String[] amStationTexts = {"", "", "", "", "", "", "", "", ""};
    // The eight entries here line up by position with the eight names in sourceNames.
    private String[] sourceTexts = {"", "", "", "", "", "", "", ""};
    private String[] fmStationTexts = {"", "", "", "", "", "", "", "", ""};
    private String[] weatherStationTexts = {"", "", "", "", "", "", "", "", ""};
    private String[] audioTexts = {"", "", "", "", ""};
    private String[] zoneTexts = {"", "", "", "", ""};
    // There are 24 preset slots, and all of them start as "- Empty -".
    private String[] presetNames = {"- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -",
            "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -",
            "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -", "- Empty -",
            "- Empty -"};
    private String[] sourceNames = {"AM", "FM", "Weather", "Bluetooth", "USB1", "USB2", "Auxiliary1", "Auxiliary2"};
    private String lastCommand = "";
    private Message pendingMessage = null;
    private int longPressInterval = 15;
    BluetoothDevice connectedDevice = null;
    String connectedDeviceName = "";
    // Field initializers run before the constructor body. The `this` handed over here therefore
    // has connectAction still null, deviceNames, deviceAddresses and pairedDevices still null, and
    // autoConnectRunning false.
    private BluetoothProfile.ServiceListener profileListener = new ProfileServiceListener(this);
    private View.OnTouchListener listTouchListener = new ControlTouchListener(this);
    boolean touchEnabled = true;
    private int reconnectAttempts = 0;
    // This final field is assigned exactly once, in the constructor.
    private final String connectAction;
    int connectState;
    private boolean isConnecting;
    ArrayList<String> deviceNames;
    ArrayList<String> deviceAddresses;
    ArrayList<String> pairedDevices;
    // This starts as false, so the auto-connect loop exits at once unless the flag is set to true
    // before the thread is started.
    private boolean autoConnectRunning;
    private boolean isSearching;
    private int repeatCount;
    private int holdCount;
    private int tapCount;

    // Android creates activities through a public no-argument constructor. Setup that needs a
    // Context cannot be done here.
    public MainControlActivity() {
        connectAction = "com.connect.MY_ACTION";
        connectState = 0;
        isConnecting = false;
        deviceNames = new ArrayList<>();
        deviceAddresses = new ArrayList<>();
        pairedDevices = new ArrayList<>();
        // Auto-connect is stopped by default. Starting the thread does nothing useful until this
        // flag is set to true.
        autoConnectRunning = false;
        isSearching = false;
        repeatCount = 0;
        holdCount = 0;
        tapCount = 0;
    }
    
    // Indices 2 to 13 are written, so the button array needs at least 14 entries. Entries 0 and 1
    // are left untouched. The same six labels are applied twice, first to buttons 2 to 7 and then
    // to buttons 8 to 13.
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
    
    // Each of the twelve preset buttons gets both a click and a long-click handler. The autostore
    // and preset-scan buttons get a click handler only.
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
    
    // Loudness, equalizer, zone, alarm and sleep respond to clicks only. The six cut/boost pairs,
    // indices 0 to 5, also get long-click and touch handlers.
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
        
        // A touch listener sees each event before the view does. If this activity's onTouch
        // returns true, the event is consumed, and the click and long-click handlers registered
        // above never fire for these buttons.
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
    
}
