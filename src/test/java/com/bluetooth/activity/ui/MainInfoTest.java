/*
 * Checks the main screen's info keys and its Back key once a unit link is open. The info keys
 * start view, send-mail and licence info intents. Back shows an exit dialog whose cancel key
 * closes it and leaves the screen running.
 */
package com.bluetooth.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.UnitLink;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The info links of the main screen and the Back-key exit dialog. */
public class MainInfoTest extends UnitLink {

	/**
	 * getNextStartedActivity takes the intent off Robolectric's list, so each call sees only the
	 * start caused by its own click.
	 */
	private Intent opened(int id) {
		click(id);
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertOpens(String action, String data, int id) {
		Intent intent = opened(id);
		assertEquals(action, intent.getAction());
		assertEquals(data, intent.getDataString());
	}

	@Test
	public void theInfoLinksOpenTheManualLicenceMailAndWebsite() throws Exception {
		open("UM2 Marine");
		assertOpens(Intent.ACTION_VIEW, "http://vendor.example/manuals-guides", R.id.info_button1);
		assertEquals(EulActivityInfo.class.getName(), opened(R.id.info_button2).getComponent().getClassName());
		assertOpens(Intent.ACTION_SENDTO, "mailto:info@vendor.example", R.id.info_button3);
		assertOpens(Intent.ACTION_VIEW, "https://www.vendor.example", R.id.info_button4);

		// without a mail app the start throws and a toast says so
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(R.id.info_button3);
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAsksBeforeExitingAndCancelOnlyCloses() throws Exception {
		open("UM2 Marine");
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		// The negative key is the one labelled Exit and the positive key is Cancel, so cancelling
		// means clicking BUTTON_POSITIVE.
		assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// The app writes a 0x02 frame during this exchange; expect waits for it past frames of
		// other types.
		expect(0x02);
	}
}
