package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.asaelectronics.paudapp.tablet.R;
import com.jalnovex.view.Title1TextView;
import com.jalnovex.view.Title2TextView;
import com.jalnovex.view.Title3TextView;

/**
 * Only silences lint warnings for this class; it has no effect at runtime.
 */
@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity
implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener
{
	// These fields are static, so every instance shares them and the last one to assign a field
	// wins.
	public static ImageView signalIcon;
	public static boolean isReady;
	public static int currentState;
	public static ProgressBar progressBar;
	public static ImageView audio0Move0View;
	public static ImageView audio0Move1View;
	public static ImageView audio0Move2View;
	public static ImageView audio0Move3View;
	public static ImageView audio0Move4View;
	public static ImageView audio0Move5View;
	public static ImageView audio1Main1MoveView;
	public static ImageView audio1Sub1MoveView;
	public static ImageView audio1Sub3MoveView;
	public static int currentMode = 0;
	public static boolean isAudioPanelShown = false;
	public static boolean isAudio2PanelShown = false;
	public static boolean enabled = true;
	public static String currentTitle2 = "";
	public static int currentBand = 0;
	public static int currentPreset = -1;
	public static Drawable audio0Move3Drawable = null;
	public static Drawable audio1Main1MoveDrawable = null;
	// Fallback size used until setupViewLayout replaces it with the real display metrics.
	public static int screenWidth = 2560;
	public static int screenHeight = 1600;
	// Holds the root layout's params and is null until setupViewLayout runs. Every positioning
	// helper below reads its size from here.
	ViewGroup.LayoutParams layoutParams;

