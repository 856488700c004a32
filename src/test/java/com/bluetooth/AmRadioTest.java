package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.asaelectronics.paudapp.tablet.R;
import com.jalnovex.view.Title2TextView;

import org.junit.Test;

public class AmRadioTest extends SourceLink {

	private int signal() {
		return shadowOf(activity.findViewById(R.id.top_rssi).getBackground()).getCreatedFromResId();
	}

	@Test
	public void amStationPresetsAndNames() throws Exception {
		open("UM2 Marine");
		packet(0x50, 1, 0, 0);
		expect(0x52);
		// band 2, its preset 3: preset 9 of twelve
		status(0, 2, 3, 0, 0, 1002, 2, 0);
		assertTrue(shown(R.id.layout_am));
		assertEquals("AM", text(R.id.top_name));
		assertTrue(shown(R.id.top_rssi));
		assertEquals("1002 kHz", Title2TextView.getText());
		assertEquals(R.drawable.radio_streng2, signal());
		assertTrue(selected(R.id.am_9));
		// Off a preset, seeking, with a signal level out of range
		status(0, 2, 0, 0, 1, 1002, 7, 0);
		assertEquals("Seek...", Title2TextView.getText());
		assertEquals(R.drawable.radio_streng2, signal());
		assertFalse(selected(R.id.am_9));

		click(R.id.am_1);
		expect(0x30, 2);
		longClick(R.id.am_12);
		expect(0x32, 11);
		click(R.id.am_autostore);
		expect(0x30, 0);
		click(R.id.am_presetscan);
		expect(0x30, 1);

		packet("KABC  ", 0x5d, 0, 0, 3, 0, 0, 0);
		assertEquals("KABC", text(R.id.am_3));
	}
}
