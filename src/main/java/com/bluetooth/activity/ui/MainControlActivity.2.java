package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.asaelectronics.paudapp.tablet.R;

/**
 * Lint warnings for toasts and SimpleDateFormat are silenced for the whole class, not for single
 * calls.
 */
@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener,
        View.OnTouchListener {

    // Static, so one value is shared by every instance of this activity and can be read from other
    // classes without a reference to it.
    public static int currentMode;

    // These static drawables start as null and are shared by every instance. Any reader must cope
    // with null until something assigns them.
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

    // This one params object is passed into every setViewRectMargins call in layoutInfoViews.
    ViewGroup.LayoutParams layoutParams;

    // Wires the first audio page to this activity, which handles every click, long click and touch
    // itself. The current content view must contain all these ids, because findViewById returns
    // null for a missing id and the call on it then throws.
    private void layoutAudio1Controls() {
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

    // The second audio page registers only its four function buttons, for click only.
    private void layoutAudio2Controls() {
        findViewById(R.id.audio2_Loudness).setOnClickListener(this);
        findViewById(R.id.audio2_EqualizerPop).setOnClickListener(this);
        findViewById(R.id.audio2_ZoneControl).setOnClickListener(this);
        findViewById(R.id.audio2_ZonePresets).setOnClickListener(this);
    }

    private void layoutDiscCdControls() {
        // CTRL button
        findViewById(R.id.disc_cd_intro).setOnClickListener(this);
        findViewById(R.id.disc_cd_random).setOnClickListener(this);
        findViewById(R.id.disc_cd_repeat).setOnClickListener(this);
    }

    // The CD-R page has the same intro, random and repeat buttons as the CD page, plus media type,
    // folder and page navigation.
    private void layoutDiscCdRControls() {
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

    // Writes labels into indices 3 through 20, which is 18 buttons, the same count as the presets
    // fm_1 to fm_18. The array must hold at least 21 entries, or index 20 throws
    // ArrayIndexOutOfBoundsException. Indices 0 to 2 are left as they are.
    private void setFmPresetLabels() {
        Button[] buttons = ActivityViews.getInstance(this).getFmButtons();

        // The same six labels repeat three times, at 3 to 8, 9 to 14 and 15 to 20.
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

    private void layoutFmControls() {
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

    private void layoutFmPtyControls() {
        // function
        findViewById(R.id.fm_pty_Store).setOnClickListener(this);
        findViewById(R.id.fm_pty_Scan).setOnClickListener(this);
        findViewById(R.id.fm_pty_PTY).setOnClickListener(this);

        findViewById(R.id.fm_pty_page_left).setOnClickListener(this);
        findViewById(R.id.fm_pty_page_right).setOnClickListener(this);
    }

    // Each view is placed by four fractional values passed to setViewRectMargins. info_button1 and
    // info_button2 share the first two values, 0.2 and 0.125, and differ only in the last two.
    private void layoutInfoViews() {
        // The casts require these ids to be a ScrollView and Buttons in the layout. Any other type
        // throws ClassCastException here.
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

    // The Button casts are not needed to set a listener, since View has setOnClickListener. They
    // still make a layout type change fail here with ClassCastException.
    private void layoutSirius0Controls() {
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

    // This method and layoutSirius2Controls register the same set of controls under different id
    // prefixes. A change to one page's controls likely needs the same change in the other.
    private void layoutSirius1Controls() {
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

    private void layoutSirius2Controls() {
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

}
