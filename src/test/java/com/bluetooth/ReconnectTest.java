/*
 * Checks a dropped link. A disconnect broadcast for another address leaves the screen as it was.
 * One for the unit's address resets the power key and disables the seek key. The app then opens a
 * new channel, after which the key is enabled again.
 */
package com.bluetooth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.activity.ui.MainControlActivity;

import org.junit.Test;

/** A dropped link: the screen is reset and the app connects again on its own. */
public class ReconnectTest extends UnitLink {

	private void disconnected(String address) {
		activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE,
				BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)));
		idle(0);
	}

	@Test
	public void aDroppedLinkResetsTheScreenAndReconnects() throws Exception {
		open("UM2 Marine");
		packet(0x50, 8, 0, 0);
		// The channel before the drop, handed to reconnected to compare with.
		CommandChannel link = MainControlActivity.connectThread;
		unit.drop();
		// Not the unit's address, so the powered-on key stays shown.
		disconnected("00:11:22:33:44:99");
		assertTrue(shown(R.id.iv_power_select));
		disconnected("00:11:22:33:44:00");
		assertFalse(shown(R.id.iv_power_select));
		assertFalse(activity.findViewById(R.id.iv_rightgo).isEnabled());

		reconnected(link);
		assertTrue(activity.findViewById(R.id.iv_rightgo).isEnabled());
	}
}
