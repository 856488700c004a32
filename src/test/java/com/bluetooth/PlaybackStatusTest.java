/*
 * Checks what a 0x53 playback status shows for USB, iPod and Bluetooth: elapsed and remaining
 * time, the track number, and the look of the repeat, intro and random keys. It builds its packets
 * with the status and usb helpers of MediaPanelTest.
 */
package com.bluetooth;

import static com.bluetooth.MediaPanelTest.status;
import static com.bluetooth.MediaPanelTest.usb;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;

import org.junit.Test;

/**
 * The 0x53 playback status of USB, iPod and Bluetooth. Its own class: the mode keys' look is set
 * through views of the first main screen of the process.
 */
public class PlaybackStatusTest extends UnitLink {

	int color(int id) {
		return ((TextView) activity.findViewById(id)).getCurrentTextColor();
	}

	@Test
	public void playbackStatusShowsTimesAndModesPerSource() throws Exception {
		usb(this, status(3, 65, 200, 3, 1, 0, 2, 0));
		assertTrue(shown(R.id.layout_usb1));
		assertEquals("USB 1", text(R.id.top_name));
		// 65 s shows as 1:05; USB shows no remaining time.
		assertEquals("1:05", text(R.id.top_lTime));
		assertEquals("", text(R.id.top_rTime));
		// Track id 2 over the fixed value 9 gives "2/9".
		assertEquals("2/9", text(R.id.top_number));
		assertEquals("Repeat\nFolder", text(R.id.usb1_repeat));
		assertEquals(Color.BLACK, color(R.id.usb1_intro));
		assertEquals(Color.WHITE, color(R.id.usb1_random));

		packet(status(1, 65, 200, 4, 0, 1, 2, 0));
		assertTrue(shown(R.id.layout_usb_ipod));
		assertEquals("USB 1 iPod", text(R.id.top_name));
		// iPod shows remaining time as total minus current: 200 - 65 = 135 s, shown as -2:15.
		assertEquals("-2:15", text(R.id.top_rTime));
		assertEquals("Repeat\nAll", text(R.id.usb1_ipod_repeat));
		assertEquals(Color.BLACK, color(R.id.usb1_ipod_random));

		packet(0x50, 8, 1, 0);
		assertEquals("Bluetooth", text(R.id.top_name));
		expect(0x53);
		packet(status(5, 10, 70, 0, 0, 0, 1, 0));
		// Bluetooth: 70 - 10 = 60 s remaining, shown as -1:00.
		assertEquals("-1:00", text(R.id.top_rTime));
	}
}
