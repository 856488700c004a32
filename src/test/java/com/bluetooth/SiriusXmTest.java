/*
 * Tests the SiriusXM main and channel pages. 0x56 text packets fill the title lines by field, and
 * status code 0x0a replaces them with the locked notice. 0x61 rows fill the channel list, a tap on
 * a row tunes with 0x40, and the scan key sends 0x44.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.jalnovex.view.Title1TextView;
import com.jalnovex.view.Title2TextView;
import com.jalnovex.view.Title3TextView;

import org.junit.Test;

public class SiriusXmTest extends SourceLink {

	private TextView row(int pos) {
		return row(R.id.listView_sirius1, R.id.tv_liseview_sirius1_item, pos);
	}

	/** Row pos of a five-row page of count channels. */
	private void channel(int pos, int count, int channel, String name) throws Exception {
		// The channel is at value 5, the position at 9 and the count at 13, the same layout as the
		// 0x61 rows in MediaPanelTest.
		packet(name, 0x61, 0, 0, 0, 0, channel, 0, 0, 0, pos, 0, 0, 0, count);
	}

	@Test
	public void channelTitlesListAndScan() throws Exception {
		open("UM2 Marine");
		packet(0x50, 5, 0, 0);
		assertTrue(shown(R.id.sirius_XM_bg));
		assertTrue(shown(R.id.layout_sirius_0));
		assertEquals("SXM", text(R.id.top_name));
		expect(0x52);
		status(5, 1, 0, 0, 0, 107, 2, 0);
		// The last header value picks the field: 0 title, 4 artist, 6 song; the third line joins
		// the channel, artist and song with dashes.
		packet("Hits 1", 0x56, 0, 0);
		packet("Artist", 0x56, 0, 4);
		packet("Song", 0x56, 0, 6);
		assertEquals("Hits 1", Title1TextView.getText());
		assertEquals("107 - Artist - Song", Title3TextView.getText());
		// 0x0a in the fifth slot shows the locked notice and blanks the third line.
		status(5, 1, 0, 0, 0x0a, 107, 2, 0);
		assertEquals("Channel 107", Title1TextView.getText());
		assertEquals("Channel Locked", Title2TextView.getText());
		assertEquals("", Title3TextView.getText());

		click(R.id.sirius0_categories);
		assertTrue(shown(R.id.layout_sirius_1));
		assertFalse(shown(R.id.layout_sirius_0));
		channel(0, 3, 106, "Pop");
		channel(1, 3, 107, "Hits 1");
		channel(2, 3, 108, "Jazz");
		assertEquals("106 Pop", row(0).getText().toString());
		assertEquals("108 Jazz", row(2).getText().toString());
		// Row 3 lies past the count of 3, so it is blank.
		assertEquals("", row(3).getText().toString());
		// Row 1 holds channel 107, the channel in the status, and is marked.
		assertTrue(selected(row(1)));
		assertFalse(selected(row(0)));
		// The channel already playing is not tuned again.
		row(1).performClick();
		row(2).performClick();
		idle(0);
		// The tap on row 1 sent nothing, so the next frame is the 0x40 for channel 108, carried as
		// its last value.
		expect(0x40, 0, 0, 0, 108);

		click(R.id.sirius1_scan);
		expect(0x44);
	}
}
