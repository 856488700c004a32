/*
 * Tests the FM program-type page. A 0x13 packet disables or enables its key, and a tap on the key
 * sends 0x31, 2. The page shows while the 0x50 packet carries 0x1b. Rows are read from the list
 * adapter and picked by item click, and each pick sends 0x34 with a code. Paging runs over six
 * pages of five rows, so a row's code is (page - 1) * 5 + row.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.asaelectronics.paudapp.tablet.R;

import org.junit.Test;

public class FmPtyTest extends SourceLink {

	private void pick(int pos) {
		((ListView) activity.findViewById(R.id.listView_fm_pty)).performItemClick(null, pos, pos);
		idle(0);
	}

	private String row(int pos) {
		return row(R.id.listView_fm_pty, R.id.tv_liseview_fm_pty_item, pos).getText().toString();
	}

	@Test
	public void ptyCategoriesOnSixPages() throws Exception {
		open("UM2 Marine");
		packet(0x50, 1, 0, 0);
		expect(0x52);
		status(1, 1, 1, 0, 0, 98100, 3, 0);
		// 0x13 with 1 disables the PTY key and with 0 enables it.
		packet(0x13, 1);
		assertFalse(activity.findViewById(R.id.fm_pty).isEnabled());
		packet(0x13, 0);
		assertTrue(activity.findViewById(R.id.fm_pty).isEnabled());
		click(R.id.fm_pty);
		expect(0x31, 2);
		packet(0x50, 1, 0x1b, 0);
		assertTrue(shown(R.id.layout_fm_pty));
		assertFalse(shown(R.id.layout_fm));

		assertEquals("Sports", row(3));
		pick(3);
		expect(0x34, 3);
		click(R.id.fm_pty_page_right);
		assertEquals("Page 2/6", text(R.id.fm_pty_page));
		assertEquals("Rock", row(0));
		for (int i = 0; i < 5; i++)
			click(R.id.fm_pty_page_right);
		assertEquals("Page 6/6", text(R.id.fm_pty_page));
		assertEquals("Emergency!!", row(1));
		// The blank third row sends nothing; codes 24 to 26 go out as 29 to 31.
		pick(2);
		// Page 6 row 1 is code 5 * 5 + 1 = 26, so it goes out as 31; row 2 would be code 27, which
		// is blank.
		pick(1);
		expect(0x34, 31);
		click(R.id.fm_pty_page_left);
		assertEquals("Page 5/6", text(R.id.fm_pty_page));
		assertEquals("Weather", row(4));
		// Page 5 row 4 is code 4 * 5 + 4 = 24, sent as 29.
		pick(4);
		expect(0x34, 29);
		for (int i = 0; i < 5; i++)
			click(R.id.fm_pty_page_left);
		assertEquals("Page 1/6", text(R.id.fm_pty_page));

		// Without 0x1b in the 0x50 packet the FM page returns.
		packet(0x50, 1, 0, 0);
		assertTrue(shown(R.id.layout_fm));
		assertFalse(shown(R.id.layout_fm_pty));
	}
}