	private void setupViewLayout() {
		DisplayMetrics dm = new DisplayMetrics();
		// Width and height are in pixels, not dp.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// findViewById returns null unless the content view has already been set with this id, so
		// setContentView must run before this method.
		RelativeLayout rl_layout = (RelativeLayout) findViewById(R.id.rl_layout);
		layoutParams = rl_layout.getLayoutParams();
		// The root size must be written before any helper below, since each one is handed
		// layoutParams and sizes its view from it.
		layoutParams.width = screenWidth;
		layoutParams.height = screenHeight;
		// Called once the height is set and before any child is placed, so it always gets the
		// measured height rather than the default.
		scaleSizes(layoutParams.height);


		//layout_bottom
		RelativeLayout layout_bottom = (RelativeLayout) findViewById(R.id.layout_bottom);
		// layout_bottom and layout_bottom_right share the 0.08 and 1.1625 values, so changing one
		// without the other misaligns the bottom bar.
		setRelativeLayoutBottomBounds(layoutParams, layout_bottom, 0.62f, 0.08f, 0.1925f, 1.1625f);
		//layout_bottom_power
		RelativeLayout layout_bottom_power = (RelativeLayout) findViewById(R.id.layout_bottom_power);
		// Power, audio and info use the same size, and their second value steps by 0.0625 (0,
		// 0.0625, 0.125). Keep the step when resizing or adding one.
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
		// The left and right arrow containers and the buttons inside them use matching values, so
		// the two arrows mirror each other.
		setRelativeLayoutBounds(layoutParams, layout_bottom_leftgo, 0.0625f, 0.07f, 0.0f, 0.005f);
		Button iv_leftgo = (Button) findViewById(R.id.iv_leftgo);
		setViewRectMargins(layoutParams, iv_leftgo, 0.20833333f, 0.075f, 0.0020833334f, 0.0f);
		//layout_botton_play
		RelativeLayout layout_botton_play = (RelativeLayout) findViewById(R.id.layout_botton_play);
		setRelativeLayoutBounds(layoutParams, layout_botton_play, 0.20833333f, 0.075f, 0.0725f, 0.005f);
		//iv_mute iv_mute_seleted
		Button iv_mute = (Button) findViewById(R.id.iv_mute);
		// The mute and mute-selected buttons use identical bounds so either one covers the same
		// spot. Change both together, as with play and pause below.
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
		// The volume background and its selection layer differ only in the second value (0.00875
		// vs 0.009375). Keep the other values in step.
		setRelativeLayoutBounds(layoutParams, layout_bottom_volumebg, 0.13375f, 0.00875f, 0.038541667f, 0.03f);
		//iv_volumebg_select_RL
		RelativeLayout iv_volumebg_select_RL = (RelativeLayout) findViewById(R.id.iv_volumebg_select_RL);
		setRelativeLayoutBounds(layoutParams, iv_volumebg_select_RL, 0.13375f, 0.009375f, 0.038541667f, 0.03f);
		//iv_volumel_dec,iv_volumel_add
		ImageView iv_volumel_dec = (ImageView) findViewById(R.id.iv_volumel_dec);
		setViewSizeAndMargins(layoutParams, iv_volumel_dec, 0.1125f, 0.07875f, 0.21f, 0.000625f);
		ImageView iv_volumel_add = (ImageView) findViewById(R.id.iv_volumel_add);
		setViewSizeAndMargins(layoutParams, iv_volumel_add, 0.1125f, 0.07875f, 0.365f, 0.000625f);
		//usb1ScrollBar_RL
		RelativeLayout usb1ScrollBar_RL = (RelativeLayout) findViewById(R.id.usb1_scroll_bar_RL);
		// Each scroll bar group gives its container and its background the same first two values.
		// The thumb shares the first value with a shorter second value of 0.052083332, so these
		// must change together.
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
		setRelativeLayoutBounds(layoutParams, infoScrollBar_RL, 0.00234375F, 0.71875F, 0.9921875F, 0.16145833F);
		ImageView infoScrollBarBar = (ImageView) findViewById(R.id.info_scroll_bar_bg);
		setViewRectMargins(layoutParams, infoScrollBarBar, 0.00234375F, 0.71875F, 0.0F, 0.0F);
		ImageView infoScrollBar = (ImageView) findViewById(R.id.info_scroll_bar);
		setViewRectMargins(layoutParams, infoScrollBar, 0.00234375F, 0.052083332F, 0.0F, 0.0F);
		
		//audio2_scrollbar
		ImageView audio2_scrollbar_bg = (ImageView) findViewById(R.id.audio2_scrollbar_bg);
		// The audio2 background and its thumb share every value except the second one.
		setViewRectMargins(layoutParams, audio2_scrollbar_bg, 0.0024f, 0.5f, 0.376f, 0.25f);
		ImageView audio2_scrollbar = (ImageView) findViewById(R.id.audio2_scrollbar);
		setViewRectMargins(layoutParams, audio2_scrollbar, 0.0024f, 0.05f, 0.376f, 0.25f);
		//layout_left
		RelativeLayout layout_left = (RelativeLayout) findViewById(R.id.layout_left);
		// layout_left and layout_right share their second and fourth values, so both side panels
		// line up vertically.
		setRelativeLayoutBounds(layoutParams, layout_left, 0.16666667F, 0.71F, 0.183125F, 0.1675F);

		//layout_top
		RelativeLayout layout_top = (RelativeLayout) findViewById(R.id.layout_top);
		setRelativeLayoutBounds(layoutParams, layout_top, 0.425f, 0.14285715F, 0.3875f, 0.0f);
		ImageView top_rssi = (ImageView) findViewById(R.id.top_rssi);
		setViewRectMargins(layoutParams, top_rssi, 0.04f, 0.013157895f, 0.38333333f, 0.075f);
		TextView top_rTime = (TextView) findViewById(R.id.top_rTime);
		setViewRectMargins(layoutParams, top_rTime, 0.06f, 0.02f, 0.37777779f, 0.1125f);
		ProgressBar top_loadProgressBar = (ProgressBar) findViewById(R.id.top_loadProgressBar);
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
		Title3TextView top_title3 = (Title3TextView) findViewById(R.id.top_title3);
		// The three title views share their first and third values, so they stack in one column.
		setViewRectMargins(layoutParams, top_title3, 0.46f, 0.03f, 0.06944445f, 0.08125f);
		Title2TextView top_title2 = (Title2TextView) findViewById(R.id.top_title2);
		setViewRectMargins(layoutParams, top_title2, 0.46f, 0.06f, 0.06944445f, 0.0375f);
		Title1TextView top_title1 = (Title1TextView) findViewById(R.id.top_title1);
		setViewRectMargins(layoutParams, top_title1, 0.46f, 0.06f, 0.06944445f, 0.0020833334f);
		TextView top_text_remind = (TextView) findViewById(R.id.top_text_remind);
		setViewRectMargins(layoutParams, top_text_remind, 0.65f, 0.06f, 0.011111111f, 0.05f);

		//layout_right
		RelativeLayout layout_right = (RelativeLayout) findViewById(R.id.layout_right);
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
}
