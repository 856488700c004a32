/*
 * Shows the agreement again, read-only, together with the time it was accepted, and keeps the
 * process alive only if the user leaves through its OK button. The seven images are decoded with a
 * pixel budget equal to the screen size. The stored Ultramarine_EUL timestamp is reformatted into
 * the label. The OK button sets the static accepted flag before finishing, which stops onPause
 * from ending the process. The bitmaps are recycled in onDestroy.
 */
package com.bluetooth.activity.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.Constant;
import com.bluetooth.PreferenceStore;

public class EulActivityInfo extends Activity implements android.view.View.OnClickListener {

  /**
   * Static, so the value outlives an instance; onCreate resets it for each opening.
   */
  static boolean accepted = false;
  private ImageView bgImage1;
  private ImageView bgImage2;
  private ImageView bgImage3;
  private ImageView bgImage4;
  private ImageView bgImage5;
  private ImageView bgImage6;
  private ImageView bgImage7;
  private Bitmap bgBitmap1;
  private Bitmap bgBitmap2;
  private Bitmap bgBitmap3;
  private Bitmap bgBitmap4;
  private Bitmap bgBitmap5;
  private Bitmap bgBitmap6;
  private Bitmap bgBitmap7;
  private Button okButton;
  private TextView acceptedText;
  /**
   * Each bitmap starts null, so onDestroy skips any image that was never loaded.
   */
  public EulActivityInfo() {
    bgBitmap1 = null;
    bgBitmap2 = null;
    bgBitmap3 = null;
    bgBitmap4 = null;
    bgBitmap5 = null;
    bgBitmap6 = null;
    bgBitmap7 = null;
  }

  public void onClick(View view) {
    if (view.getId() == R.id.eul_info_button) {
      // Set before finish, whose pause then finds it true.
      accepted = true;
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Without this reset, a value of true left by an earlier visit would let Home or screen-off
    // leave the process running.
    accepted = false;
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.eul_info);
    DisplayMetrics displaymetrics = new DisplayMetrics();
    WindowManager windowmanager = getWindowManager();
    // Screen pixels become the per-image budget: a 1280x800 screen gives 1,024,000 pixels, passed
    // as width and height.
    windowmanager.getDefaultDisplay().getMetrics(displaymetrics);
    int width = displaymetrics.widthPixels;
    int height = displaymetrics.heightPixels;
    bgImage1 = (ImageView) findViewById(R.id.eul_imageView1);
    bgImage2 = (ImageView) findViewById(R.id.eul_imageView2);
    bgImage3 = (ImageView) findViewById(R.id.eul_imageView3);
    bgImage4 = (ImageView) findViewById(R.id.eul_imageView4);
    bgImage5 = (ImageView) findViewById(R.id.eul_imageView5);
    bgImage6 = (ImageView) findViewById(R.id.eul_imageView6);
    bgImage7 = (ImageView) findViewById(R.id.eul_imageView7);
    android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(width / 2, -2);
    bgBitmap1 = BitmapUtils.loadScaledBitmap(this, R.drawable.eul_bg1, width, height);
    bgImage1.setImageBitmap(bgBitmap1);
    bgBitmap2 = BitmapUtils.loadScaledBitmap(this, R.drawable.eul_bg2, width, height);
    bgImage2.setImageBitmap(bgBitmap2);
    bgBitmap3 = BitmapUtils.loadScaledBitmap(this, R.drawable.eul_bg3, width, height);
    bgImage3.setImageBitmap(bgBitmap3);
    bgBitmap4 = BitmapUtils.loadScaledBitmap(this, R.drawable.eul_bg4, width, height);
    bgImage4.setImageBitmap(bgBitmap4);
    bgBitmap5 = BitmapUtils.loadScaledBitmap(this, R.drawable.eul_bg5, width, height);
    bgImage5.setImageBitmap(bgBitmap5);
    bgBitmap6 = BitmapUtils.loadScaledBitmap(this, R.drawable.eul_bg6, width, height);
    bgImage6.setImageBitmap(bgBitmap6);
    bgBitmap7 = BitmapUtils.loadScaledBitmap(this, R.drawable.eul_bg7, width, height);
    bgImage7.setImageBitmap(bgBitmap7);
    acceptedText = (TextView) findViewById(R.id.eul_info_tv);
    okButton = (Button) findViewById(R.id.eul_info_button);
    okButton.setOnClickListener(this);
    // When no timestamp is stored, the label keeps its layout text and default font, and the
    // button keeps its default font.
    String s = PreferenceStore.getString(this, "Ultramarine_EUL","Ultramarine_EUL");
    if (!TextUtils.isEmpty(s)) {
      String s2 = "Accepted: ";
      // stored as yyyy_MM_dd_HH_mm_ss
      String as[] = s.split("_");
      // The value must split into at least six parts, or indexing throws; year, month and day are
      // joined by dashes and the time fields by colons.
      s2 = s2 + as[0] + "-" + as[1] + "-" + as[2] + " " + as[3] + ":" + as[4] + ":" + as[5];
      acceptedText.setText(s2);
      Typeface typeface = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/helveticamedium.ttf");
      acceptedText.setTypeface(typeface);
      okButton.setTypeface(typeface);
      // Size comes from the shared Constant value, not from the layout.
      acceptedText.setTextSize(Constant.labelTextSize);
    }
  }

  protected void onPause() {
    super.onPause();
    // Any pause not preceded by the OK button, such as Home, back or screen-off, ends the process.
    if (!accepted) {
      System.exit(0);
    }
  }

  /**
   * The bitmaps are released when the screen goes, not at the pause, while the views may still
   * draw them. The null and isRecycled checks make a second call do nothing.
   */
  protected void onDestroy() {
    super.onDestroy();
    if (bgBitmap1 != null && !bgBitmap1.isRecycled()) {
      bgBitmap1.recycle();
      bgBitmap1 = null;
    }
    if (bgBitmap2 != null && !bgBitmap2.isRecycled()) {
      bgBitmap2.recycle();
      bgBitmap2 = null;
    }
    if (bgBitmap3 != null && !bgBitmap3.isRecycled()) {
      bgBitmap3.recycle();
      bgBitmap3 = null;
    }
    if (bgBitmap4 != null && !bgBitmap4.isRecycled()) {
      bgBitmap4.recycle();
      bgBitmap4 = null;
    }
    if (bgBitmap5 != null && !bgBitmap5.isRecycled()) {
      bgBitmap5.recycle();
      bgBitmap5 = null;
    }
    if (bgBitmap6 != null && !bgBitmap6.isRecycled()) {
      bgBitmap6.recycle();
      bgBitmap6 = null;
    }
    if (bgBitmap7 != null && !bgBitmap7.isRecycled()) {
      bgBitmap7.recycle();
      bgBitmap7 = null;
    }
  }
}
