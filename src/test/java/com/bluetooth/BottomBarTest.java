/*
 * Drives the bottom bar of the main screen and checks the command frames it sends. It covers
 * single taps, held keys that repeat while time passes, the powered-off guard, and the volume bar
 * drawn from 0x51 packets. Each test opens the unit and sets its source with a 0x50 packet whose
 * first value 0 means powered off. It then alternates touches on views with the frame types it
 * expects. until() records every frame type it reads, so later assertions can count them or check
 * their order.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.asaelectronics.paudapp.tablet.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The bottom bar: volume, mute, play/pause and seek, held keys that repeat, and the volume bar (0x51). */
public class BottomBarTest extends SourceLink {

	/**
	 * Frame types read by until(), in the order they came; assertions count or search it once the
	 * frames up to a given type have been read.
	 */
	private final List<Integer> sent = new ArrayList<>();

	/** Answers the frames up to the next of this type and returns it; sent gets the types of all. */
	private int[] until(int type) throws Exception {
		int[] got;
		do {
			// The first value of a frame is its type; each frame is answered with 0x62, 0 before
			// the next one is read.
			sent.add((got = unit.next())[0]);
			unit.send(0x62, 0);
		} while (got[0] != type);
		return got;
	}

	/**
	 * Builds a one-pointer event at (1,1) with the given action, then calls idle(0) so the touch's
	 * handlers have run before the test goes on.
	 */
	private void touch(int id, int action) {
		activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
		idle(0);
	}

	/** Presses the key down long enough for a long click. */
	private void hold(int id) {
		touch(id, MotionEvent.ACTION_DOWN);
		// 1000 ms is longer than Android's long-press delay, so the key is already repeating when
		// hold returns.
		idle(1000);
	}

	@Test
	public void theKeysSendVolumeMutePlayAndSeek() throws Exception {
		open("UM2 Marine");
		// Source 8, which PlaybackStatusTest shows as "Bluetooth"; each tap below must give
		// exactly its one frame.
		packet(0x50, 8, 0, 0);
		click(R.id.iv_volumel_add);
		expect(0x23);
		click(R.id.iv_volumel_dec);
		expect(0x24);
		click(R.id.iv_play);
		expect(0x28);
		click(R.id.iv_rightgo);
		expect(0x29);
		click(R.id.iv_leftgo);
		expect(0x2A);

		// mute is on the bar of the AUX sources; the unit's mute state turns it to the muted key
		packet(0x50, 6, 0, 0);
		packet(0x54, 0);
		assertTrue(shown(R.id.iv_mute));
		click(R.id.iv_mute);
		expect(0x22);
		packet(0x50, 6, 0x07, 0);
		assertTrue(shown(R.id.iv_mute_seleted));
		assertFalse(shown(R.id.iv_mute));
	}

	@Test
	public void poweredOffTheKeysSendNothingButPower() throws Exception {
		open("UM2 Marine");
		packet(0x50, 0, 0, 0);
		click(R.id.iv_volumel_add);
		click(R.id.iv_play);
		click(R.id.iv_rightgo);
		click(R.id.iv_power);
		// until() reads every frame up to the power frame 0x20, so any volume, play or seek frame
		// sent before it would be in sent.
		until(0x20);
		assertFalse(sent.toString(), sent.contains(0x23) || sent.contains(0x28) || sent.contains(0x29));
	}

	@Test
	public void holdingVolumeUpRepeatsItUntilReleased() throws Exception {
		open("UM2 Marine");
		packet(0x50, 8, 0, 0);
		hold(R.id.iv_volumel_add);
		expect(0x23);
		expect(0x23);
		expect(0x23);
		touch(R.id.iv_volumel_add, MotionEvent.ACTION_UP);
		// A wall-clock wait, so that a repeat still running after the release would have time to
		// add more 0x23 frames before play.
		Thread.sleep(1000);
		click(R.id.iv_play);
		until(0x28);
		// indexOf equals lastIndexOf only when 0x23 occurs zero times or once, so at most one more
		// step followed the three read above.
		assertTrue(sent.toString(), sent.indexOf(0x23) == sent.lastIndexOf(0x23));
	}

	@Test
	public void holdingVolumeDownStepsFourTimesThenSetsTheLevelThreeBelow() throws Exception {
		open("UM2 Marine");
		packet(0x50, 8, 0, 0);
		packet(0x51, 20, 0, 0, 0, 0, 0, 0);
		ImageView bar = activity.findViewById(R.id.iv_volumebg_select);
		assertTrue(shown(R.id.iv_volumebg_select));
		// The bar width scales with the level out of 40: 1280 * 0.145 * 20 / 40 = 92.8 px, with 1
		// px tolerance.
		assertEquals(1280 * 0.145 * 20 / 40, ((BitmapDrawable) bar.getDrawable()).getBitmap().getWidth(), 1);
		hold(R.id.iv_volumel_dec);
		// Held down from level 20, the app sends 0x24 four times and then a 0x25 frame carrying
		// 17.
		assertEquals(20 - 3, until(0x25)[1]);
		assertEquals(sent.toString(), 4, Collections.frequency(sent, 0x24));
		touch(R.id.iv_volumel_dec, MotionEvent.ACTION_UP);
		// Level 0 hides the bar.
		packet(0x51, 0, 0, 0, 0, 0, 0, 0);
		assertFalse(shown(R.id.iv_volumebg_select));
	}

	@Test
	public void holdingSeekInSiriusXmEndsTheTuneSeekOnRelease() throws Exception {
		open("UM2 Marine");
		// Source 5 is the one the top bar names SXM.
		packet(0x50, 5, 0, 0);
		hold(R.id.iv_rightgo);
		expect(0x2B);
		touch(R.id.iv_rightgo, MotionEvent.ACTION_UP);
		expect(0x2E);
	}

	@Test
	public void theUnitsMuteStateStaysOnTheKeysWhenTheSourcePageIsRedrawn() throws Exception {
		open("UM2 Marine");
		packet(0x50, 6, 0x07, 0);
		packet(0x54, 0);
		assertTrue(shown(R.id.iv_mute_seleted));
		packet(0x50, 1, 0x07, 0);
		// Redrawing the page for source 1 must keep the muted background on the volume-down key.
		status(0, 2, 3, 0, 0, 1002, 2, 0);
		assertEquals(R.drawable.mute_left, shadowOf(activity.findViewById(R.id.iv_volumel_dec).getBackground()).getCreatedFromResId());
	}

	@Test
	public void holdingVolumeDownAtZeroMutesAgainOnceTheVolumeWasUp() throws Exception {
		open("UM2 Marine");
		packet(0x50, 8, 0, 0);
		// The second pass checks that, once the level went up to 3 and back to 0, a hold mutes
		// again and not only the first time.
		for (int i = 0; i < 2; i++) {
			packet(0x51, 0, 0, 0, 0, 0, 0, 0);
			hold(R.id.iv_volumel_dec);
			expect(0x22);
			touch(R.id.iv_volumel_dec, MotionEvent.ACTION_UP);
			packet(0x51, 3, 0, 0, 0, 0, 0, 0);
		}
	}
}
