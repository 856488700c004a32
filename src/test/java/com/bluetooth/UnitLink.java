package com.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bluetooth.activity.ui.MainControlActivity;
import com.bluetooth.stub.HeadUnit;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Base of the tests that run the main screen against the head unit stand-in: a paired unit named
 * like a supported model, connected over A2DP, as the tablet's Bluetooth host would have it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HeadUnit.class, qualifiers = "w1280dp-h800dp-land-mdpi")
public abstract class UnitLink {
	protected MainControlActivity activity;
	protected HeadUnit unit;

	/** Grants the install-time permissions and pairs the named units; the first is A2DP-connected. */
	public static BluetoothDevice[] pair(String... names) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH",
				"android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH_CONNECT", "android.permission.READ_PHONE_STATE");
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		BluetoothDevice[] devices = new BluetoothDevice[names.length];
		for (int i = 0; i < names.length; i++) {
			devices[i] = adapter.getRemoteDevice(String.format("00:11:22:33:44:%02X", i));
			shadowOf(devices[i]).setName(names[i]);
		}
		shadowOf(adapter).setBondedDevices(new HashSet<BluetoothDevice>(Arrays.asList(devices)));
		return devices;
	}

	public static void connectA2dp(BluetoothDevice device) {
		BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
		shadowOf(a2dp).addDevice(device, BluetoothProfile.STATE_CONNECTED);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileProxy(BluetoothProfile.A2DP, a2dp);
	}

	/** Opens the main screen with one A2DP-connected unit of this model and takes the link it opens. */
	protected void open(String model) throws Exception {
		connectA2dp(pair(model)[0]);
		activity = Robolectric.buildActivity(MainControlActivity.class).setup().get();
		idle(300);
		unit = HeadUnit.take();
		expect(0x01, 0x00);
	}

	/** Waits for the app to replace this link on its own and takes the new one, where the session starts again. */
	protected void reconnected(CommandChannel link) throws Exception {
		// AutoConnectThread asks for a scan every 3 s; the scan connects 100 ms later.
		for (int i = 0; i < 60 && MainControlActivity.connectThread == link; i++) {
			Thread.sleep(100);
			idle(100);
		}
		unit = HeadUnit.take();
		expect(0x01, 0x00);
	}

	protected static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Waits for the next frame of this type and checks its payload. Frames of other types (the
	 * timer's heartbeats and status requests) are answered with a 0x62 packet, as the unit answers
	 * each frame, so that the app's queue moves on.
	 */
	protected int[] expect(int... payload) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			int[] got = unit.next();
			if (got[0] == payload[0]) {
				assertArrayEquals(Arrays.toString(got), payload, Arrays.copyOf(got, payload.length));
				unit.send(0x62, 0);
				return got;
			}
			unit.send(0x62, 0);
		}
		throw new AssertionError("no frame of type " + Integer.toHexString(payload[0]));
	}

	/** Sends one packet to the app and lets the screen take it. */
	protected void packet(int... payload) throws Exception {
		unit.send(payload);
		for (int i = 0; i < 20; i++) {
			Thread.sleep(10);
			idle(0);
		}
	}

	protected void click(int id) {
		activity.findViewById(id).performClick();
		idle(0);
	}

	protected String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected boolean shown(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}
}
