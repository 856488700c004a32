package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.Constant;
import com.bluetooth.PacketHandler;
import com.bluetooth.RadioController;
import com.bluetooth.adapter.MainListAdapter;

import java.util.ArrayList;

@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener,
        View.OnTouchListener {

	// Dereferenced by selectSource and showPanel without a null check, so it has to be set before
	// either runs.
	public static SourceScreen listController;
	public static RadioController appState = new RadioController();

    public static ImageView audio1Main2MoveView;
	// Read by scaleSizes; at the default 2560 no 1.5 scaling happens.
	public static int screenWidth = 2560;

	ViewGroup.LayoutParams layoutParams;
    private LinearLayout controlRowLayout;

	private RelativeLayout audio0Layout;
	private RelativeLayout amPage;
    private RelativeLayout bluetoothPage;

	private ImageView audioSelectView;
    private ImageView infoSelectView;
	private ImageView audioPanelImage;


    public static boolean isActive = true;
    public static boolean isMuted = false;
    public static int currentMode;
    public static boolean enabled;

    // Shows the panel of the chosen source, or asks the radio to switch to it first.
    final void selectSource(int source) {
        // A source already in the adapter's selected positions is ignored, leaving every view as
        // it is.
        if (MainListAdapter.selectedPositions.contains(source))
            return;
        // Clears the panel index that showPanel sets to 10, 11 or 12.
        Constant.index = 0;
        ((ImageView) findViewById(R.id.iv_audio_select)).setVisibility(View.INVISIBLE);
        ((RelativeLayout) findViewById(R.id.layout_audio_0)).setVisibility(View.INVISIBLE);
        ((RelativeLayout) findViewById(R.id.layout_audio_1)).setVisibility(View.INVISIBLE);
        ((LinearLayout) findViewById(R.id.layout_audio_2)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.audio2_scrollbar)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.audio2_scrollbar_bg)).setVisibility(View.INVISIBLE);
        int visibility;
        // When the preset list holds eight names or fewer, positions from 2 upward shift by one,
        // so case 2 is never reached: position 2 opens case 3 and position 7 opens case 8. The
        // duplicate check above sees the position before this shift.
        if (amPresetNames.size() <= 8 && source >= 2)
            source++;

        // Each case first checks whether the radio is already in that source's mode. If not, it
        // only asks the radio to switch and shows no page; otherwise it shows the matching page.
        // Modes: 1 AM, 2–3 FM, 4–6 Sirius, 7 weather, 8 Bluetooth, 9–10 USB1, 11–12 USB2, 13
        // internet radio, 14 DAB/FM mix.
        switch (source) {
            case 0:
                if (Constant.mode != 1) {
                    appState.switchToAm();
                } else {
                    findViewById(R.id.layout_am).setVisibility(View.VISIBLE);
                }
                break;

            case 1:
                if (Constant.mode != 2 && Constant.mode != 3) {
                    // The album name is cleared only when moving to FM from another mode.
                    PacketHandler.albumName = "";
                    appState.switchToFm();
                } else {
                    // An already visible PTY page is kept and the plain FM page hidden; otherwise
                    // the FM page is shown and audio panel page 2 opened.
                    if (findViewById(R.id.layout_fm_pty).getVisibility() == View.VISIBLE) {
                        findViewById(R.id.layout_fm_pty).setVisibility(View.VISIBLE);
                        findViewById(R.id.layout_fm).setVisibility(View.INVISIBLE);
                    } else {
                        findViewById(R.id.layout_fm).setVisibility(View.VISIBLE);
                        findViewById(R.id.layout_fm_pty).setVisibility(View.INVISIBLE);
                        AudioPanelController.getInstance(this).showPage(2);
                    }
                }
                break;

            case 2:
                if (Constant.mode != 4 && Constant.mode != 5 && Constant.mode != 6) {
                    appState.switchToSirius();
                } else {
                    if (Constant.mode == 5) {
                        ((LinearLayout) findViewById(R.id.layout_sirius_0)).setVisibility(View.INVISIBLE);
                        ((LinearLayout) findViewById(R.id.layout_sirius_1)).setVisibility(View.VISIBLE);
                    } else if (Constant.mode == 6) {
                        ((LinearLayout) findViewById(R.id.layout_sirius_0)).setVisibility(View.INVISIBLE);
                        ((LinearLayout) findViewById(R.id.layout_sirius_1)).setVisibility(View.INVISIBLE);
                        ((LinearLayout) findViewById(R.id.layout_sirius_2)).setVisibility(View.VISIBLE);
                        // Mode 6 leaves here so layout_sirius_2 stays shown; modes 4 and 5 fall
                        // through to the line below that hides it.
                        break;
                    } else {
                        ((LinearLayout) findViewById(R.id.layout_sirius_0)).setVisibility(View.VISIBLE);
                        ((LinearLayout) findViewById(R.id.layout_sirius_1)).setVisibility(View.INVISIBLE);
                    }
                    ((LinearLayout) findViewById(R.id.layout_sirius_2)).setVisibility(View.INVISIBLE);
                }
                break;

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
                    listController.hideLayouts(this);
                }
                break;

            case 5:
                if (Constant.mode != 9 && Constant.mode != 10) {
                    appState.switchToUsb1();
                    // Switching to USB1 clears currentPreset, so neither sub-screen branch below
                    // runs until it is set to 1 or 2.
                    MainControlActivity.currentPreset = 0;
                } else if (MainControlActivity.currentPreset == 1) {
                    // The scroll bar's visibility is saved and put back around the sub-screen
                    // switch, so it ends as it was before the call.
                    visibility = findViewById(R.id.usb1_scroll_bar_RL).getVisibility();
                    listController.selectSource(this, 9, false);
                    findViewById(R.id.usb1_scroll_bar_RL).setVisibility(visibility);
                } else if (MainControlActivity.currentPreset == 2) {
                    visibility = findViewById(R.id.usb1_ipod_scroll_bar_RL).getVisibility();
                    listController.selectSource(this, 10, false);
                    findViewById(R.id.usb1_ipod_scroll_bar_RL).setVisibility(visibility);
                }
                break;

            case 6:
                if (Constant.mode != 11 && Constant.mode != 12) {
                    appState.switchToUsb2();
                    MainControlActivity.currentPreset = 0;
                } else if (MainControlActivity.currentPreset == 3) {
                    // Presets 3 and 4 pick sub-screens 11 and 12, with the scroll bar visibility
                    // saved and restored as for USB1.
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
                        appState.switchToInternetRadio();
                } else {
                    listController.hideLayouts(this);
                }
                break;

            case 8:
                if (Constant.mode != 14) {
                    if (appState != null)
                        appState.switchToDabFmMix();
                } else {
                    listController.hideLayouts(this);
                }
                break;

        }
    }

	// layoutParams must be assigned before this runs, since layoutViewRelative reads its height
	// and width directly. Every factor below is a fraction of it.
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
		// Rows are 0.06333333 high and start every 0.06666667 down: 0.075, 0.14166667, 0.20833333,
		// 0.275, 0.34166667 and 0.40833333, leaving about 0.0033 between rows.
		setRelativeLayoutBounds(layoutParams, audio0Layout0RL, 0.4250f, 0.06333333f,0.0000f, 0.0750f);
		RelativeLayout audio0Layout0=(RelativeLayout)findViewById(R.id.audio0_layout0);
		setRelativeLayoutBounds(layoutParams, audio0Layout0, 0.2400f, 0.00875f, 0.1296f, 0.026875f);

		ImageView audio0Move0=(ImageView)findViewById(R.id.audio0_move0);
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
		// Width comes from the parent's height, not its width, while the left margin below comes
		// from the parent's width. With a parent height of 1000, factors 0.38333333 and 0.00875
		// give 383 by 8 pixels.
		rlParams.width = (int) (layoutParams.height * widthFactor);
		rlParams.height = (int) (layoutParams.height * heightFactor);
		rlParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// Right and bottom margins are always zero.
		rlParams.setMargins((int) (layoutParams.width * leftMarginFactor),
				(int) (layoutParams.height * topMarginFactor), 0, 0);
		view.setLayoutParams(rlParams);
	}

	private void showPanel(int panel) {
		// Negative values, like anything other than 1 to 3, return before Constant.index is
		// written, so the index changes only when a panel is shown.
		if (panel < 0)
			return;

        int index;
		// Each panel first hides the overlay icons and the list layouts, then sets its own views.
		// Panels 1 and 3 leave bluetoothPage visible; panel 2 hides it. Panel 1 maps to index 10,
		// 2 to 11 and 3 to 12.
		switch (panel) {
		case 1:
			hideOverlayIcons();
			listController.hideLayouts(this);
            audioSelectView.setVisibility(View.VISIBLE);
			audio0Layout.setVisibility(View.VISIBLE);
			amPage.setVisibility(View.INVISIBLE);
			controlRowLayout.setVisibility(View.INVISIBLE);
            bluetoothPage.setVisibility(View.VISIBLE);
			index = 10;
			break;

		case 2:
			hideOverlayIcons();
			listController.hideLayouts(this);
            infoSelectView.setVisibility(View.VISIBLE);
			amPage.setVisibility(View.VISIBLE);
			controlRowLayout.setVisibility(View.INVISIBLE);
			audio0Layout.setVisibility(View.INVISIBLE);
            bluetoothPage.setVisibility(View.INVISIBLE);
			index = 11;
			break;

        case 3:
            hideOverlayIcons();
            listController.hideLayouts(this);
            audioPanelImage.setVisibility(View.VISIBLE);
            controlRowLayout.setVisibility(View.VISIBLE);
            amPage.setVisibility(View.INVISIBLE);
            audio0Layout.setVisibility(View.INVISIBLE);
            bluetoothPage.setVisibility(View.VISIBLE);
            index = 12;
            break;

        default:
            return;
		}
		Constant.index = index;
	}

	// Derives the text sizes from the width; small screens are scaled up first.
	private void scaleSizes(int width) {
		// The check reads the static screenWidth, not the argument, so the 1.5 scaling depends on
		// that field alone. At the default 2560 nothing is scaled.
		if (screenWidth <= 1280)
			width = (int) (width * 1.5f);
		// Casts truncate toward zero. A width of 2560 gives 38, 16, 19, 22, 25, 27, 53 and 82 for
		// the eight sizes in order; 1280 scaled to 1920 gives 28 for textSize.
		Constant.textSize = (int) (width / 67f);
		Constant.smallTextSize = (int) (width / 160f);
		Constant.mediumTextSize = (int) (width / 133f);
		Constant.largeTextSize = (int) (width / 114f);
		Constant.code16 = (int) (width / 100f);
		Constant.code17 = (int) (width / 94f);
		// Integer division truncates here the same way the casts do for non-negative widths.
		Constant.code33 = width / 48;
		Constant.code51 = (int) (width / 31f);
	}

    // 0 right after a USB source is switched to; 1 and 2 pick USB1 sub-screens 9 and 10, 3 and 4
    // pick USB2 sub-screens 11 and 12.
    public static int currentPreset = 0;
    public static boolean isAudioPanelShown = false;
    public static String currentTitle2 = "";

    public static Drawable amOffDrawable = null;
    public static Drawable audio0Move1Drawable = null;
    public static Drawable audio0Move2Drawable = null;
    public static Drawable audio0Move3Drawable = null;
    public static Drawable audio0Move4Drawable = null;
    public static Drawable audio0Move5Drawable = null;

    public static Drawable audio1Main1MoveDrawable = null;
    public static Drawable audio1Sub1MoveDrawable = null;
    public static Drawable audio1Main2MoveDrawable = null;
    public static Drawable spareDrawable = null;

    // Its size decides whether selectSource shifts list positions.
    public static ArrayList<String> amPresetNames = new ArrayList<>();
    public static ProgressBar progressBar;

}
