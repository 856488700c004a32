/*
 * Supplies screen code with fixed-order arrays of the Buttons and TextViews on one Activity,
 * grouped by panel. getInstance stores the Activity in a static field, and each getter looks its
 * views up by resource id against that Activity when the getter is called. Nothing is cached, so
 * each call builds a fresh array that reflects the layout showing at that moment. Callers pick a
 * view by its array position, so the order of ids in each getter is part of its contract.
 */
package com.bluetooth.activity.ui;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;

public class ActivityViews {
	private static ActivityViews instance;
	/**
	 * Static and shared by every caller. It stays null until getInstance receives a non-null
	 * Activity, and every getter dereferences it, so calling a getter before then throws
	 * NullPointerException.
	 */
	private static Activity activity;
	
	
	/**
	 * Returns the single shared instance and creates it on the first call. Passing null is
	 * allowed: it fetches the instance without changing which Activity the lookups use.
	 */
	public static ActivityViews getInstance(Activity newActivity){
		if(instance == null){
			instance = new ActivityViews();
		}
		// The latest non-null Activity is kept, so a main screen made again (after a rotation,
		// say) is the one every lookup runs against. A null argument leaves the field as it is.
		if(newActivity != null){
			activity = newActivity;
		}
		return instance;
	}
	
	/**
	 * Holds 14 entries: autostore at 0, preset scan at 1, and preset n at index n + 1, so preset
	 * 12 is at 13. findViewById returns null for an id that is not in the current content view,
	 * and the cast passes that null through. Entries are therefore null when this panel is not
	 * inflated, while a view of another type throws ClassCastException at the cast.
	 */
	public Button[] getAmButtons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.am_autostore),
			(Button)activity.findViewById(R.id.am_presetscan),
			(Button)activity.findViewById(R.id.am_1),
			(Button)activity.findViewById(R.id.am_2),
			(Button)activity.findViewById(R.id.am_3),
			(Button)activity.findViewById(R.id.am_4),
			(Button)activity.findViewById(R.id.am_5),
			(Button)activity.findViewById(R.id.am_6),
			(Button)activity.findViewById(R.id.am_7),
			(Button)activity.findViewById(R.id.am_8),
			(Button)activity.findViewById(R.id.am_9),
			(Button)activity.findViewById(R.id.am_10),
			(Button)activity.findViewById(R.id.am_11),
			(Button)activity.findViewById(R.id.am_12)
		};
	}
	
	/**
	 * Six entries; getAudio1Buttons lists the same controls in the same order with audio1 ids, so
	 * one index addresses the same control on either panel.
	 */
	public Button[] getAudio0Buttons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.audio0_Loudness),
			(Button)activity.findViewById(R.id.audio0_EqualizerPop),
			(Button)activity.findViewById(R.id.audio0_ZoneControl),
			(Button)activity.findViewById(R.id.audio0_ZonePresets),
			(Button)activity.findViewById(R.id.audio0_alarm),
			(Button)activity.findViewById(R.id.audio0_sleep)
		};
	}
	
	public Button[] getAudio1Buttons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.audio1_Loudness),
			(Button)activity.findViewById(R.id.audio1_EqualizerPop),
			(Button)activity.findViewById(R.id.audio1_ZoneControl),
			(Button)activity.findViewById(R.id.audio1_ZonePresets),
			(Button)activity.findViewById(R.id.audio1_alarm),
			(Button)activity.findViewById(R.id.audio1_sleep)
		};
	}
	
	/**
	 * The first four entries follow the audio0 and audio1 order. Indices 4 to 7 are looked up by
	 * the audio1 RL A to D button ids, whose text counterparts getAudio1RlTexts returns in the
	 * same A to D order.
	 */
	public Button[] getAudio2Buttons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.audio2_Loudness),
			(Button)activity.findViewById(R.id.audio2_EqualizerPop),
			(Button)activity.findViewById(R.id.audio2_ZoneControl),
			(Button)activity.findViewById(R.id.audio2_ZonePresets),
			(Button)activity.findViewById(R.id.audio1_RL_A_bt),
			(Button)activity.findViewById(R.id.audio1_RL_B_bt),
			(Button)activity.findViewById(R.id.audio1_RL_C_bt),
			(Button)activity.findViewById(R.id.audio1_RL_D_bt)
		};
	}
	
	public Button[] getDiscCdButtons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.disc_cd_intro),
			(Button)activity.findViewById(R.id.disc_cd_random),
			(Button)activity.findViewById(R.id.disc_cd_repeat)
		};
	}
	
	public Button[] getDiscCdRButtons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.disc_cd_r_intro),
			(Button)activity.findViewById(R.id.disc_cd_r_random),
			(Button)activity.findViewById(R.id.disc_cd_r_repeat),
			(Button)activity.findViewById(R.id.disc_cd_r_audio),
			(Button)activity.findViewById(R.id.disc_cd_r_video),
			(Button)activity.findViewById(R.id.disc_cd_r_photo)
		};
	}
	
	/**
	 * Holds 23 entries: six function buttons at 0 to 5, then digits 1 to 9 at 6 to 14, delete at
	 * 15, digit 0 at 16 and enter at 17. Up, left, center, right and down follow at 18 to 22.
	 * Digit d from 1 to 9 sits at d + 5, so digit 7 is at 12.
	 */
	public Button[] getDiscCdDvdButtons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.disc_cd_dvd_setup),
			(Button)activity.findViewById(R.id.disc_cd_dvd_menu),
			(Button)activity.findViewById(R.id.disc_cd_dvd_repeat),
			(Button)activity.findViewById(R.id.disc_cd_dvd_titleChapter),
			(Button)activity.findViewById(R.id.disc_cd_dvd_subtitle),
			(Button)activity.findViewById(R.id.disc_cd_dvd_language),
			(Button)activity.findViewById(R.id.disc_cd_dvd_1),
			(Button)activity.findViewById(R.id.disc_cd_dvd_2),
			(Button)activity.findViewById(R.id.disc_cd_dvd_3),
			(Button)activity.findViewById(R.id.disc_cd_dvd_4),
			(Button)activity.findViewById(R.id.disc_cd_dvd_5),
			(Button)activity.findViewById(R.id.disc_cd_dvd_6),
			(Button)activity.findViewById(R.id.disc_cd_dvd_7),
			(Button)activity.findViewById(R.id.disc_cd_dvd_8),
			(Button)activity.findViewById(R.id.disc_cd_dvd_9),
			(Button)activity.findViewById(R.id.disc_cd_dvd_delete),
			(Button)activity.findViewById(R.id.disc_cd_dvd_0),
			(Button)activity.findViewById(R.id.disc_cd_dvd_enter),
			(Button)activity.findViewById(R.id.disc_cd_dvd_up),
			(Button)activity.findViewById(R.id.disc_cd_dvd_left),
			(Button)activity.findViewById(R.id.disc_cd_dvd_center),
			(Button)activity.findViewById(R.id.disc_cd_dvd_right),
			(Button)activity.findViewById(R.id.disc_cd_dvd_down)
		};
	}
	
	/**
	 * Holds 21 entries. Autostore, preset scan and PTY take indices 0 to 2, so preset n is at n +
	 * 2, which puts preset 18 at 20.
	 */
	public Button[] getFmButtons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.fm_autostore),
			(Button)activity.findViewById(R.id.fm_presetscan),
			(Button)activity.findViewById(R.id.fm_pty),
			(Button)activity.findViewById(R.id.fm_1),
			(Button)activity.findViewById(R.id.fm_2),
			(Button)activity.findViewById(R.id.fm_3),
			(Button)activity.findViewById(R.id.fm_4),
			(Button)activity.findViewById(R.id.fm_5),
			(Button)activity.findViewById(R.id.fm_6),
			(Button)activity.findViewById(R.id.fm_7),
			(Button)activity.findViewById(R.id.fm_8),
			(Button)activity.findViewById(R.id.fm_9),
			(Button)activity.findViewById(R.id.fm_10),
			(Button)activity.findViewById(R.id.fm_11),
			(Button)activity.findViewById(R.id.fm_12),
			(Button)activity.findViewById(R.id.fm_13),
			(Button)activity.findViewById(R.id.fm_14),
			(Button)activity.findViewById(R.id.fm_15),
			(Button)activity.findViewById(R.id.fm_16),
			(Button)activity.findViewById(R.id.fm_17),
			(Button)activity.findViewById(R.id.fm_18)
		};
	}

	public Button[] getFmPtyButtons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.fm_pty_Store),
			(Button)activity.findViewById(R.id.fm_pty_Scan),
			(Button)activity.findViewById(R.id.fm_pty_PTY)
		};
	}

	/**
	 * Keypad order: digits 1 to 9 at indices 0 to 8, delete at 9, digit 0 at 10 and enter at 11,
	 * so digit d from 1 to 9 is at d - 1.
	 */
	public Button[] getSiriusPsButtons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.sirius_ps_1),
			(Button)activity.findViewById(R.id.sirius_ps_2),
			(Button)activity.findViewById(R.id.sirius_ps_3),
			(Button)activity.findViewById(R.id.sirius_ps_4),
			(Button)activity.findViewById(R.id.sirius_ps_5),
			(Button)activity.findViewById(R.id.sirius_ps_6),
			(Button)activity.findViewById(R.id.sirius_ps_7),
			(Button)activity.findViewById(R.id.sirius_ps_8),
			(Button)activity.findViewById(R.id.sirius_ps_9),
			(Button)activity.findViewById(R.id.sirius_ps_delete),
			(Button)activity.findViewById(R.id.sirius_ps_0),
			(Button)activity.findViewById(R.id.sirius_ps_enter)
		};
	}
	
	/**
	 * Four mode buttons come first, then the keypad layout of getSiriusPsButtons shifted by four.
	 * Digit d from 1 to 9 is at d + 3, delete at 13, digit 0 at 14 and enter at 15.
	 */
	public Button[] getSirius0Buttons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.sirius0_categories),
			(Button)activity.findViewById(R.id.sirius0_presets),
			(Button)activity.findViewById(R.id.sirius0_scan),
			(Button)activity.findViewById(R.id.sirius0_direct),
			(Button)activity.findViewById(R.id.sirius0_1),
			(Button)activity.findViewById(R.id.sirius0_2),
			(Button)activity.findViewById(R.id.sirius0_3),
			(Button)activity.findViewById(R.id.sirius0_4),
			(Button)activity.findViewById(R.id.sirius0_5),
			(Button)activity.findViewById(R.id.sirius0_6),
			(Button)activity.findViewById(R.id.sirius0_7),
			(Button)activity.findViewById(R.id.sirius0_8),
			(Button)activity.findViewById(R.id.sirius0_9),
			(Button)activity.findViewById(R.id.sirius0_delete),
			(Button)activity.findViewById(R.id.sirius0_0),
			(Button)activity.findViewById(R.id.sirius0_enter)
		};
	}
	
	/**
	 * Seven entries; getSirius2Buttons lists the same controls in the same order with sirius2 ids.
	 */
	public Button[] getSirius1Buttons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.sirius1_categories),
			(Button)activity.findViewById(R.id.sirius1_presets),
			(Button)activity.findViewById(R.id.sirius1_scan),
			(Button)activity.findViewById(R.id.sirius1_direct),
			(Button)activity.findViewById(R.id.sirius1_audio),
			(Button)activity.findViewById(R.id.sirius1_video),
			(Button)activity.findViewById(R.id.sirius1_info)
		};
	}
	
	public Button[] getSirius2Buttons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.sirius2_categories),
			(Button)activity.findViewById(R.id.sirius2_presets),
			(Button)activity.findViewById(R.id.sirius2_scan),
			(Button)activity.findViewById(R.id.sirius2_direct),
			(Button)activity.findViewById(R.id.sirius2_audio),
			(Button)activity.findViewById(R.id.sirius2_video),
			(Button)activity.findViewById(R.id.sirius2_info)
		};
	}
	
	public Button[] getUsb1Buttons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.usb1_intro),
			(Button)activity.findViewById(R.id.usb1_random),
			(Button)activity.findViewById(R.id.usb1_repeat)
		};
	}
	
	/**
	 * Three entries like getUsb1Buttons, but index 0 is the return button rather than intro.
	 */
	public Button[] getUsb1IpodButtons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.usb1_ipod_return),
			(Button)activity.findViewById(R.id.usb1_ipod_random),
			(Button)activity.findViewById(R.id.usb1_ipod_repeat)
		};
	}
	
	/**
	 * wx1 to wx7 sit at indices 0 to 6, so wx n is at n - 1.
	 */
	public Button[] getWeatherButtons(){
		return new Button[]{
			(Button)activity.findViewById(R.id.weather_wx1),
			(Button)activity.findViewById(R.id.weather_wx2),
			(Button)activity.findViewById(R.id.weather_wx3),
			(Button)activity.findViewById(R.id.weather_wx4),
			(Button)activity.findViewById(R.id.weather_wx5),
			(Button)activity.findViewById(R.id.weather_wx6),
			(Button)activity.findViewById(R.id.weather_wx7)
		};
	}

	/**
	 * Six entries, indexed 0 to 5 by the digit in each id. The middle three ids lack the 0 in
	 * their prefix, so they resolve to whichever views carry those ids in the current layout.
	 */
	public TextView[] getAudio0BassTexts(){
		return new TextView[]{
			(TextView)activity.findViewById(R.id.audio0_bass0),
			(TextView)activity.findViewById(R.id.audio0_bass1),
			(TextView)activity.findViewById(R.id.audio_bass2),
			(TextView)activity.findViewById(R.id.audio_bass3),
			(TextView)activity.findViewById(R.id.audio_bass4),
			(TextView)activity.findViewById(R.id.audio0_bass5)
		};
	}
	
	/**
	 * Eight entries that alternate main and subwoofer for groups 1 to 4. Group g has its main text
	 * at 2(g - 1) and its subwoofer text one index later, so group 3 gives 4 and 5.
	 */
	public TextView[] getAudio1SpeakerTexts(){
		return new TextView[]{
			(TextView)activity.findViewById(R.id.audio1_main1),
			(TextView)activity.findViewById(R.id.audio1_subwoofer1),
			(TextView)activity.findViewById(R.id.audio1_main2),
			(TextView)activity.findViewById(R.id.audio1_subwoofer2),
			(TextView)activity.findViewById(R.id.audio1_main3),
			(TextView)activity.findViewById(R.id.audio1_subwoofer3),
			(TextView)activity.findViewById(R.id.audio1_main4),
			(TextView)activity.findViewById(R.id.audio1_subwoofer4)
		};
	}
	
	public TextView[] getAudio1RlTexts(){
		return new TextView[]{
			(TextView)activity.findViewById(R.id.audio1_RL_A_tv),
			(TextView)activity.findViewById(R.id.audio1_RL_B_tv),
			(TextView)activity.findViewById(R.id.audio1_RL_C_tv),
			(TextView)activity.findViewById(R.id.audio1_RL_D_tv)
		};
	}
	
	/**
	 * Five entries. The trailing comma after the last lookup is legal in a Java array initializer
	 * and adds no element, so top_rTime is at index 4.
	 */
	public TextView[] getTopTexts(){
		return new TextView[]{
			(TextView)activity.findViewById(R.id.top_text_remind),
			(TextView)activity.findViewById(R.id.top_lTime),
			(TextView)activity.findViewById(R.id.top_name),
			(TextView)activity.findViewById(R.id.top_number),
			(TextView)activity.findViewById(R.id.top_rTime),
		};
	}
}
