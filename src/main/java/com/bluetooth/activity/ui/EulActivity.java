/*
 * Shows the agreement as seven stacked images with accept and decline buttons, and holds the app
 * process on this screen. Accepting stores the current time as an underscore-separated string
 * under the Ultramarine_EUL key, resets the Ultramarine_Waring counter to 0, opens WarningActivity
 * and closes this screen. Declining only closes it. onPause then ends the process unless accept
 * set the accepted flag first.
 */
package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EulActivity extends Activity implements android.view.View.OnClickListener {
    private ImageView bgImage1;
    private ImageView bgImage2;
    private ImageView bgImage3;
    private ImageView bgImage4;
    private ImageView bgImage5;
    private ImageView bgImage6;
    private ImageView bgImage7;
    /**
     * Bitmaps are decoded at full size and kept for the life of the screen.
     */
    private Bitmap bgBitmap1;
    private Bitmap bgBitmap2;
    private Bitmap bgBitmap3;
    private Bitmap bgBitmap4;
    private Bitmap bgBitmap5;
    private Bitmap bgBitmap6;
    private Bitmap bgBitmap7;
    private Button acceptButton;
    private Button declineButton;
    // Set by eul_bt1, so that the pause after accepting leaves the warning screen to open.
    private boolean accepted;

    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.eul_bt1:
            // The underscore-separated pattern is what EulActivityInfo splits into six parts for
            // display.
            String date = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date(System.currentTimeMillis()));
            PreferenceStore.putString(this,"Ultramarine_EUL","Ultramarine_EUL", date);
            startActivity(new Intent(this, WarningActivity.class));
            // Resetting to 0 restarts the counter that SplashRunnable compares with 29 and
            // increments.
            PreferenceStore.putInt(this, "Ultramarine_Waring","Ultramarine_Waring", 0);
            // The pause caused by startActivity and finish is delivered after this handler
            // returns, so the flag is already set when onPause reads it.
            accepted = true;
            // falls through: accepting also closes this screen
        case R.id.eul_bt2:
            finish();
            break;
        default:
            break;
        }
    }

    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.eul_aml);
        bgImage1 = (ImageView) findViewById(R.id.eul_imageView1);
        bgImage2 = (ImageView) findViewById(R.id.eul_imageView2);
        bgImage3 = (ImageView) findViewById(R.id.eul_imageView3);
        bgImage4 = (ImageView) findViewById(R.id.eul_imageView4);
        bgImage5 = (ImageView) findViewById(R.id.eul_imageView5);
        bgImage6 = (ImageView) findViewById(R.id.eul_imageView6);
        bgImage7 = (ImageView) findViewById(R.id.eul_imageView7);
        // Unlike EulActivityInfo, these images are not sampled to the screen size.
        bgBitmap1 = BitmapUtils.loadRawBitmap(this, R.drawable.eul_bg1);
        bgImage1.setImageBitmap(bgBitmap1);
        bgBitmap2 = BitmapUtils.loadRawBitmap(this, R.drawable.eul_bg2);
        bgImage2.setImageBitmap(bgBitmap2);
        bgBitmap3 = BitmapUtils.loadRawBitmap(this, R.drawable.eul_bg3);
        bgImage3.setImageBitmap(bgBitmap3);
        bgBitmap4 = BitmapUtils.loadRawBitmap(this, R.drawable.eul_bg4);
        bgImage4.setImageBitmap(bgBitmap4);
        bgBitmap5 = BitmapUtils.loadRawBitmap(this, R.drawable.eul_bg5);
        bgImage5.setImageBitmap(bgBitmap5);
        bgBitmap6 = BitmapUtils.loadRawBitmap(this, R.drawable.eul_bg6);
        bgImage6.setImageBitmap(bgBitmap6);
        bgBitmap7 = BitmapUtils.loadRawBitmap(this, R.drawable.eul_bg7);
        bgImage7.setImageBitmap(bgBitmap7);
        acceptButton = (Button) findViewById(R.id.eul_bt1);
        declineButton = (Button) findViewById(R.id.eul_bt2);
        // One typeface is loaded from assets and shared by both buttons.
        Typeface typeface = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/helveticamedium.ttf");
        acceptButton.setTypeface(typeface);
        declineButton.setTypeface(typeface);
        acceptButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
    }

    /**
     * Every pause but the one after accepting ends the process: Home, screen-off and the finish()
     * after eul_bt2.
     */
    protected void onPause() {
        // The exit happens after super.onPause, so the framework's pause bookkeeping has run.
        super.onPause();
        if (!accepted) {
            System.exit(0);//终止虚拟机运行
        }
    }
}
