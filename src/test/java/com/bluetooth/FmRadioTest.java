/*
 * Checks the FM page driven by 0x52 status packets: the frequency text, the RDS program type, the
 * preset highlight, the frames sent by preset, autostore and preset-scan keys, and a 0x5d packet
 * that names a preset.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.asaelectronics.paudapp.tablet.R;
import com.jalnovex.view.Title2TextView;
import com.jalnovex.view.Title3TextView;

import org.junit.Test;

public class FmRadioTest extends SourceLink {

	@Test
	public void fmStationPtyPresetsAndNames() throws Exception {
		open("UM2 Marine");
		packet(0x50, 1, 0, 0);
		expect(0x52);
		// band 2, its preset 3: preset 9; RDS with PTY code 29 (Weather, after the 24 codes 0 to 23)
		status(1, 2, 3, 0x04, 0, 98100, 3, 29);
		assertTrue(shown(R.id.layout_fm));
		assertEquals("FM", text(R.id.top_name));
		assertEquals("98.1 MHz", Title2TextView.getText());
		assertEquals("Weather", Title3TextView.getText());
		assertTrue(selected(R.id.fm_9));
		// Kind 3 shows two decimals; with rds 0 the PTY line is hidden, and preset 0 highlights no
		// key.
		status(3, 1, 0, 0, 0, 98100, 3, 0);
		assertEquals("98.10 MHz", Title2TextView.getText());
		assertFalse(shown(R.id.top_title3));
		assertFalse(selected(R.id.fm_9));

		click(R.id.fm_1);
		expect(0x31, 3);
		longClick(R.id.fm_18);
		// A long press on fm_18 sends 17, one less than the key's number.
		expect(0x32, 17);
		click(R.id.fm_autostore);
		expect(0x31, 0);
		click(R.id.fm_presetscan);
		expect(0x31, 1);

		packet("Jazz FM", 0x5d, 1, 0, 18, 0, 0, 0);
		assertEquals("Jazz FM", text(R.id.fm_18));
	}
}
