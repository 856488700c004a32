/*
 * Tests the SiriusXM preset list. Opening it sends 0x5d, and names arrive as 0x5d packets with a
 * preset number and a channel. Rows read "preset:  channel name", with the playing preset in
 * black. A tap sends 0x4a and a long press 0x4b with the preset number, over four pages of five
 * rows.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;

import org.junit.Test;

public class SiriusXmPresetTest extends SourceLink {

	private TextView row(int pos) {
		return row(R.id.listView_sirius2, R.id.tv_liseview_sirius2_item, pos);
	}

	private void name(int preset, int channel, String name) throws Exception {
		// The preset is at value 3 and the channel at value 6, then the text.
		packet(name, 0x5d, 5, 0, preset, 0, 0, channel);
	}

	@Test
	public void presetsOnFourPages() throws Exception {
		open("UM2 Marine");
		packet(0x50, 5, 0, 0);
		expect(0x52);
		click(R.id.sirius0_presets);
		assertTrue(shown(R.id.layout_sirius_2));
		expect(0x5d);
		name(1, 106, "Pop");
		name(3, 107, "Hits 1");
		name(16, 200, "Talk");
		// Rows 0 and 2 of page 1 hold presets 1 and 3.
		assertEquals("1:  106 Pop", row(0).getText().toString());
		assertEquals("3:  107 Hits 1", row(2).getText().toString());
		// Band 1, its preset 3, is playing.
		status(5, 1, 3, 0, 0, 107, 2, 0);
		assertTrue(selected(row(2)));
		assertFalse(selected(row(0)));

		// A tap on the preset playing sends nothing.
		row(2).performClick();
		row(0).performClick();
		idle(0);
		// Only the tap on row 0 sends a frame, for preset 1; the tap on the playing row 2 sent
		// nothing.
		expect(0x4a, 1);
		// The long press is taken whole: no tap follows it when the finger lifts.
		assertTrue(row(1).performLongClick());
		idle(0);
		// A long press on row 1 stores preset 2 and marks that row as playing.
		expect(0x4b, 2);
		assertTrue(selected(row(1)));

		click(R.id.sirius2_page_right);
		assertEquals("Page 2/4", text(R.id.sirius2_page));
		// Page 2 holds presets 6 to 10, none of which has a name.
		assertEquals("", row(0).getText().toString());
		for (int i = 0; i < 3; i++)
			click(R.id.sirius2_page_right);
		assertEquals("Page 4/4", text(R.id.sirius2_page));
		// With five rows a page, page 4 starts at (4 - 1) * 5 + 1 = 16, so its row 3 would be
		// preset 19.
		assertEquals("16:  200 Talk", row(0).getText().toString());
		// Past preset 18 nothing is sent.
		row(3).performClick();
		row(0).performClick();
		idle(0);
		expect(0x4a, 16);
		for (int i = 0; i < 4; i++)
			click(R.id.sirius2_page_left);
		assertEquals("Page 1/4", text(R.id.sirius2_page));
		assertEquals("1:  106 Pop", row(0).getText().toString());
	}
}
