/*
 * Drives how the audio panels look: it highlights or clears preset and source buttons, dims and
 * disables groups of zone controls, and stretches level-bar images to show a value. Button arrays
 * come from ActivityViews for the stored activity, and zone controls are looked up by id on that
 * same activity. getInstance must therefore have received a non-null activity before any other
 * method runs. Level bars are made by drawing a drawable into a bitmap, scaling that bitmap with a
 * matrix to the target size, and wrapping the result as a new BitmapDrawable. A selected button
 * gets the button_rm_select background and black text; a reset restores button_rm and white text.
 */
package com.bluetooth.activity.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.asaelectronics.paudapp.tablet.R;

public class AudioPanelController {
    private static AudioPanelController instance;
    /**
     * Static, so every caller shares one activity, and each ActivityViews lookup below uses
     * whichever activity was passed last.
     */
    private static Activity activity;

    /**
     * Draws the drawable at its intrinsic size into a new bitmap. Non-opaque drawables get
     * ARGB_8888 so their alpha is kept; opaque ones use the smaller RGB_565. The intrinsic width
     * and height must be positive, because Bitmap.createBitmap rejects zero or negative sizes and
     * drawables without an intrinsic size report -1.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        // draw paints within the current bounds, so the bounds are set to the bitmap's full area
        // first.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bmp;
    }

    /**
     * Each scale factor is the target size over the intrinsic size. For example, a 200x40 drawable
     * asked for 50x40 gets factors 0.25 and 1.0, which yields a 50x40 bitmap. The input drawable
     * is left as it is and a new drawable is returned.
     */
    private Drawable scaleDrawable(Drawable drawable, float width, float height) {
        int oWidth = drawable.getIntrinsicWidth();
        int oHeight = drawable.getIntrinsicHeight();
        Bitmap bmp = drawableToBitmap(drawable);
        Matrix matrix = new Matrix();
        float scaleWidth = width / oWidth;
        float scaleHeight = height / oHeight;
        matrix.postScale(scaleWidth, scaleHeight);
        // Makes a scaled copy of the full source bitmap through the matrix; the true flag turns on
        // filtering so the stretched bar is smoothed.
        bmp = Bitmap.createBitmap(bmp, 0, 0, oWidth, oHeight, matrix, true);
        return new BitmapDrawable(null, bmp);
    }

    /**
     * Integer overload of the scaler. Both sizes are cast to float before dividing, because
     * integer division would truncate the factor, for example 3/4 to 0.
     */
    private Drawable scaleDrawable(Drawable drawable, int width, int height) {
        int oWidth = drawable.getIntrinsicWidth();
        int oHeight = drawable.getIntrinsicHeight();
        Bitmap bmp = drawableToBitmap(drawable);
        Matrix matrix = new Matrix();
        float scaleWidth = (float) width / oWidth;
        float scaleHeight = (float) height / oHeight;
        matrix.postScale(scaleWidth, scaleHeight);
        bmp = Bitmap.createBitmap(bmp, 0, 0, oWidth, oHeight, matrix, true);
        return new BitmapDrawable(null, bmp);
    }

    /**
     * Creates the shared instance on the first call. Each non-null argument replaces the activity,
     * and every method below works on the latest one.
     */
    public static AudioPanelController getInstance(Activity act) {
        if (instance == null) {
            instance = new AudioPanelController();
        }
        if (act != null)
            activity = act;
        return instance;
    }

    public AudioPanelController() {

    }

