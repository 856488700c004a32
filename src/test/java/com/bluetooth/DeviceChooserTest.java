/*
 * Tests the device chooser. Two units and a phone are paired and only the phone is A2DP-connected,
 * so the main screen starts BluetoothList with the two unit names. A tap on a row finishes the
 * chooser and connects to the device of that name, which then receives 0x01, 0x00.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bluetooth.activity.ui.MainControlActivity;
import com.bluetooth.stub.HeadUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Several paired units, none of them A2DP-connected: the app asks which one to connect. */
public class DeviceChooserTest extends UnitLink {

	@Test
	public void severalPairedUnitsOpenTheChooserAndThePickIsConnected() throws Exception {
		BluetoothDevice[] devices = pair("UM2 Bow", "PA4A Stern", "Phone");
		// The only A2DP-connected device is the phone, which is not among the names the chooser is
		// given.
		connectA2dp(devices[2]);
		activity = Robolectric.buildActivity(MainControlActivity.class).setup().get();
		idle(300);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(BluetoothList.class.getName(), intent.getComponent().getClassName());
		List<String> names = intent.getStringArrayListExtra("BLUE");
		// Compared as sets, so the order of the names in the extra does not matter.
		assertEquals(new HashSet<>(Arrays.asList("UM2 Bow", "PA4A Stern")), new HashSet<>(names));

		Activity chooser = Robolectric.buildActivity(BluetoothList.class, intent).setup().get();
		ListView list = (ListView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
		shadowOf(list).performItemClick(1);
		idle(0);
		assertTrue(chooser.isFinishing());
		unit = HeadUnit.take();
		// Row 1 shows names.get(1), so its name picks which of the two unit devices the unit must
		// be.
		assertSame(Shadow.extract(devices[names.get(1).equals("UM2 Bow") ? 0 : 1]), unit);
		expect(0x01, 0x00);
	}
}
