package com.bluetooth;

import static org.junit.Assert.assertEquals;

import com.bluetooth.activity.ui.MainControlActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;

/** In name order: the first test finds the process as it starts, with no unit chosen yet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConnectionTest extends UnitLink {

	@Test
	public void anA2dpConnectedUnitIsConnectedAndTheSessionStarts() throws Exception {
		open("UM2 Marine");
		int[] identity = new int[57];
		identity[0] = 0x11;
		byte[] model = "UM2".getBytes("ISO-8859-1");
		for (int i = 0; i < model.length; i++)
			identity[41 + i] = model[i];
		expect(0x11);
		packet(identity);
		assertEquals("UM2", MainControlActivity.currentTitle2);
		expect(0x50);
	}

	@Test
	public void aUnitThatConnectsAfterAStartWithNoneIsTakenUp() throws Exception {
		pair();
		activity = Robolectric.buildActivity(MainControlActivity.class).setup().get();
		idle(300);
		CommandChannel link = MainControlActivity.connectThread;
		connectA2dp(pair("UM2")[0]);
		reconnected(link);
	}
}
