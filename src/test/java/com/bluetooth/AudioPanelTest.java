package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;

import org.junit.Test;

import java.util.Arrays;

/** The audio panel: its keys, sliders, zones by model and the zone presets list. */
public class AudioPanelTest extends UnitLink {

	/** Opens the main screen for a unit that names its model in the identity packet and is on. */
	void on(String model) throws Exception {
		open("PA4A Marine");
		identity(model);
		packet(0x50, 3, 1, 0);
	}

	void identity(String model) throws Exception {
		int[] p = new int[57];
		p[0] = 0x11;
		for (int i = 0; i < model.length(); i++)
			p[41 + i] = model.charAt(i);
		packet(p);
	}

	void keys(int[][] keys) throws Exception {
		for (int[] key : keys) {
			click(key[0]);
			expect(Arrays.copyOfRange(key, 1, key.length));
		}
	}

	int margin(int id) {
		return ((RelativeLayout.LayoutParams) activity.findViewById(id).getLayoutParams()).leftMargin;
	}

	@Test
	public void audioKeysSendTheirCommandsWhileTheUnitIsOn() throws Exception {
		open("PA4A Marine");
		packet(0x50, 0, 0, 0);
		click(R.id.iv_audio);
		assertFalse(shown(R.id.layout_audio_0));
		packet(0x50, 3, 1, 0);
		click(R.id.iv_audio);
		assertTrue(shown(R.id.layout_audio_0));
		keys(new int[][] { { R.id.audio0_EqualizerPop, 0x68 }, { R.id.audio0_Loudness, 0x69 }, { R.id.audio0_alarm, 0x6A },
				{ R.id.audio0_sleep, 0x6B }, { R.id.audio0_boost0, 0x6C, 0 }, { R.id.audio0_cut0, 0x6C, 1 }, { R.id.audio0_boost1, 0x6D, 0 },
				{ R.id.audio0_boost2, 0x6D, 4 }, { R.id.audio0_boost3, 0x6D, 1 }, { R.id.audio0_boost4, 0x6D, 2 },
				{ R.id.audio0_boost5, 0x6D, 3 }, { R.id.audio0_cut1, 0x6E, 0 }, { R.id.audio0_cut2, 0x6E, 4 },
				{ R.id.audio0_cut3, 0x6E, 1 }, { R.id.audio0_cut4, 0x6E, 2 }, { R.id.audio0_cut5, 0x6E, 3 } });
	}

	@Test
	public void slidersTakeTheirRangeFrom0x5cAndTheirLevelFrom0x5f() throws Exception {
		on("UM2");
		click(R.id.iv_audio);
		int base = margin(R.id.audio0_move1_RL), rear = margin(R.id.audio0_move2_RL);
		int width = activity.findViewById(R.id.audio0_move1).getWidth();
		assertTrue(width > 0);
		int[] range = new int[21];
		range[0] = 0x5c;
		range[11] = range[13] = 0xF6;
		range[12] = range[14] = 10;
		packet(range);
		int[] levels = new int[21];
		levels[0] = 0x5f;
		levels[11] = levels[12] = 0xF8;
		packet(levels);
		assertEquals(base - width * 8 / 10, margin(R.id.audio0_move1_RL));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.audio0_move1).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.audio0_move5).getVisibility());
		assertEquals(rear, margin(R.id.audio0_move2_RL));
	}

	@Test
	public void zonesAreNumberedForUm2AndLetteredForUm1aAndSendTheirLevels() throws Exception {
		on("UM2");
		click(R.id.iv_audio);
		assertEquals("Zone 1", text(R.id.audio1_RL_A_tv));
		assertEquals("Zone 4", text(R.id.audio1_RL_D_tv));
		assertFalse(activity.findViewById(R.id.audio0_ZonePresets).isEnabled());
		click(R.id.audio0_ZoneControl);
		assertTrue(shown(R.id.layout_audio_1));
		keys(new int[][] { { R.id.audio1_main1_boost, 0x6F, 0, 0 }, { R.id.audio1_main2_cut, 0x6F, 1, 1 },
				{ R.id.audio1_sub3_boost, 0x6F, 2, 9 }, { R.id.audio1_sub4_cut, 0x6F, 3, 10 } });

		identity("UM1A");
		click(R.id.iv_audio);
		assertEquals("Zone A", text(R.id.audio1_RL_A_tv));
		assertEquals("Zone D", text(R.id.audio1_RL_D_tv));
		assertTrue(activity.findViewById(R.id.audio0_ZonePresets).isEnabled());
	}

	@Test
	public void zonePresetsListShowsTheUnitsNamesAndARowPicksItsPreset() throws Exception {
		on("UM1A");
		click(R.id.iv_audio);
		click(R.id.audio0_ZonePresets);
		assertTrue(shown(R.id.layout_audio_2));
		expect(0x59);
		packet(0x59, 1, 0);
		packet(0x59, 2, 'D', 'e', 'c', 'k', 0);
		ListView list = (ListView) activity.findViewById(R.id.listView_audio2);
		idle(100);
		assertEquals("Deck", ((TextView) list.getChildAt(2).findViewById(R.id.tv_liseview_audio2_item)).getText().toString());
		list.performItemClick(list.getChildAt(1), 1, 1);
		list.performItemClick(list.getChildAt(2), 2, 2);
		expect(0x4C, 2);
	}

	@Test
	public void closingTheAudioPanelBringsBackTheSourcePage() throws Exception {
		open("UM2 Marine");
		packet(0x50, 2, 0, 0);
		click(R.id.iv_audio);
		assertFalse(shown(R.id.layout_weather));
		click(R.id.iv_audio_select);
		assertTrue(shown(R.id.layout_weather));
	}

	/** 0x5f with these zone sub flags (bit 0 zone 1 to bit 3 zone 4). */
	void zones(int subFlags) throws Exception {
		int[] levels = new int[21];
		levels[0] = 0x5f;
		levels[17] = subFlags;
		packet(levels);
	}

	@Test
	public void aZoneWithoutItsSubFlagDimsItsMainAndSubRows() throws Exception {
		on("UM1A");
		zones(0x0B);
		assertEquals(0.3f, activity.findViewById(R.id.audio1_main3_layout_RL).getAlpha(), 0.01);
		assertEquals(0.3f, activity.findViewById(R.id.audio1_sub3_layout_RL).getAlpha(), 0.01);
		assertEquals(1f, activity.findViewById(R.id.audio1_sub4_layout_RL).getAlpha(), 0.01);
	}

	@Test
	public void um2GreysOutAndDisablesTheSubKeysOfAZoneWithItsSubFlag() throws Exception {
		on("UM2");
		zones(0x0F);
		for (int id : new int[] { R.id.audio1_sub1_boost, R.id.audio1_sub2_cut, R.id.audio1_sub3_boost, R.id.audio1_sub4_cut })
			assertFalse(activity.findViewById(id).isEnabled());
		assertTrue(activity.findViewById(R.id.audio1_main1_boost).isEnabled());
	}
}
