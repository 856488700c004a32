package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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
import com.bluetooth.Constant;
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
import java.util.TimerTask;

/**
 * The activity is its own click, long-click and touch listener. Most of its state lives in public
 * static fields, so adapters, receivers and helper classes can reach it, and it outlives any one
 * instance.
 */
@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity
        implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    public static ImageView audio1Sub3MoveView;
    public static AudioListAdapter audio2Adapter;
    public static ImageView audio1Main4MoveView;
    public static FmPtyAdapter categoryAdapter;
    public static ImageView audio1Sub4MoveView;
    public static SourceScreen listController;
    public static RelativeLayout amPanel;
    public static RelativeLayout audio0Move2Layout;
    public static RelativeLayout audio0Move3Layout;
    public static RelativeLayout audio0Move4Layout;
    public static RelativeLayout audio0Move5Layout;
    // This same handler is passed to every CommandChannel and used by scanA2dp, so it must be set
    // before either one runs.
    public static Handler handler;
    // Static, so there is only one command channel across all instances of this activity.
    public static CommandChannel connectThread;
    public static boolean enabled;
    public static ListView amPresetList;
    public static int currentSelectedIndex;
    public static ListView fmPresetList;
    public static ListView usb1IpodList;
    public static ListView pairedDeviceList;
    public static ListView discList;
    static String currentFolderPath;
    public static ListView auxList;
    public static ListView bluetoothDeviceList;
    public static ListView audio2List;
    public static ListView contactList;
    public static ProgressBar progressBar;
    public static ImageView signalIcon;
    public static ImageView audio0Move0View;
    public static ImageView audio0Move1View;
    public static ImageView audio0Move2View;
    public static ImageView audio0Move3View;
    public static ImageView audio0Move4View;
    public static MainListAdapter mainAdapter;
    public static ImageView audio0Move5View;
    public static Sirius1Adapter audioFeature;
    public static ImageView audio1Main1MoveView;
    public static Sirius2Adapter navFeature;
    public static ImageView audio1Sub1MoveView;
    public static Usb1Adapter phoneFeature;
    public static ImageView audio1Main2MoveView;
    public static Usb1IpodAdapter mediaFeature;
    public static ImageView audio1Sub2MoveView;
    public static Usb2Adapter sourceFeature;
    public static ImageView audio1Main3MoveView;
    public static DiscListAdapter discAdapter;
    public static boolean isAudioPanelShown = false;
    public static int currentPage = 0;
    public static boolean isAudio2PanelShown = false;
    public static boolean isMuted = false;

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

    // The order of these labels is the row order of the FM PTY list.
    public static String[] PTY_LABELS = {"Any", "News", "Information", "Sports", "Talk"};

    // Starts at 1600. Divider heights are computed from it.
    public static int screenHeight = 1600;

    private ImageView settingSelectView;
    private ImageView middleBarIcon;
    private ImageView bottomBarIcon;
    private Button amButton;
    private Button fmButton;
    private Button playButton;
    private Button bluetoothButton;
    private Button muteButton;
    private Button auxButton;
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
    TimerTask timerTask;
    BluetoothAdapter bluetoothAdapter;
    public ImageView audio2ScrollBar;
    private Typeface typeface;
    TextView statusView;
    private ImageView bandIconView;
    private ImageView bluetoothIconView;
    private ImageView audioView;
    private ImageView audioSelectView;
    private ImageView infoView;
    private ImageView infoSelectView;
    private ImageView presetIconView;
    public boolean autoConnectEnabled = false;
    // The length of each empty array sets how many blank rows its list starts with: 9, 8, 9, 9 and
    // 5.
    private String[] presetLabels = {"", "", "", "", "", "", "", "", ""};
    private String[] fmPresetLabels = {"", "", "", "", "", "", "", ""};
    private String[] usb1Defaults = {"", "", "", "", "", "", "", "", ""};
    private String[] usb2Defaults = {"", "", "", "", "", "", "", "", ""};
    private String[] sirius1Defaults = {"", "", "", "", ""};
    // The order here is the row order of the main list, and selectedPositions refers to rows by
    // these indexes.
    private String[] ZONE_LABELS = {
            "AM",
            "FM",
            "Weather",
            "Bluetooth",
            "USB1",
            "USB2",
            "Auxiliary1",
            "Auxiliary2"
    };
    // Both listeners keep a reference to this activity for as long as they are in use.
    private BluetoothProfile.ServiceListener profileListener = new ProfileServiceListener(this);
    private View.OnTouchListener scrollTouchListener = new ScrollTouchListener(this);
    ArrayList<String> scanResults;

    private void bindViews() {
        leftArrowView = (ImageView) findViewById(R.id.usb1_scroll_bar);
        rightArrowView = (ImageView) findViewById(R.id.usb1_ipod_scroll_bar);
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
        // Every drawable and bitmap is read from its view right after lookup, so it holds the
        // image set in the layout. Those saved images are what later code can restore or scale.
        amOffDrawable = audio0Move0View.getDrawable();
        audio0Move1Drawable = audio0Move1View.getDrawable();
        audio0Move2Drawable = audio0Move2View.getDrawable();
        audio0Move3Drawable = audio0Move3View.getDrawable();
        audio0Move4Drawable = audio0Move4View.getDrawable();
        audio0Move5Drawable = audio0Move5View.getDrawable();
        amPanel = (RelativeLayout) findViewById(R.id.audio0_move1_RL);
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
        bandIconView = (ImageView) findViewById(R.id.iv_power);
        bluetoothIconView = (ImageView) findViewById(R.id.iv_power_select);
        audioView = (ImageView) findViewById(R.id.iv_audio);
        audioSelectView = (ImageView) findViewById(R.id.iv_audio_select);
        infoView = (ImageView) findViewById(R.id.iv_info);
        infoSelectView = (ImageView) findViewById(R.id.iv_info_select);
        presetIconView = (ImageView) findViewById(R.id.iv_setting);
        settingSelectView = (ImageView) findViewById(R.id.iv_setting_select);
        amButton = (Button) findViewById(R.id.iv_leftgo);
        playButton = (Button) findViewById(R.id.iv_play);
        bluetoothButton = (Button) findViewById(R.id.iv_pause);
        muteButton = (Button) findViewById(R.id.iv_mute);
        auxButton = (Button) findViewById(R.id.iv_mute_seleted);
        fmButton = (Button) findViewById(R.id.iv_rightgo);
        middleBarIcon = (ImageView) findViewById(R.id.iv_volumel_dec);
        bottomBarIcon = (ImageView) findViewById(R.id.iv_volumel_add);
        signalIcon = (ImageView) findViewById(R.id.iv_volumebg_select);
        // The signal icon's layout drawable is saved as amOnDrawable and passed to setScaledImage
        // at the end of bindViews.
        amOnDrawable = signalIcon.getDrawable();
        audio0Move0View = (ImageView) findViewById(R.id.audio0_move0);
        audio0Move1View = (ImageView) findViewById(R.id.audio0_move1);
        audio0Move2View = (ImageView) findViewById(R.id.audio0_move2);
        audio0Move3View = (ImageView) findViewById(R.id.audio0_move3);
        audio0Move4View = (ImageView) findViewById(R.id.audio0_move4);
        audio0Move5View = (ImageView) findViewById(R.id.audio0_move5);
        audio1Main1MoveView = (ImageView) findViewById(R.id.audio1_main1_move);
        // The cast needs the view's drawable to be a BitmapDrawable. Any other drawable type
        // throws ClassCastException here and stops the rest of bindViews.
        amBitmap = ((BitmapDrawable) audio1Main1MoveView.getDrawable()).getBitmap();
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
        bandIconView.setOnClickListener(this);
        bluetoothIconView.setOnClickListener(this);
        audioView.setOnClickListener(this);
        audioSelectView.setOnClickListener(this);
        infoView.setOnClickListener(this);
        infoSelectView.setOnClickListener(this);
        presetIconView.setOnClickListener(this);
        settingSelectView.setOnClickListener(this);
        amButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        bluetoothButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        auxButton.setOnClickListener(this);
        fmButton.setOnClickListener(this);
        middleBarIcon.setOnClickListener(this);
        bottomBarIcon.setOnClickListener(this);
        // These views have both long-click and touch listeners. Android hands the press to onTouch
        // first, and if onTouch returns true the long-click listener never gets the press.
        amButton.setOnLongClickListener(this);
        fmButton.setOnLongClickListener(this);
        middleBarIcon.setOnLongClickListener(this);
        middleBarIcon.setOnTouchListener(this);
        bottomBarIcon.setOnLongClickListener(this);
        bottomBarIcon.setOnTouchListener(this);
        amButton.setOnTouchListener(this);
        fmButton.setOnTouchListener(this);
        amLayout = (LinearLayout) findViewById(R.id.layout_am);
        fmLayout = (LinearLayout) findViewById(R.id.layout_fm);
        toneRowLayout = (LinearLayout) findViewById(R.id.layout_weather);
        usb1Layout = (LinearLayout) findViewById(R.id.layout_usb1);
        usbIpodLayout = (LinearLayout) findViewById(R.id.layout_usb_ipod);
        alarmRowLayout = (LinearLayout) findViewById(R.id.layout_disc_cd_r);
        discCdLayout = (LinearLayout) findViewById(R.id.layout_disc_cd);
        discCdDvdLayout = (LinearLayout) findViewById(R.id.layout_disc_cd_dvd);
        audio0Layout = (RelativeLayout) findViewById(R.id.layout_audio_0);
        controlRowLayout = (LinearLayout) findViewById(R.id.layout_setup);
        bluetoothPage = (RelativeLayout) findViewById(R.id.layout_left);
        amPage = (RelativeLayout) findViewById(R.id.layout_info);
        audioPage = (RelativeLayout) findViewById(R.id.top_layout);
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
        setAudio0Listeners();
        setUsb1IpodListeners();

        // amPresetNames is static and only appended to here, so it outlives this activity, and
        // each run of bindViews adds another eight rows after any left from before.
        for (int i = 0; i < ZONE_LABELS.length; i++) {
            amPresetNames.add(ZONE_LABELS[i]);
        }

        amPresetList = (ListView) findViewById(R.id.listView);
        // The divider is a fixed fraction of screenHeight: 1600 / 66 = 24.24, truncated to 24 px.
        amPresetList.setDividerHeight((int) (screenHeight / 66.0F));
        amPresetList.setSelector(R.drawable.selecter);
        mainAdapter = new MainListAdapter(this, amPresetNames, typeface);
        amPresetList.setAdapter(mainAdapter);

        // Built only after mainAdapter exists, because the controller is given that adapter.
        listController = new SourceScreen(mainAdapter, this);

        // One receiver handles every com.listview action listed below. It is registered against
        // this activity's context.
        MainControlReceiver broadCast = new MainControlReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.listview.main");
        filter.addAction("com.listview.sxm_cut");
        filter.addAction("com.listview.sxm_pre");
        filter.addAction("com.listview.sxm_pre_long");
        filter.addAction("com.listview.usb1");
        filter.addAction("com.listview.usb1_ipod");
        filter.addAction("com.listview.usb2");
        filter.addAction("com.listview.audio_zone");
        registerReceiver(broadCast, filter);

        amPresetList.setOnScrollListener(new ListScrollListener(this));

        for (int i = 0; i < sirius1Defaults.length; i++) {
            fmPresetNames.add(sirius1Defaults[i]);
        }

        auxList = (ListView) findViewById(R.id.listView_sirius1);
        audioFeature = new Sirius1Adapter(this, fmPresetNames, typeface);
        auxList.setAdapter(audioFeature);

        // Eighteen empty preset slots, so later code can set any index from 0 to 17 without
        // growing the list.
        for (int i = 0; i < 18; i++) {
            allPresets.add("");
        }

        // Five empty rows, one for each row the Sirius2 list shows before it gets data.
        sirius2Items.add("");
        sirius2Items.add("");
        sirius2Items.add("");
        sirius2Items.add("");
        sirius2Items.add("");

        bluetoothDeviceList = (ListView) findViewById(R.id.listView_sirius2);
        navFeature = new Sirius2Adapter(this, sirius2Items, typeface);
        bluetoothDeviceList.setAdapter(navFeature);

        for (int i = 0; i < usb1Defaults.length; i++) {
            usb1Items.add(usb1Defaults[i]);
        }

        fmPresetList = (ListView) findViewById(R.id.listView_usb1);
        phoneFeature = new Usb1Adapter(this, usb1Items, typeface);
        fmPresetList.setAdapter(phoneFeature);

        fmPresetList.setOnScrollListener(new ScrollMessageListener(this));

        for (int i = 0; i < fmPresetLabels.length; i++) {
            auxNames.add(fmPresetLabels[i]);
        }

        usb1IpodList = (ListView) findViewById(R.id.listView_usb1_ipod);
        mediaFeature = new Usb1IpodAdapter(this, auxNames, typeface);
        usb1IpodList.setAdapter(mediaFeature);
        usb1IpodList.setOnScrollListener(new ScrollUpdateListener(this));

        for (int i = 0; i < usb2Defaults.length; i++) {
            phoneNames.add(usb2Defaults[i]);
        }

        pairedDeviceList = (ListView) findViewById(R.id.listView_usb2);
        sourceFeature = new Usb2Adapter(this, phoneNames, typeface);
        pairedDeviceList.setAdapter(sourceFeature);

        for (int i = 0; i < presetLabels.length; i++) {
            contactNames.add(presetLabels[i]);
        }

        discList = (ListView) findViewById(R.id.listView_disc_cd_r);
        discAdapter = new DiscListAdapter(this, contactNames, typeface);
        discList.setAdapter(discAdapter);
        discList.setOnItemClickListener(new SourceItemClickListener(this));

        for (int i = 0; i < PTY_LABELS.length; i++) {
            categoryItems.add(PTY_LABELS[i]);
        }

        contactList = (ListView) findViewById(R.id.listView_fm_pty);
        categoryAdapter = new FmPtyAdapter(this, categoryItems, typeface);
        contactList.setAdapter(categoryAdapter);
        contactList.setOnItemClickListener(new PresetItemClickListener(this));

        for (int i = 0; i < audio2Defaults.length; i++) {
            audio2Items.add(audio2Defaults[i]);
        }

        audio2List = (ListView) findViewById(R.id.listView_audio2);
        audio2Adapter = new AudioListAdapter(this, audio2Items, typeface);
        audio2List.setAdapter(audio2Adapter);

        audio2List.setOnItemClickListener(new StationItemClickListener(this));
        audio2List.setOnTouchListener(new SwipeTouchListener(this));
        audio2List.setOnScrollListener(new ScrollLoadListener(this));

        // Runs after every list has its adapter, so setPowerState works on lists that are already
        // filled.
        listController.setPowerState(true);

        AudioPanelController sliderController = AudioPanelController.getInstance(this);
        sliderController.setScaledImage(this, signalIcon, amOnDrawable, 0.0F, 40.0F);

        // Every entry of the source list starts out selected
        MainListAdapter.selectedPositions.clear();

        // Fills selectedPositions with 0 to size - 1, so the selection covers exactly the rows
        // amPresetNames holds at this point, including any carried over from an earlier run.
        for (int i = 0; i < amPresetNames.size(); i++) {
            MainListAdapter.selectedPositions.add(i);
        }
    }

    // Returns 0 when the list has no child yet, for example before layout or when it is empty.
    public int getFirstItemHeight(ListView listView) {
        View firstChild = listView.getChildAt(0);
        return (firstChild == null) ? 0 : firstChild.getHeight();
    }

    // Synchronized, so two callers cannot both create and start a channel at the same moment.
    // Auto-connect is switched off and Constant.running set before the thread starts, so the new
    // thread sees both values from its first step. The static connectThread is replaced with the
    // new channel.
    public synchronized void connectDevice(BluetoothDevice mmDevice) {
        Log.i("info", "Start connect..." + mmDevice);
        autoConnectEnabled = false;
        Constant.running = true;
        connectThread = new CommandChannel(mmDevice, this, bluetoothAdapter, handler);
        connectThread.start();
    }

    public int getFirstItemOffset(ListView listView) {
        View firstChild = listView.getChildAt(0);
        if (firstChild == null) {
            return 0;
        }
        int firstVisibleItemIndex = listView.getFirstVisiblePosition();
        // Estimates the list's scroll distance in pixels, assuming every row is as tall as the
        // first visible child. With first visible position 3, rows 50 px high and the child's top
        // at -20, the result is 20 + 3 * 50 = 170. An empty or not yet laid out list gives 0.
        return -firstChild.getTop() + firstVisibleItemIndex * firstChild.getHeight();
    }

    // scanResults must already be non-null, because clear() is called on it here. It is emptied
    // before the A2DP proxy is requested, so only results from this scan remain in it.
    public synchronized void scanA2dp() {
        scanResults.clear();
        bluetoothAdapter.getProfileProxy(this, profileListener, BluetoothProfile.A2DP);
        // getProfileProxy answers later through profileListener. The handler gets message 240
        // after 100 ms whether or not that callback has arrived.
        handler.sendEmptyMessageDelayed(240, 100L);
        Log.i("info", "RECONNECT_PORT scan a2dp..." + currentFolderPath);
    }

    // Negative and unknown ids return without touching any view. Only ids 1 to 3 reach
    // selectSource, and that call gets Constant.currentMode, not sourceId.
    public void switchSource(int sourceId) {
        if (sourceId < 0) return;
        // Each case calls hideOverlayIcons before it shows its own icon, so the icon made visible
        // last is the one left on screen.
        switch (sourceId) {
            case 1:
                hideOverlayIcons();
                audioView.setVisibility(View.VISIBLE);
                audio0Layout.setVisibility(View.INVISIBLE);
                break;

            case 2:
                hideOverlayIcons();
                infoView.setVisibility(View.VISIBLE);
                bluetoothPage.setVisibility(View.VISIBLE);
                amPage.setVisibility(View.GONE);
                break;

            case 3:
                hideOverlayIcons();
                presetIconView.setVisibility(View.VISIBLE);
                controlRowLayout.setVisibility(View.INVISIBLE);
                break;

            default:
                return;
        }
        listController.selectSource(this, Constant.currentMode, true);
    }

    // Only creates the task. Running it is left to whoever schedules timerTask.
    public void initTimerTask() {
        timerTask = new ControlTimerTask(this);
    }

    // Does nothing when no channel has been created yet.
    protected void cancelConnect() {
        if (connectThread != null) {
            connectThread.cancel();
        }
    }

}
