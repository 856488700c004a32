/*
 * Tests SiriusXM direct channel entry and the lock code. Digits typed after a notice tune with
 * 0x45. A 0x26 in the 0x50 packet opens the code page, whose four digits go out as 0x46 and whose
 * enter key sends 0x47 and closes the page.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.asaelectronics.paudapp.tablet.R;
import com.jalnovex.view.Title1TextView;

import org.junit.Test;

public class SiriusXmKeypadTest extends SourceLink {

	@Test
	public void directChannelAndLockCode() throws Exception {
		open("UM2 Marine");
		packet(0x50, 5, 0, 0);
		expect(0x52);
		status(5, 1, 0, 0, 0x0b, 107, 2, 0);
		assertEquals("Subscription Updated", Title1TextView.getText());
		// The first key only clears the notice; a fourth digit is dropped.
		for (int key : new int[] { R.id.sirius0_9, R.id.sirius0_1, R.id.sirius0_0, R.id.sirius0_8, R.id.sirius0_5 })
			click(key);
		click(R.id.sirius0_enter);
		// Of keys 9, 1, 0, 8, 5 the 9 only clears the notice and the 5 is dropped, leaving 108.
		expect(0x45, 0, 108);

		packet(0x50, 5, 0x26, 0);
		assertTrue(shown(R.id.layout_sirius_ps));
		assertEquals("Channel 107 Lock", text(R.id.sirius_ps_text_channel));
		// Presets stay closed while the code is asked for.
		click(R.id.sirius0_presets);
		assertFalse(shown(R.id.layout_sirius_2));
		for (int key : new int[] { R.id.sirius_ps_1, R.id.sirius_ps_2, R.id.sirius_ps_9, R.id.sirius_ps_delete, R.id.sirius_ps_3,
				R.id.sirius_ps_4 })
			click(key);
		assertEquals("1234", text(R.id.sirius_ps_direct_tx));
		// 1234 is sent big-endian as 4, 0xd2, since 4 * 256 + 210 = 1234; the delete key removed
		// the 9.
		expect(0x46, 4, 0xd2);
		click(R.id.sirius_ps_enter);
		assertFalse(shown(R.id.layout_sirius_ps));
		expect(0x47);

		packet(0x50, 5, 0x26, 0);
		// Reopening the code page starts with an empty entry.
		assertEquals("", text(R.id.sirius_ps_direct_tx));
		packet(0x50, 5, 0, 0);
		assertFalse(shown(R.id.layout_sirius_ps));
	}
}
