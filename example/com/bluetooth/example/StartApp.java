package com.bluetooth.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.PacketHandler;
import com.bluetooth.RadioController;
import com.bluetooth.UnitLink;
import com.bluetooth.activity.ui.EulActivity;
import com.bluetooth.activity.ui.MainControlActivity;
import com.bluetooth.activity.ui.WarningActivity;
import com.bluetooth.activity.ui.WelcomeActivity;
import com.bluetooth.stub.HeadUnit;
import com.jalnovex.view.Title2TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, the way a first-time user starts it: welcome, licence
 * accepted, warning OK, main screen. The host's part: a paired "UM2" unit connected over A2DP,
 * whose serial link ends at the head unit stand-in. Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HeadUnit.class, qualifiers = "w1280dp-h800dp-land-mdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		UnitLink.connectA2dp(UnitLink.pair("UM2")[0]);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		save(welcome, "1-welcome");
		Intent next = waitForStart(welcome);
		EulActivity licence = Robolectric.buildActivity(EulActivity.class, next).setup().get();
		save(licence, "2-licence");
		licence.findViewById(R.id.eul_bt1).performClick();
		WarningActivity warning = Robolectric.buildActivity(WarningActivity.class, shadowOf(licence).getNextStartedActivity()).setup().get();
		save(warning, "3-warning");
		warning.findViewById(R.id.warning_button).performClick();
		MainControlActivity main = Robolectric.buildActivity(MainControlActivity.class, shadowOf(warning).getNextStartedActivity()).setup().get();
		idle(300);
		HeadUnit unit = HeadUnit.take();
		System.out.println("app sent: " + RadioController.toHex(unit.next()));
		int[] identity = new int[57];
		identity[0] = 0x11;
		identity[41] = 'U';
		identity[42] = 'M';
		identity[43] = '2';
		unit.send(identity);
		System.out.println("app sent: " + RadioController.toHex(unit.next()));
		unit.send(0x50, 1, 0, 0);
		unit.send(0x52, 1, 1, 0, 0, 0, 0x00, 0x01, 0x7F, 0x34, 3, 0, 0);
		unit.send(0x51, 20, 0, 0, 0, 0, 0, 0);
		for (int i = 0; i < 50; i++) {
			Thread.sleep(10);
			idle(0);
		}
		System.out.println("power on: " + (main.findViewById(R.id.iv_power_select).getVisibility() == View.VISIBLE));
		System.out.println("source: " + ((TextView) main.findViewById(R.id.top_name)).getText());
		System.out.println("frequency: " + Title2TextView.getText());
		System.out.println("volume: " + PacketHandler.volumeLevel);
		save(main, "4-main");
	}

	private static Intent waitForStart(Activity activity) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			Intent intent = shadowOf(activity).getNextStartedActivity();
			if (intent != null)
				return intent;
			Thread.sleep(10);
			idle(0);
		}
		throw new AssertionError("the welcome screen started nothing");
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void save(Activity activity, String name) throws Exception {
		View view = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/screens/" + name + ".png");
	}
}
