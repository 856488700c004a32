/*
 * Tests how the app takes up a unit: the 0x11 identity exchange that records the model name, a
 * unit that becomes A2DP-connected after a start with none, the Bluetooth-off prompt and its
 * result, and a second main screen built in the same process. Tests run in name order, so the test
 * whose name sorts first sees the process as it starts. Renaming a test can change which one that
 * is.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.ListView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.activity.ui.AudioPanelController;
import com.bluetooth.activity.ui.MainControlActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** In name order: the first test finds the process as it starts, with no unit chosen yet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConnectionTest extends UnitLink {

	@Test
	public void anA2dpConnectedUnitIsConnectedAndTheSessionStarts() throws Exception {
		open("UM2 Marine");
		// A 57-value 0x11 frame with the model text at offset 41; every other value stays 0.
		int[] identity = new int[57];
		identity[0] = 0x11;
		// ISO-8859-1 gives one byte per character, so "UM2" fills offsets 41 to 43.
		byte[] model = "UM2".getBytes("ISO-8859-1");
		for (int i = 0; i < model.length; i++)
			identity[41 + i] = model[i];
		expect(0x11);
		packet(identity);
		assertEquals("UM2", MainControlActivity.unitModel);
		expect(0x50);
	}

	@Test
	public void aUnitThatConnectsAfterAStartWithNoneIsTakenUp() throws Exception {
		// A device whose name is not known yet is no unit.
		connectA2dp(pair((String) null)[0]);
		activity = Robolectric.buildActivity(MainControlActivity.class).setup().get();
		idle(300);
		// The channel from before the unit connects; reconnected is handed it to compare with.
		CommandChannel link = MainControlActivity.connectThread;
		connectA2dp(pair("UM2")[0]);
		reconnected(link);
	}

	@Test
	public void bluetoothOffAsksToTurnItOnAndTheAppStaysUnderThePrompt() throws Exception {
		pair("UM2 Marine");
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
		ActivityController<MainControlActivity> main = Robolectric.buildActivity(MainControlActivity.class).setup();
		Intent prompt = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, prompt.getAction());
		// Pause, result, then resume follows the lifecycle of coming back from the system prompt;
		// the test passes if none of these steps throws.
		main.pause();
		shadowOf(main.get()).receiveResult(prompt, Activity.RESULT_OK, null);
		main.resume();
	}

	@Test
	public void theMainScreenMadeAgainHasTheSameSourcesAndItsOwnAudioPanel() throws Exception {
		pair();
		Robolectric.buildActivity(MainControlActivity.class).setup();
		activity = Robolectric.buildActivity(MainControlActivity.class).setup().get();
		// Eight source rows on the second screen, the same count as on the first.
		assertEquals(8, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
		AudioPanelController.getInstance(activity).disableZone3Controls();
		// Dimming zone 3 must reach this newest screen's layout, with alpha 0.3.
		assertEquals(0.3f, activity.findViewById(R.id.audio1_sub3_layout_RL).getAlpha(), 0);
	}
}
