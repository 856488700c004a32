package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;

import org.junit.Test;

/** The source list: a tap on an available source switches to it; sources the unit lacks are grey and ignored. */
public class SourceListTest extends UnitLink {

	/**
	 * Lets the main looper run for 20 ms first, so the list has redrawn from the last packet
	 * before its colour is read; the row is found by its text.
	 */
	private TextView row(String name) {
		idle(20);
		return (TextView) shadowOf((ListView) activity.findViewById(R.id.listView)).findItemContainingText(name)
				.findViewById(R.id.tv_liseview_main_item);
	}

	private void tap(String name) {
		row(name).performClick();
		idle(0);
	}

	@Test
	public void aTapSwitchesToAnAvailableSourceAndTheOthersAreIgnored() throws Exception {
		open("UM2 Marine");
		packet(0x50, 8, 0, 0);
		packet(0x58, 0, 0, 0, 0x02);
		assertEquals(Color.GRAY, row("USB1").getCurrentTextColor());
		assertEquals(Color.WHITE, row("Weather").getCurrentTextColor());
		// expect returns the first 0x70 frame it sees, so a frame sent by the grey USB1 row would
		// fail the check for Weather's 7.
		tap("USB1");
		tap("Weather");
		expect(0x70, 7);

		packet(0x58, 0, 0, 0, 0x22);
		tap("SiriusXM");
		expect(0x70, 4);
		tap("Weather");
		expect(0x70, 7);
	}

	@Test
	public void theSourcesRowIsSelectedAgainWhenTheUnitComesBackOnInIt() throws Exception {
		open("UM2 Marine");
		packet(0x50, 8, 0, 0);
		packet(0x58, 0, 0, 0, 0);
		assertEquals(Color.BLACK, row("Bluetooth").getCurrentTextColor());
		packet(0x50, 0, 0, 0);
		packet(0x58, 0, 0, 0, 0);
		assertEquals(Color.WHITE, row("Bluetooth").getCurrentTextColor());
		packet(0x50, 8, 0, 0);
		assertEquals(Color.BLACK, row("Bluetooth").getCurrentTextColor());
	}
}
