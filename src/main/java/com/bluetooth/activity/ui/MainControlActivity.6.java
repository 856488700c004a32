package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;

/**
 * Lint warnings for toasts and date formats are silenced for the whole class, not only for the
 * places that trigger them.
 */
@SuppressLint({ "ShowToast", "SimpleDateFormat" })
public class MainControlActivity extends Activity implements View.OnClickListener,
		View.OnLongClickListener, View.OnTouchListener {

	// Static state is shared by every instance of this activity and lives as long as the process.
	public static boolean enabled;
	public static int currentMode;

	public static String currentTitle2 = "";
	public static int currentBand = 0;

	// Starts at -1, which is below every valid list position.
	public static int selectedIndex2 = -1;

	public static ProgressBar progressBar;
	public static ImageView signalIcon;

	public static ImageView audio0Move0View;

	// Every layout call below receives this same field, and none of them assign it. It must
	// already be set before any layout method runs.
	ViewGroup.LayoutParams layoutParams;

	// The offsets 0.108333334, 0.18125 and 0.25416666 step by about 0.0729 each. They match the
	// CD-R intro, random and repeat buttons, so both screens put these buttons in the same places.
	private void layoutDiscCdTopButtons() {
		// 按钮3个
		View disc_cd_intro = (Button) findViewById(R.id.disc_cd_intro);
		setViewRectMargins(layoutParams, disc_cd_intro, 0.1f, 0.05f, 0.108333334f, 0);
		View disc_cd_random = (Button) findViewById(R.id.disc_cd_random);
		setViewRectMargins(layoutParams, disc_cd_random, 0.1f, 0.05f, 0.18125f, 0);
		View disc_cd_repeat = (Button) findViewById(R.id.disc_cd_repeat);
		setViewRectMargins(layoutParams, disc_cd_repeat, 0.1f, 0.05f, 0.25416666f, 0);

	}

	// The six top buttons sit at 0, 0.0729, 0.1458, 0.2167, 0.2917 and 0.3625. The steps are
	// 0.0729, 0.0729, 0.0708, 0.075 and 0.0708, so they are not evenly spaced.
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

		// Each keypad row gets the same sizes with a 0.01 lead gap, so all three keys in a row are
		// alike.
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

		// This row is taller than the other rows: 0.055555556 against 0.05.
		linearLayout = (LinearLayout) findViewById(R.id.disc_cd_dvd_L5);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f,
				0.055555556f, 0.1f, 0.011666667f);

		button = (Button) findViewById(R.id.disc_cd_dvd_delete);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_0);
		// Only the 0 key gets a small 0.000625 value where its row neighbours have 0. The Sirius 0
		// key uses the same nudge.
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.000625f);
		button = (Button) findViewById(R.id.disc_cd_dvd_enter);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);

		linearLayout = (LinearLayout) findViewById(R.id.disc_cd_dvd_L6);
		// The up row uses 0.1825 instead of the usual 0.1. The down button below uses the same
		// 0.1825, so changing one means changing the other to keep them in one column.
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f, 0.05f, 0.1825f,
				0.041666668f);

		button = (Button) findViewById(R.id.disc_cd_dvd_up);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.0f, 0.0f);

		linearLayout = (LinearLayout) findViewById(R.id.disc_cd_dvd_L7);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.425f, 0.05f, 0.1f,
				0.016666668f);

		// Left, center and right all share one row with equal 0.01 gaps.
		button = (Button) findViewById(R.id.disc_cd_dvd_left);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_center);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);
		button = (Button) findViewById(R.id.disc_cd_dvd_right);
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.01f, 0.0f);

		button = (Button) findViewById(R.id.disc_cd_dvd_down);
		// Down is placed on its own with 0.1825, the same value the up row uses.
		setLinearViewBounds(layoutParams, button, 0.1f, 0.05f, 0.1825f, 0.016666668f);

	}

	// Intro, random and repeat use the same offsets as the CD screen. Audio, video and photo use
	// 0.2208, 0.2917 and 0.3625, and the last two match the DVD subtitle and language columns.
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
		// The album label is given 0.23125, wider than the 0.209375 given to its enclosing layout.
		setViewRectMargins(layoutParams, tv, 0.2312500f, 0.05f, 0.03125f, 0.00f);
		// ImageButton is not a Button subclass, so the arrow keys need their own cast.
		disc_cd_r = (ImageButton) findViewById(R.id.disc_cd_r_musicfloder_left);
		// The left and right arrows sit at 0.0025 and 0.18. The page arrows below and the PTY page
		// arrows repeat these exact values.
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
		// This list height is 0.325, while the PTY list uses 0.33.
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

	private void layoutFmControls() {
		// Layout
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_FM_L1);
		setLinearLayoutBounds(layoutParams, linearLayout, 0.41666666f,
				0.05f, 0.00f, 0.0f);

		View button = (Button) findViewById(R.id.fm_autostore);
		// The first button takes the 0.108333334 lead used by the CD intro column, and the next
		// two take 0.01 gaps.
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

		// Preset columns step by exactly 0.0725: 0, 0.0725, 0.145, 0.2175, 0.29 and 0.3625. Rows
		// 7-12 and 13-18 reuse the same six offsets, so the columns line up across rows.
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
		// This row and the next share the same vertical value of 0.016666668.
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

	// This screen mirrors the FM top row, list and page arrows, so its values follow those
	// screens.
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

	private void layoutSiriusControls() {
		// Four buttons step by about 0.0729 from 0.072916664. The last one lands at 0.29166666,
		// the same as the DVD subtitle column.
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
		// This layout gets 0.11 where the keypad rows below get 0.10.
		setLinearRelativeBounds(layoutParams, relativeLayout, 0.425f, 0.05f,
				0.11f, 0.016666668f);
		// The background image and the text get identical bounds so that the text sits exactly
		// over the image.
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
		// Like the DVD keypad, the last row is taller (0.055555556), but its last value is
		// 0.013333334 instead of 0.011666667.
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
}
