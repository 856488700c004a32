/*
 * Covers the app's start routing. With no acceptance stamp stored, the welcome screen opens the
 * licence; otherwise it opens the main screen. Each launch is counted in preferences, and once the
 * stored count reaches 29 a warning panel is shown instead and the count is reset. The licence
 * screen stamps the acceptance time, resets the count and leads to the warning screen, whose
 * button opens the main screen. Started screens are read from Robolectric's record of started
 * intents.
 */
package com.bluetooth.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.function.BooleanSupplier;

/** Launch routing (welcome screen, splash, start button) and the licence with its warning screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private WelcomeActivity welcome;

	/**
	 * A null stamp leaves the licence unaccepted. The count is always written, so each test starts
	 * from a known launch count.
	 */
	private void stored(String stamp, int count) {
		if (stamp != null)
			PreferenceStore.putString(app, "Ultramarine_EUL", "Ultramarine_EUL", stamp);
		PreferenceStore.putInt(app, "Ultramarine_Waring", "Ultramarine_Waring", count);
	}

	private int count() {
		return PreferenceStore.getInt(app, "Ultramarine_Waring", "Ultramarine_Waring");
	}

	/** Polls until the splash thread is done, letting the main looper run what it posts. */
	private void await(BooleanSupplier done) throws Exception {
		// The 5 s limit turns a hung splash into a failed assertion instead of a stuck test. The
		// sleep gives the splash thread time to post to the main looper.
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean()) {
			assertTrue("splash never finished", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private boolean warningShown() {
		return welcome.findViewById(R.id.welcome_warning_RL).getVisibility() == View.VISIBLE;
	}

	/**
	 * Takes the next started intent off the list, so a second call only sees a later start; it
	 * returns null when nothing was started.
	 */
	private Class<?> next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : classOf(intent);
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private void launch() throws Exception {
		welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
	}

	@Test
	public void firstLaunchOpensTheLicenceAndCountsTheLaunch() throws Exception {
		stored(null, 5);
		launch();
		await(welcome::isFinishing);
		assertEquals(EulActivity.class, next(welcome));
		assertEquals(6, count());
	}

	@Test
	public void anAcceptedLicenceOpensTheMainScreenUpToTheTwentyEighthLaunch() throws Exception {
		stored("2026_01_02_03_04_05", 28);
		launch();
		await(welcome::isFinishing);
		assertEquals(MainControlActivity.class, next(welcome));
		assertEquals(29, count());
		assertFalse(warningShown());
	}

	@Test
	public void theTwentyNinthLaunchShowsTheWarningPanelAndResetsTheCount() throws Exception {
		stored("2026_01_02_03_04_05", 29);
		launch();
		await(this::warningShown);
		assertEquals(0, count());
		assertNull(next(welcome));
		assertFalse(welcome.isFinishing());
	}

	@Test
	public void theStartButtonLeavesWithoutWaiting() throws Exception {
		stored("2026_01_02_03_04_05", 29);
		launch();
		// The click starts the main screen before the splash ends. The later await shows that the
		// warning panel still appears on this screen.
		welcome.findViewById(R.id.welcome_button).performClick();
		assertEquals(MainControlActivity.class, next(welcome));
		assertTrue(welcome.isFinishing());
		await(this::warningShown);
	}

	@Test
	public void acceptingStampsTheLicenceResetsTheCountAndTheWarningLeadsToTheMainScreen() throws Exception {
		stored(null, 12);
		// Rounded down to a whole second because the stamp keeps only seconds: at 12345 ms the
		// lower bound is 12000.
		long before = System.currentTimeMillis() / 1000 * 1000;
		ActivityController<EulActivity> licence = Robolectric.buildActivity(EulActivity.class).setup();
		EulActivity eul = licence.get();
		eul.findViewById(R.id.eul_bt1).performClick();
		String stamp = PreferenceStore.getString(app, "Ultramarine_EUL", "Ultramarine_EUL");
		long at = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").parse(stamp).getTime();
		assertTrue(stamp, stamp.matches("\\d{4}(_\\d\\d){5}") && at >= before && at <= System.currentTimeMillis());
		assertEquals(0, count());
		// Peeked, not taken, so next still finds it and the same intent can start the warning
		// screen below.
		Intent intent = shadowOf(eul).peekNextStartedActivity();
		assertEquals(WarningActivity.class, next(eul));
		assertTrue(eul.isFinishing());
		// The finish pauses the licence screen; the app goes on to the warning screen.
		licence.pause();

		WarningActivity warning = Robolectric.buildActivity(WarningActivity.class, intent).setup().get();
		warning.findViewById(R.id.warning_button).performClick();
		assertEquals(MainControlActivity.class, next(warning));
		assertTrue(warning.isFinishing());
	}

	@Test
	public void decliningOnlyCloses() {
		stored(null, 12);
		EulActivity eul = Robolectric.buildActivity(EulActivity.class).setup().get();
		eul.findViewById(R.id.eul_bt2).performClick();
		// Declining writes no stamp and leaves the count at 12.
		assertEquals("", PreferenceStore.getString(app, "Ultramarine_EUL", "Ultramarine_EUL"));
		assertEquals(12, count());
		assertNull(next(eul));
		assertTrue(eul.isFinishing());
	}
}
