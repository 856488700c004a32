package com.bluetooth;

import static org.junit.Assert.assertEquals;

import com.bluetooth.activity.ui.MainControlActivity;

import org.junit.Test;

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
}
