/*
 * Splash screen that sets a background, loads the stored counter into the shared Constant.status,
 * and starts SplashRunnable to choose the next screen after a delay. WelcomeButtonListener lets
 * the user move on earlier, and WelcomeHandler shows the warning panel when SplashRunnable asks
 * for it.
 */
package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Button;
import android.widget.LinearLayout;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.Constant;
import com.bluetooth.PreferenceStore;

public class WelcomeActivity extends Activity{
    private LinearLayout backgroundLayout;
    private float screenHeight;
    private float screenWidth;
    private Button welcomeButton;
    /**
     * Built during construction on the main thread, so it is bound to the main looper and its
     * messages can change views.
     */
    Handler messageHandler = new WelcomeHandler(this);


  @SuppressLint("NewApi")
  protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        backgroundLayout = (LinearLayout) findViewById(R.id.welcome_bg);
        // Decoded at full size in 16-bit colour, then wrapped as the layout background.
        Bitmap backgroundBitmap = BitmapUtils.loadRawBitmap(this, R.drawable.bg);
        backgroundLayout.setBackground(new BitmapDrawable(backgroundBitmap));
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        display.getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;
        welcomeButton = (Button) findViewById(R.id.welcome_button);
        welcomeButton.setOnClickListener(new WelcomeButtonListener(this));
        // Must come before the thread starts, because SplashRunnable reads Constant.status.
        Constant.status = PreferenceStore.getInt(this, "Ultramarine_Waring","Ultramarine_Waring");
        new Thread(new SplashRunnable(this)).start();
    }

}