    /**
     * Clears only the buttons from index 2 upward, which are the AM presets; indexes 0 and 1 keep
     * their state.
     */
    public void resetAmPresetButtons(){
        Button[] buttons = ActivityViews.getInstance(activity).getAmButtons();
        int num = buttons.length;
        for(int i = 2; i < num; i++){
            buttons[i].setBackgroundResource(R.drawable.button_rm);
            buttons[i].setTextColor(Color.WHITE);
        }
    }
    /**
     * Only highlights the button and does not clear the others. There is no bounds check, so i
     * must be a valid index into the AM button array.
     */
    public void selectAmButton(int i){
        Button[] buttons = ActivityViews.getInstance(activity).getAmButtons();
        buttons[i].setBackgroundResource(R.drawable.button_rm_select);
        buttons[i].setTextColor(Color.BLACK);
    }
    /**
     * A number at or below zero hides the bar. A number above maxNumber returns and leaves the bar
     * as it is. Otherwise the bar's width is 14.5% of the screen width times number/maxNumber.
     */
    public void setScaledImage(Activity activity, ImageView imgAudio1SubCut, Drawable imgSubVolume, float number, float maxNumber) {
        if (imgSubVolume == null)
            return;
        if (number <= 0) {
            scaleDrawable(imgSubVolume, 1.0f, 1.0f);
            imgAudio1SubCut.setVisibility(View.INVISIBLE);
        } else if (number > maxNumber)
            return;
        else {
            // Example: with screenWidth 1280, number 5 and maxNumber 10, the width is 1280 × 0.145
            // × 0.5 = 92.8 px. The height is the view's current height, so the view must already
            // be laid out, since getHeight is 0 before layout.
            Drawable scaledImg = scaleDrawable(imgSubVolume, MainControlActivity.screenWidth * 0.145f * (number / maxNumber), imgAudio1SubCut.getHeight());
            if (scaledImg != null) {
                imgAudio1SubCut.setImageDrawable(scaledImg);
                imgAudio1SubCut.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Integer version, where the bar's width is a fraction of the view's current width instead of
     * the screen width.
     */
    public void setScaledImage(Activity activity, ImageView imgAudio1SubCut, Drawable imgSubVolume, int number, int maxNumber) {
        if (imgSubVolume == null)
            return;
        if (number <= 0) {
            scaleDrawable(imgSubVolume, 1, 1);
            imgAudio1SubCut.setVisibility(View.INVISIBLE);
        } else if (number > maxNumber)
            return;
        else {
            // The multiplication comes before the division to keep precision. For example, width
            // 300, number 3 and maxNumber 8 give 900/8 = 112; dividing 3/8 first would give 0.
            Drawable scaledImg = scaleDrawable(imgSubVolume, imgAudio1SubCut.getWidth() * number / maxNumber, imgAudio1SubCut.getHeight());
            if (scaledImg != null) {
                imgAudio1SubCut.setImageDrawable(scaledImg);
                imgAudio1SubCut.setVisibility(View.VISIBLE);
            }
        }
    }

    // Puts the layout's left margin at 622/2500 of the screen width.
    public void resetLayoutMargin(Activity activity, RelativeLayout layout) {
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // screenWidth * 622 is computed as an int and then divided as a float before truncation.
        // For example, 1280 gives 796160 / 2500 = 318.46, so the margin is 318.
        lParams.leftMargin = (int) (MainControlActivity.screenWidth * 622 / 2500.0f);
        layout.setLayoutParams(lParams);
    }

    // A positive displacement grows the image to the right; a negative one moves
    // the layout left by the same amount the image grows.
    public void slideImage(Activity activity, RelativeLayout layout, ImageView imgAudio1SubVolume, Drawable imgSubVolume, int x_displace, int originX, int sWidth) {
        if (imgSubVolume == null)
            return;
        // newDX is half the spare width, and any displacement larger than it is ignored. For
        // example, sWidth 800 and originX 200 give newDX 300; x_displace 150 then scales the image
        // to half the view's width.
        int newDX = (sWidth - originX) / 2;
        int dx = Math.abs(x_displace);
        if (dx > newDX)
            return;
        // The margin is reset to its base first so that left shifts from successive calls do not
        // pile up.
        resetLayoutMargin(activity, layout);
        if (x_displace > 0) {
            Drawable scaledImg = scaleDrawable(imgSubVolume, imgAudio1SubVolume.getWidth() * x_displace / newDX, imgAudio1SubVolume.getHeight());
            if (scaledImg != null) {
                imgAudio1SubVolume.setImageDrawable(scaledImg);
                imgAudio1SubVolume.setVisibility(View.VISIBLE);
            }
        } else if (x_displace < 0) {
            int offsetX = -x_displace;
            RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            // The margin shrinks by exactly the width the image is scaled to below, so the image
            // appears to grow leftward from a fixed right edge.
            lParams.leftMargin -= imgAudio1SubVolume.getWidth() * offsetX / newDX;
            Log.d("morgan", String.valueOf(lParams.leftMargin));
            layout.setLayoutParams(lParams);
            Drawable scaledImg = scaleDrawable(imgSubVolume, imgAudio1SubVolume.getWidth() * offsetX / newDX, imgAudio1SubVolume.getHeight());
            if (scaledImg != null) {
                imgAudio1SubVolume.setImageDrawable(scaledImg);
                imgAudio1SubVolume.setVisibility(View.VISIBLE);
            }
        } else {
            // A displacement of zero hides the image.
            scaleDrawable(imgSubVolume, 1, imgAudio1SubVolume.getHeight());
            imgAudio1SubVolume.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Puts zone 1's main and sub groups back to full opacity and re-enables their cut and boost
     * buttons; disableZone1Controls undoes this with alpha 0.3. Every id must exist in the current
     * activity's layout, or the cast call throws.
     */
    public void enableZone1Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio1_main1_layout_RL)).setAlpha(1.0f);
        ((RelativeLayout) activity.findViewById(R.id.audio1_sub1_layout_RL)).setAlpha(1.0f);
        ((Button) activity.findViewById(R.id.audio1_main1_cut)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_main1_boost)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_sub1_cut)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_sub1_boost)).setEnabled(true);
        ((RelativeLayout) activity.findViewById(R.id.audio1_RL_A)).setAlpha(1.0f);
    }
    /**
     * Works like a radio group: it clears every preset from index 2 up, then highlights index only
     * if it is a preset. An index of 0, 1 or past the end just clears.
     */
    public void selectAmPresetButton(int index){
        Button[] buttons = ActivityViews.getInstance(activity).getAmButtons();
        int num = buttons.length;
        for(int i = 2; i < num; i++){
            buttons[i].setBackgroundResource(R.drawable.button_rm);
            buttons[i].setTextColor(Color.WHITE);
        }
        if(index >=2 && index < num) {
            buttons[index].setBackgroundResource(R.drawable.button_rm_select);
            buttons[index].setTextColor(Color.BLACK);
        }
    }
    public void disableZone1Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio1_main1_layout_RL)).setAlpha(0.3f);
        ((RelativeLayout) activity.findViewById(R.id.audio1_sub1_layout_RL)).setAlpha(0.3f);
        ((Button) activity.findViewById(R.id.audio1_main1_cut)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_main1_boost)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_sub1_cut)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_sub1_boost)).setEnabled(false);
        ((RelativeLayout) activity.findViewById(R.id.audio1_RL_A)).setAlpha(0.3f);
    }
    /**
     * Indexes at or beyond the array length are ignored.
     */
    public void resetAmButton(int index){
        Button[] buttons = ActivityViews.getInstance(activity).getAmButtons();
        if(index < buttons.length){
            buttons[index].setBackgroundResource(R.drawable.button_rm);
            buttons[index].setTextColor(Color.WHITE);
        }
    }

    public void enableZone2Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio1_main2_layout_RL)).setAlpha(1.0f);
        ((RelativeLayout) activity.findViewById(R.id.audio1_sub2_layout_RL)).setAlpha(1.0f);
        ((Button) activity.findViewById(R.id.audio1_main2_cut)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_main2_boost)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_sub2_cut)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_sub2_boost)).setEnabled(true);
        ((RelativeLayout) activity.findViewById(R.id.audio1_RL_B)).setAlpha(1.0f);
    }

    /**
     * The bound is a fixed 7 rather than the array length, so any num below 7 must also be a valid
     * index into the Audio1 button array.
     */
    public void selectAudio1Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getAudio1Buttons();
        if(num < 7){
            buttons[num].setBackgroundResource(R.drawable.button_rm_select);
            buttons[num].setTextColor(Color.BLACK);
        }
    }

    public void disableZone2Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio1_main2_layout_RL)).setAlpha(0.3f);
        ((RelativeLayout) activity.findViewById(R.id.audio1_sub2_layout_RL)).setAlpha(0.3f);
        ((Button) activity.findViewById(R.id.audio1_main2_cut)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_main2_boost)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_sub2_cut)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_sub2_boost)).setEnabled(false);
        ((RelativeLayout) activity.findViewById(R.id.audio1_RL_B)).setAlpha(0.3f);
    }

    /**
     * Same fixed bound of 7 as selectAudio1Button.
     */
    public void resetAudio1Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getAudio1Buttons();
        if(num < 7){
            buttons[num].setBackgroundResource(R.drawable.button_rm);
            buttons[num].setTextColor(Color.WHITE);
        }
    }

    /**
     * Enables layout 4 of audio page 0 at full opacity, with its cut and boost buttons; the
     * disable method below dims it to 0.3.
     */
    public void enableAudio0Layout4Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio0_layout4_RL)).setAlpha(1.0f);
        ((Button) activity.findViewById(R.id.audio0_cut4)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio0_boost4)).setEnabled(true);
    }
    public void selectAudio2Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getAudio2Buttons();
        if(num < 7) {
            buttons[num].setBackgroundResource(R.drawable.button_rm_select);
            buttons[num].setTextColor(Color.BLACK);
        }
    }
    public void disableAudio0Layout4Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio0_layout4_RL)).setAlpha(0.3f);
        ((Button) activity.findViewById(R.id.audio0_cut4)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio0_boost4)).setEnabled(false);
    }
    public void resetAudio2Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getAudio2Buttons();
        if(num < 7){
            buttons[num].setBackgroundResource(R.drawable.button_rm);
            buttons[num].setTextColor(Color.WHITE);
        }
    }
    public void enableZone3Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio1_main3_layout_RL)).setAlpha(1.0f);
        ((RelativeLayout) activity.findViewById(R.id.audio1_sub3_layout_RL)).setAlpha(1.0f);
        ((Button) activity.findViewById(R.id.audio1_main3_cut)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_main3_boost)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_sub3_cut)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_sub3_boost)).setEnabled(true);
        ((RelativeLayout) activity.findViewById(R.id.audio1_RL_C)).setAlpha(1.0f);
    }
    public void selectAudio0Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getAudio0Buttons();
        if(num < 7) {
            buttons[num].setBackgroundResource(R.drawable.button_rm_select);
            buttons[num].setTextColor(Color.BLACK);
        }
    }
    public void disableZone3Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio1_main3_layout_RL)).setAlpha(0.3f);
        ((RelativeLayout) activity.findViewById(R.id.audio1_sub3_layout_RL)).setAlpha(0.3f);
        ((Button) activity.findViewById(R.id.audio1_main3_cut)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_main3_boost)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_sub3_cut)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_sub3_boost)).setEnabled(false);
        ((RelativeLayout) activity.findViewById(R.id.audio1_RL_C)).setAlpha(0.3f);
    }
    public void resetAudio0Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getAudio0Buttons();
        if(num < 7){
            buttons[num].setBackgroundResource(R.drawable.button_rm);
            buttons[num].setTextColor(Color.WHITE);
        }
    }

    public void enableZone4Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio1_main4_layout_RL)).setAlpha(1.0f);
        ((RelativeLayout) activity.findViewById(R.id.audio1_sub4_layout_RL)).setAlpha(1.0f);
        ((Button) activity.findViewById(R.id.audio1_main4_cut)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_main4_boost)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_sub4_cut)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio1_sub4_boost)).setEnabled(true);
        ((RelativeLayout) activity.findViewById(R.id.audio1_RL_D)).setAlpha(1.0f);
    }
    /**
     * No bounds check here, so num must be within the FM button array. Indexes 0 to 2 are also
     * touched by the FM preset methods, which start at 3.
     */
    public void selectFmButton(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getFmButtons();
        buttons[num].setBackgroundResource(R.drawable.button_rm_select);
        buttons[num].setTextColor(Color.BLACK);
    }
    public void disableZone4Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio1_main4_layout_RL)).setAlpha(0.3f);
        ((RelativeLayout) activity.findViewById(R.id.audio1_sub4_layout_RL)).setAlpha(0.3f);
        ((Button) activity.findViewById(R.id.audio1_main4_cut)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_main4_boost)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_sub4_cut)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio1_sub4_boost)).setEnabled(false);
        ((RelativeLayout) activity.findViewById(R.id.audio1_RL_D)).setAlpha(0.3f);
    }
    public void resetFmButton(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getFmButtons();
        buttons[num].setBackgroundResource(R.drawable.button_rm);
        buttons[num].setTextColor(Color.WHITE);
    }
    public void enableAudio0Layout5Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio0_layout5_RL)).setAlpha(1.0f);
        ((Button) activity.findViewById(R.id.audio0_cut5)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio0_boost5)).setEnabled(true);
    }
    /**
     * FM presets start at index 3. Every preset is cleared first, and num is highlighted only when
     * it lies in 3 up to the array size.
     */
    public void selectFmPresetButton(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getFmButtons();
        int size = buttons.length;
        for(int i = 3; i < size; i++){
            buttons[i].setBackgroundResource(R.drawable.button_rm);
            buttons[i].setTextColor(Color.WHITE);
        }
        if(num >=3 && num < size) {
            buttons[num].setBackgroundResource(R.drawable.button_rm_select);
            buttons[num].setTextColor(Color.BLACK);
        }
    }
    public void disableAudio0Layout5Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio0_layout5_RL)).setAlpha(0.3f);
        ((Button) activity.findViewById(R.id.audio0_cut5)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio0_boost5)).setEnabled(false);
    }
    /**
     * No bounds check, so num must be a valid index into the PTY button array.
     */
    public void selectFmPtyButton(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getFmPtyButtons();
        buttons[num].setBackgroundResource(R.drawable.button_rm_select);
        buttons[num].setTextColor(Color.BLACK);
    }
    public void resetFmPtyButton(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getFmPtyButtons();
        buttons[num].setBackgroundResource(R.drawable.button_rm);
        buttons[num].setTextColor(Color.WHITE);
    }
    /**
     * The plain FM page is back, so button num (2 = PTY) loses its highlight on the FM and PTY
     * pages, as the 0x50 handler does.
     */
    public void resetFmAndPtyButton(int num){
        resetFmButton(num);
        resetFmPtyButton(num);
    }

    public void enableAudio0Layout2Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio0_layout2_RL)).setAlpha(1.0f);
        ((Button) activity.findViewById(R.id.audio0_cut2)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio0_boost2)).setEnabled(true);
    }

    public void disableAudio0Layout2Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio0_layout2_RL)).setAlpha(0.3f);
        ((Button) activity.findViewById(R.id.audio0_cut2)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio0_boost2)).setEnabled(false);
    }
    /**
     * The Sirius select and reset methods index their arrays with no bounds check.
     */
    public void selectSirius0Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getSirius0Buttons();
        buttons[num].setBackgroundResource(R.drawable.button_rm_select);
        buttons[num].setTextColor(Color.BLACK);
    }
    public void enableAudio0Layout0Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio0_layout0_RL)).setAlpha(1.0f);
        ((Button) activity.findViewById(R.id.audio0_cut0)).setEnabled(true);
        ((Button) activity.findViewById(R.id.audio0_boost0)).setEnabled(true);
    }
    public void selectSirius1Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getSirius1Buttons();
        buttons[num].setBackgroundResource(R.drawable.button_rm_select);
        buttons[num].setTextColor(Color.BLACK);
    }
    public void disableAudio0Layout0Controls() {
        ((RelativeLayout) activity.findViewById(R.id.audio0_layout0_RL)).setAlpha(0.3f);
        ((Button) activity.findViewById(R.id.audio0_cut0)).setEnabled(false);
        ((Button) activity.findViewById(R.id.audio0_boost0)).setEnabled(false);
    }
    public void selectSirius2Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getSirius2Buttons();
        buttons[num].setBackgroundResource(R.drawable.button_rm_select);
        buttons[num].setTextColor(Color.BLACK);
    }
    /**
     * The same clear as selectFmPresetButton, without selecting anything.
     */
    public void resetFmPresetButtons(){
        Button[] buttons = ActivityViews.getInstance(activity).getFmButtons();
        int size = buttons.length;
        for(int i = 3; i < size; i++){
            buttons[i].setBackgroundResource(R.drawable.button_rm);
            buttons[i].setTextColor(Color.WHITE);
        }
    }
    public void resetSirius0Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getSirius0Buttons();
        buttons[num].setBackgroundResource(R.drawable.button_rm);
        buttons[num].setTextColor(Color.WHITE);
    }

    /**
     * Clears every weather button, including index 0.
     */
    public void resetWeatherButtons() {
        Button[] buttons = ActivityViews.getInstance(activity).getWeatherButtons();
        int size = buttons.length;
        for (int i = 0; i < size; i++) {
            buttons[i].setBackgroundResource(R.drawable.button_rm);
            buttons[i].setTextColor(Color.WHITE);
        }
    }

    public void resetSirius1Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getSirius1Buttons();
        buttons[num].setBackgroundResource(R.drawable.button_rm);
        buttons[num].setTextColor(Color.WHITE);
    }

    public void hideSiriusPanel() {
        View siriusPanel = activity.findViewById(R.id.layout_sirius_ps);
        siriusPanel.setVisibility(View.INVISIBLE);
    }

    public void resetSirius2Button(int num){
        Button[] buttons = ActivityViews.getInstance(activity).getSirius2Buttons();
        buttons[num].setBackgroundResource(R.drawable.button_rm);
        buttons[num].setTextColor(Color.WHITE);
    }

    /**
     * Sets the direct-entry button's text to black before the Sirius panel is shown.
     */
    public void showSiriusPanel() {
        ((Button) activity.findViewById(R.id.sirius0_direct)).setTextColor(Color.BLACK);
        View siriusPanel = activity.findViewById(R.id.layout_sirius_ps);
        siriusPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Both bounds are checked, so any out-of-range num, including a negative one, is silently
     * ignored.
     */
    public void selectUsbIpodButton(int num) {
        Button[] buttons = ActivityViews.getInstance(activity).getUsb1IpodButtons();
        int len = buttons.length;
        if (num < len && num >= 0) {
            buttons[num].setBackgroundResource(R.drawable.button_rm_select);
            buttons[num].setTextColor(Color.BLACK);
        }
    }
    public void resetUsbIpodButton(int num) {
        Button[] buttons = ActivityViews.getInstance(activity).getUsb1IpodButtons();
        int len = buttons.length;
        if (num < len && num >= 0) {
            buttons[num].setBackgroundResource(R.drawable.button_rm);
            buttons[num].setTextColor(Color.WHITE);
        }
    }
    public void selectUsbButton(int num) {
        Button[] buttons = ActivityViews.getInstance(activity).getUsb1Buttons();
        buttons[num].setBackgroundResource(R.drawable.button_rm_select);
        buttons[num].setTextColor(Color.BLACK);
    }
    public void resetUsbButton(int num) {
        Button[] buttons = ActivityViews.getInstance(activity).getUsb1Buttons();
        buttons[num].setBackgroundResource(R.drawable.button_rm);
        buttons[num].setTextColor(Color.WHITE);
    }
    /**
     * Works like a radio group: it clears all weather buttons, then highlights num if it is in
     * range; an out-of-range num leaves all of them cleared.
     */
    public void selectWeatherButton(int num) {
        Button[] buttons = ActivityViews.getInstance(activity).getWeatherButtons();
        int len = buttons.length;
        for (int i = 0; i < len; i++) {
            buttons[i].setBackgroundResource(R.drawable.button_rm);
            buttons[i].setTextColor(Color.WHITE);
        }
        if (num < len && num >= 0) {
            buttons[num].setBackgroundResource(R.drawable.button_rm_select);
            buttons[num].setTextColor(Color.BLACK);
        }
    }
}
