/*
 * Tests the USB, iPod, Bluetooth and disc panels using frames built here. status() lays out a 0x53
 * playback status and row() a 0x61 list row. usb() powers the unit into USB and answers the app's
 * two 0x53 requests. The playing-row mark follows both the track id and the folder in the status.
 * Taps on rows send 0x40, or 0x41 for the disc list, with the row's track index, and each
 * transport key sends its one command byte.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;

import org.junit.Test;

/** USB, iPod and Bluetooth playback and the disc list: status, folders, pages, rows and keys. */
public class MediaPanelTest extends UnitLink {

	/** A 0x53 playback status; page 3 is USB, 1 iPod, 5 Bluetooth; times in seconds. */
	static int[] status(int page, int cur, int total, int repeat, int intro, int random, int id, int folder) {
		// The current time is split big-endian over values 3 and 4, so 300 s becomes 1, 44; total
		// is one value, the id is at 13, a fixed 9 at 15, the page at 17 and the folder at 23.
		return new int[] { 0x53, 0, 0, cur >> 8, cur & 255, 0, 0, 0, total, repeat, intro, random, 0, id, 0, 9, 0, page,
				0, 0, 0, 0, 0, folder, 0, 0 };
	}

	/** A 0x61 list row: item n of count, its track index and title. */
	void row(int n, int count, int index, String title) throws Exception {
		// A 14-value header, then one value per character of the title.
		int[] p = new int[14 + title.length()];
		p[0] = 0x61;
		p[5] = index;
		p[9] = n;
		p[13] = count;
		for (int i = 0; i < title.length(); i++)
			p[14 + i] = title.charAt(i);
		packet(p);
	}

	/** Powers the unit on in its USB 1 input and answers the app's requests with this status. */
	static void usb(UnitLink t, int[] status) throws Exception {
		t.open("UM2 Marine");
		// The app asks for a status after the 0x50 and again after the 0x54; input 3 gives USB 1,
		// while input 4 in the next test gives USB 2.
		t.packet(0x50, 4, 1, 0);
		t.expect(0x53);
		t.packet(0x54, 3);
		t.expect(0x53);
		t.packet(status);
	}

	TextView row(int list, int item, int i) {
		// Waits 100 ms so the list has laid out its rows before getChildAt is used; i is a visible
		// row, not an item number.
		idle(100);
		return (TextView) ((ListView) activity.findViewById(list)).getChildAt(i).findViewById(item);
	}

	@Test
	public void usbFolderPageAndRowsShowAndATapPicksTheRowsTrack() throws Exception {
		usb(this, status(3, 0, 0, 0, 0, 0, 0, 0));
		packet(0x60, 1, 0, 5, 0, 0, 0, 0, 0, 0, 'J', 'a', 'z', 'z', 0);
		assertEquals("Jazz", text(R.id.usb1_Albums));
		// Items 10 and 11 land at rows 0 and 1 of the second page; the tap on the untitled row 0
		// must send nothing, so the next frame is the 0x40 for 41.
		row(10, 17, 40, "");
		row(11, 17, 41, "Blue");
		assertEquals("Page 2/2", text(R.id.usb_page));
		assertEquals("Blue", row(R.id.listView_usb1, R.id.tv_liseview_usb1_item, 1).getText().toString());
		row(R.id.listView_usb1, R.id.tv_liseview_usb1_item, 0).performClick();
		row(R.id.listView_usb1, R.id.tv_liseview_usb1_item, 1).performClick();
		expect(0x40, 0, 0, 0, 41);
	}

	@Test
	public void iPodPagesHoldEightRowsAndATapPicksTheRowsTrack() throws Exception {
		usb(this, status(1, 0, 0, 0, 0, 0, 0, 0));
		packet(0x60, 1, 0, 5, 0, 0, 0, 0, 0, 0, 'P', 'o', 'p');
		assertEquals("Pop", text(R.id.usb_ipod_Folder));
		// With eight rows a page, item 9 of 17 is row 0 of page 2 of 3, since 17 items need three
		// pages.
		row(9, 17, 70, "Song");
		assertEquals("Page 2/3", text(R.id.usb_ipod_page));
		row(R.id.listView_usb1_ipod, R.id.tv_liseview_usb1_ipod_item, 0).performClick();
		expect(0x40, 0, 0, 0, 70);
	}

	@Test
	public void anIpodOnTheUsb2InputShowsTheUsb2IpodPage() throws Exception {
		open("UM2 Marine");
		packet(0x50, 4, 1, 0);
		expect(0x53);
		packet(0x54, 4);
		expect(0x53);
		packet(status(1, 0, 0, 0, 0, 0, 0, 0));
		assertTrue(shown(R.id.layout_usb_ipod));
		assertEquals("USB 2 iPod", text(R.id.top_name));
	}

	@Test
	public void aPlayingRowIsMarkedOnlyInTheFolderItCameFrom() throws Exception {
		usb(this, status(3, 0, 0, 0, 0, 0, 0, 0));
		packet(0x60, 1, 0, 5, 0, 0, 0, 0, 0, 0, 'A');
		row(1, 2, 40, "Red");
		row(2, 2, 41, "Blue");
		// Track id 2 marks item 2 black only while the status folder 5 equals the value 5 of the
		// 0x60 packet; folder 6 leaves it white.
		packet(status(3, 0, 0, 0, 0, 0, 2, 5));
		assertEquals(Color.BLACK, row(R.id.listView_usb1, R.id.tv_liseview_usb1_item, 1).getCurrentTextColor());
		packet(status(3, 0, 0, 0, 0, 0, 2, 6));
		assertEquals(Color.WHITE, row(R.id.listView_usb1, R.id.tv_liseview_usb1_item, 1).getCurrentTextColor());
	}

	@Test
	public void discListRowsPickTheirPageItem() throws Exception {
		usb(this, status(3, 0, 0, 0, 0, 0, 0, 0));
		row(1, 2, 40, "");
		row(2, 2, 41, "Blue");
		ListView disc = (ListView) activity.findViewById(R.id.listView_disc_cd_r);
		// Position 0 holds the untitled item; only the pick at position 1 sends 0x41, with index
		// 41.
		disc.performItemClick(null, 0, 0);
		disc.performItemClick(null, 1, 1);
		expect(0x41, 0, 0, 0, 41);
	}

	@Test
	public void transportKeysSendTheirCommands() throws Exception {
		open("UM2 Marine");
		int[][] keys = { { R.id.usb1_intro, 0x38 }, { R.id.usb1_random, 0x39 }, { R.id.usb1_repeat, 0x3A },
				{ R.id.usb1_folder_left, 0x3B }, { R.id.usb1_folder_right, 0x3C }, { R.id.usb1_page_left, 0x3D },
				{ R.id.usb1_page_right, 0x3E }, { R.id.usb1_ipod_return, 0x3F }, { R.id.usb1_ipod_random, 0x39 },
				{ R.id.usb1_ipod_repeat, 0x3A }, { R.id.usb1_ipod_folder_left, 0x3B }, { R.id.usb1_ipod_folder_right, 0x3C },
				{ R.id.usb1_ipod_page_left, 0x3D }, { R.id.usb1_ipod_page_right, 0x3E }, { R.id.disc_cd_intro, 0x38 },
				{ R.id.disc_cd_random, 0x39 }, { R.id.disc_cd_repeat, 0x3A } };
		// Each key's frame is read before the next click, so a missing or wrong frame fails at
		// that key.
		for (int[] key : keys) {
			click(key[0]);
			expect(key[1]);
		}
	}
}
