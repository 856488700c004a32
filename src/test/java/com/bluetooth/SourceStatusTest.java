/*
 * Checks how the main screen reacts to power and source status packets and which frames it writes
 * back. The power icons, the top bar's source name, the scrolling title text and the mute key
 * picture follow the packet's bytes, and the power key writes two frames.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.asaelectronics.paudapp.tablet.R;
import com.jalnovex.view.Title2TextView;

import org.junit.Test;

/** The power and source status (0x50): power, the source shown, the unit's states and the power key. */
public class SourceStatusTest extends UnitLink {

	@Test
	public void theStatusShowsPowerTheSourceAndTheUnitsStates() throws Exception {
		open("UM2 Marine");
		packet(0x50, 8, 0, 0);
		assertTrue(shown(R.id.iv_power_select));
		assertFalse(shown(R.id.iv_power));
		assertEquals("Bluetooth", text(R.id.top_name));
		expect(0x53);
		expect(0x56);

		packet(0x50, 8, 0x0b, 0);
		assertEquals("Upgrading", Title2TextView.getText());
		packet(0x50, 8, 0x00, 0);
		assertEquals("", Title2TextView.getText());
		packet(0x50, 8, 0x07, 0);
		assertEquals(R.drawable.mute_left, shadowOf(activity.findViewById(R.id.iv_volumel_dec).getBackground()).getCreatedFromResId());

		// expect drops frames of other types, so 0x21 has to arrive before 0x20 for both checks to
		// pass.
		click(R.id.iv_power_select);
		expect(0x21);
		expect(0x20);
		packet(0x50, 0, 0, 0);
		assertTrue(shown(R.id.iv_power));
		assertFalse(activity.findViewById(R.id.iv_rightgo).isEnabled());
	}
}
