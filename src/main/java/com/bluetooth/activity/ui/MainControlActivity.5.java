package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.DeviceStatus;
import com.bluetooth.PresetCache;

/**
 * The lint suppressions are for toast and date-format use elsewhere in the class; none of the
 * methods here create either.
 */
@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements View.OnClickListener,
		View.OnLongClickListener, View.OnTouchListener {

	// These flags are static, so every instance of this activity shares them, and they keep their
	// values after the activity is destroyed.
	public static boolean enabled;
	public static int currentMode;
	public static int currentPreset = 0;
	public static boolean isAudioPanelShown = false;
	public static boolean isAudio2PanelShown = false;
	public static boolean isActive = true;
	// The same field is handed to every layout helper below.
	ViewGroup.LayoutParams layoutParams;

	// Shows one of the three Sirius panels, hides the other two, and sets DeviceStatus.mode to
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
			// Mode 5 goes with the panel that holds the categories button.
			DeviceStatus.mode = 5;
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
			// Mode 6 goes with the presets panel. The preset id list below is rebuilt every time
			// this panel is chosen.
			DeviceStatus.mode = 6;
			// Clear first so repeated calls do not grow the list. After the loop, itemIds always
			// holds exactly 18 entries, all -1.
			PresetCache.itemIds.clear();
			for (int i = 0; i < 18; i++) {
				PresetCache.itemIds.add(-1);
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
			DeviceStatus.mode = 4;
			break;

		// An unknown index leaves the visible panels and DeviceStatus.mode as they were.
		default:
			break;
		}
	}

	// Sizes and places every audio1 control with fractional values. It must run after
	// setContentView, because findViewById returns null until the layout holding these ids is
	// inflated.
	private void layoutAudio1Controls() {
		RelativeLayout audio1LayoutTop0 = (RelativeLayout) findViewById(R.id.audio1_layout_top0);
		// This header row holds four buttons, and only their third argument changes: 0, 0.0729,
		// 0.2896 and 0.3625.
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

		// The audio1 panel is eight rows that alternate main and sub. Only the outer _RL row
		// moves; its last argument steps by about 0.0667: 0.0533, 0.12, 0.1867, ... 0.5167. Row
		// height is 0.0633, which leaves a 0.0033 gap between rows. Each row's inner views use the
		// same numbers every time, so a change to one row has to be repeated in all eight.
		RelativeLayout audio1Main1LayoutRL = (RelativeLayout) findViewById(R.id.audio1_main1_layout_RL);
		setRelativeLayoutBounds(layoutParams, audio1Main1LayoutRL, 0.425f,
				0.06333333f, 0.000f, 0.053333335f);
		RelativeLayout audio1Main1Layout = (RelativeLayout) findViewById(R.id.audio1_main1_layout);
		setRelativeLayoutBounds(layoutParams, audio1Main1Layout, 0.24f,
				0.00875f, 0.12916666f, 0.026875f);

		TextView audio1Main1 = (TextView) findViewById(R.id.audio1_main1);
		setViewRectMargins(layoutParams, audio1Main1, 0.1125f, 0.033333335f, 0,
				0.015f);
		// Cut and boost are the same size, 0.1333 by 0.0633. Their third arguments, 0.0833 and
		// 0.3333, place them 0.25 apart.
		Button audio1Main1Cut = (Button) findViewById(R.id.audio1_main1_cut);
		setViewSizeAndMargins(layoutParams, audio1Main1Cut, 0.13333334f,
				0.06333333f, 0.083333336f, 0);
		Button audio1Main1Boost = (Button) findViewById(R.id.audio1_main1_boost);
		setViewSizeAndMargins(layoutParams, audio1Main1Boost, 0.13333334f,
				0.06333333f, 0.33333334f, 0);
		// The move image takes the inner layout's last three numbers, but its first value is
		// 0.3833 where the inner layout has 0.24.
		ImageView audio1Main1Move = (ImageView) findViewById(R.id.audio1_main1_move);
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

		// The three lines sit at 0.186, 0.318 and 0.446. Those values fall just below the row tops
		// 0.1867, 0.32 and 0.45, so each line lies between two row pairs.
		RelativeLayout line1 = (RelativeLayout) findViewById(R.id.audio1_line1);
		setRelativeLayoutBounds(layoutParams, line1, 0.425f, 0.003125f, 0,
				0.186f);
		RelativeLayout line2 = (RelativeLayout) findViewById(R.id.audio1_line2);
		setRelativeLayoutBounds(layoutParams, line2, 0.425f, 0.003125f, 0,
				0.318f);
		RelativeLayout line3 = (RelativeLayout) findViewById(R.id.audio1_line3);
		setRelativeLayoutBounds(layoutParams, line3, 0.425f, 0.003125f, 0,
				0.446f);

		// The four rows A to D sit at 0.106, 0.238, 0.372 and 0.502, about 0.13 apart, one per
		// main/sub pair. Their button and text settings are identical.
		RelativeLayout audio1RLA = (RelativeLayout) findViewById(R.id.audio1_RL_A);
		setRelativeLayoutBounds(layoutParams, audio1RLA, 0.425f,
				0.033333335f, 0.00625f, 0.106f);
		Button rectify1Bt = (Button) findViewById(R.id.audio1_RL_A_bt);
		// The 0.029411765 value is passed through unchanged to the square-bounds helper.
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

	// Audio2 repeats audio1's header numbers for its four buttons, then gives the rest of the
	// panel to a single list. The header goes through the linear helper here, where audio1 uses
	// the relative one.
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

	// AM layout: two action buttons, then two rows of six preset buttons.
	private void layoutAmControls() {
		Button amAutostore = (Button) findViewById(R.id.am_autostore);
		setLinearViewBounds(layoutParams, amAutostore, 0.10f, 0.050f,
				0.14583333f, 0);
		Button amPresetscan = (Button) findViewById(R.id.am_presetscan);
		// The preset-scan button's third argument is 0.0087, much smaller than the 0.1458 given to
		// autostore.
		setLinearViewBounds(layoutParams, amPresetscan, 0.10f, 0.050f,
				0.008695652f, 0);
		RelativeLayout amL2Layout = (RelativeLayout) findViewById(R.id.layout_AM_L2);
		setLinearRelativeBounds(layoutParams, amL2Layout, 0.425f, 0.05f, 0,
				0.08f);
		// Each row of six buttons uses offsets that step by 0.0725: 0, 0.0725, 0.145, 0.2175, 0.29
		// and 0.3625. Both rows use the same steps so the columns line up. A seventh column would
		// need 0.435.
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
		// The second row's last argument is 0.0167, where the first row's is 0.08.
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

}
