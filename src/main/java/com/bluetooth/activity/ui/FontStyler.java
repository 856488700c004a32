/*
 * Each apply method pulls one button array from ActivityViews, gives every element the passed
 * typeface, and picks either mediumTextSize or labelTextSize by the element's index. Some apply
 * methods then find extra labels by resource id in the same activity and style those too. The
 * set*ButtonText methods look up one array and write text into a single element picked by index.
 * No state is kept here between calls, and the sizes are read from static fields of Constant at
 * call time, so changing those fields only affects views styled afterwards.
 */
package com.bluetooth.activity.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.Constant;
import com.jalnovex.view.Title1TextView;
import com.jalnovex.view.Title2TextView;
import com.jalnovex.view.Title3TextView;

/**
 * Static helpers that set typeface, text size or label text on view groups from
 * ActivityViews. The activity passed in must hold those views. Every call fetches the
 * provider again.
 */
public class FontStyler {
    /**
     * The loop compares every position with index, so an index that is negative or at least the
     * array length matches nothing and the call leaves every button unchanged.
     */
    public static void setAmButtonText(Activity activity, int index, String text) {
        Button[] amButtons = ActivityViews.getInstance(activity).getAmButtons();
        for (int i = 0; i < amButtons.length; i++) {
            if (index == i) {
                amButtons[i].setText(text);
            }
        }
    }

    /**
     * Index 0 gets textSize and indices 1 to 5 get mediumTextSize. The switch has no default, so a
     * top text at index 6 or higher keeps its typeface and size. The three title views found by id
     * afterwards are only resized: the first gets largeTitleViewTextSize, the other two
     * titleViewTextSize, and none of them gets the typeface.
     */
    public static void applyTopBarStyles(Activity activity, Typeface typeface) {
        TextView[] topTexts = ActivityViews.getInstance(activity).getTopTexts();
        for (int i = 0; i < topTexts.length; i++) {
            switch (i) {
                case 0:
                    topTexts[i].setTypeface(typeface);
                    topTexts[i].setTextSize((float) Constant.textSize);
                    break;
                case 1:
                    topTexts[i].setTypeface(typeface);
                    topTexts[i].setTextSize((float) Constant.mediumTextSize);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    topTexts[i].setTypeface(typeface);
                    topTexts[i].setTextSize((float) Constant.mediumTextSize);
                    break;
            }
        }
        ((Title1TextView) activity.findViewById(R.id.top_title1)).setTextSize((float) Constant.largeTitleViewTextSize);
        ((Title2TextView) activity.findViewById(R.id.top_title2)).setTextSize((float) Constant.titleViewTextSize);
        ((Title3TextView) activity.findViewById(R.id.top_title3)).setTextSize((float) Constant.titleViewTextSize);
    }

    public static void setAudio1ButtonText(Activity activity, int index, String text) {
        Button[] audio1Buttons = ActivityViews.getInstance(activity).getAudio1Buttons();
        // Only the upper bound is tested here, so index must be zero or more; an index equal to or
        // past the length is ignored and nothing is written.
        if (index < audio1Buttons.length) {
            audio1Buttons[index].setText(text);
        }
    }

    /**
     * The first two buttons get mediumTextSize and the rest get labelTextSize.
     */
    public static void applyAmStyles(Activity activity, Typeface typeface) {
        Button[] amButtons = ActivityViews.getInstance(activity).getAmButtons();
        for (int i = 0; i < amButtons.length; i++) {
            amButtons[i].setTypeface(typeface);
            // With five AM buttons, indices 0 and 1 get mediumTextSize and indices 2, 3 and 4 get
            // labelTextSize. The typeface is set first on every button either way.
            if (i < 2) {
                amButtons[i].setTextSize((float) Constant.mediumTextSize);
            } else {
                amButtons[i].setTextSize(Constant.labelTextSize);
            }
        }
    }

    public static void setAudio2ButtonText(Activity activity, int index, String text) {
        Button[] audio2Buttons = ActivityViews.getInstance(activity).getAudio2Buttons();
        // Same bound rule as setAudio1ButtonText: index must be non-negative, and too large an
        // index is skipped.
        if (index < audio2Buttons.length) {
            audio2Buttons[index].setText(text);
        }
    }

    /**
     * Every audio1 button gets mediumTextSize, and the speaker labels get labelTextSize.
     */
    public static void applyAudio1Styles(Activity activity, Typeface typeface) {
        Button[] audio1Buttons = ActivityViews.getInstance(activity).getAudio1Buttons();
        int length = audio1Buttons.length;
        for (int i = 0; i < length; i++) {
            audio1Buttons[i].setTypeface(typeface);
            audio1Buttons[i].setTextSize((float) Constant.mediumTextSize);
        }
        // A second pass over a separate array; if either array is empty its loop simply does
        // nothing.
        TextView[] audio1SpeakerTexts = ActivityViews.getInstance(activity).getAudio1SpeakerTexts();
        int length2 = audio1SpeakerTexts.length;
        for (int i2 = 0; i2 < length2; i2++) {
            audio1SpeakerTexts[i2].setTypeface(typeface);
            audio1SpeakerTexts[i2].setTextSize(Constant.labelTextSize);
        }
    }

    public static void setAudio0ButtonText(Activity activity, int index, String text) {
        Button[] audio0Buttons = ActivityViews.getInstance(activity).getAudio0Buttons();
        // Same bound rule as the other audio setters: index must be non-negative, and too large an
        // index is skipped.
        if (index < audio0Buttons.length) {
            audio0Buttons[index].setText(text);
        }
    }

    /**
     * Here the split is at 4: indices 0 to 3 get mediumTextSize and 4 upward get labelTextSize. The RL
     * labels always get labelTextSize.
     */
    public static void applyAudio2Styles(Activity activity, Typeface typeface) {
        Button[] audio2Buttons = ActivityViews.getInstance(activity).getAudio2Buttons();
        int length = audio2Buttons.length;
        for (int i = 0; i < length; i++) {
            audio2Buttons[i].setTypeface(typeface);
            // With six buttons, indices 0 to 3 take the else branch (mediumTextSize) and 4 and 5
            // take labelTextSize.
            if (i > 3) {
                audio2Buttons[i].setTextSize(Constant.labelTextSize);
            } else {
                audio2Buttons[i].setTextSize((float) Constant.mediumTextSize);
            }
        }
        // The labels styled in this pass come from getAudio1RlTexts, so they are restyled whenever
        // this method runs.
        TextView[] audio1RlTexts = ActivityViews.getInstance(activity).getAudio1RlTexts();
        int length2 = audio1RlTexts.length;
        for (int i2 = 0; i2 < length2; i2++) {
            audio1RlTexts[i2].setTypeface(typeface);
            audio1RlTexts[i2].setTextSize(Constant.labelTextSize);
        }
    }

    /**
     * Uses the full loop match like setAmButtonText, so any out-of-range index, negative included,
     * leaves every FM button as it is.
     */
    public static void setFmButtonText(Activity activity, int index, String text) {
        Button[] fmButtons = ActivityViews.getInstance(activity).getFmButtons();
        for (int i = 0; i < fmButtons.length; i++) {
            if (index == i) {
                fmButtons[i].setText(text);
            }
        }
    }

    /**
     * Buttons get mediumTextSize and the bass labels get labelTextSize.
     */
    public static void applyAudio0Styles(Activity activity, Typeface typeface) {
        Button[] audio0Buttons = ActivityViews.getInstance(activity).getAudio0Buttons();
        int length = audio0Buttons.length;
        for (int i = 0; i < length; i++) {
            audio0Buttons[i].setTypeface(typeface);
            audio0Buttons[i].setTextSize((float) Constant.mediumTextSize);
        }
        // The bass labels are styled after every audio0 button, each one getting the typeface and
        // labelTextSize.
        TextView[] audio0BassTexts = ActivityViews.getInstance(activity).getAudio0BassTexts();
        int length2 = audio0BassTexts.length;
        for (int i2 = 0; i2 < length2; i2++) {
            audio0BassTexts[i2].setTypeface(typeface);
            audio0BassTexts[i2].setTextSize(Constant.labelTextSize);
        }
    }

    /**
     * Writes into the usb1 button array; an index with no matching position changes nothing.
     */
    public static void setUsbButtonText(Activity activity, int index, String text) {
        Button[] usb1Buttons = ActivityViews.getInstance(activity).getUsb1Buttons();
        for (int i = 0; i < usb1Buttons.length; i++) {
            if (index == i) {
                usb1Buttons[i].setText(text);
            }
        }
    }

    /**
     * Every CD-R button gets mediumTextSize. The album and page labels found by id get
     * labelTextSize, not the largeTextSize that the USB and Sirius album labels use. Each label is
     * looked up by id once for its typeface and again for its size.
     */
    public static void applyDiscStyles(Activity activity, Typeface typeface) {
        Button[] discCdRButtons = ActivityViews.getInstance(activity).getDiscCdRButtons();
        int length = discCdRButtons.length;
        for (int i = 0; i < length; i++) {
            discCdRButtons[i].setTypeface(typeface);
            discCdRButtons[i].setTextSize((float) Constant.mediumTextSize);
        }
        ((TextView) activity.findViewById(R.id.disc_cd_r_Albums)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.disc_cd_r_Albums)).setTextSize(Constant.labelTextSize);
        ((TextView) activity.findViewById(R.id.disc_cd_r_page)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.disc_cd_r_page)).setTextSize(Constant.labelTextSize);
    }

    /**
     * Same loop match as the other loop-based setters, applied to the usb1 iPod buttons.
     */
    public static void setUsbIpodButtonText(Activity activity, int index, String text) {
        Button[] usb1IpodButtons = ActivityViews.getInstance(activity).getUsb1IpodButtons();
        for (int i = 0; i < usb1IpodButtons.length; i++) {
            if (index == i) {
                usb1IpodButtons[i].setText(text);
            }
        }
    }

    /**
     * Every disc CD button gets the typeface and mediumTextSize, with no index split and no extra
     * labels.
     */
    public static void applyDiscCdStyles(Activity activity, Typeface typeface) {
        Button[] discCdButtons = ActivityViews.getInstance(activity).getDiscCdButtons();
        int length = discCdButtons.length;
        for (int i = 0; i < length; i++) {
            discCdButtons[i].setTypeface(typeface);
            discCdButtons[i].setTextSize((float) Constant.mediumTextSize);
        }
    }

    /**
     * Example: with 20 buttons, indices 6 to 14 and 16 get labelTextSize. Indices 0 to 5, 15 and 17 to 19
     * get mediumTextSize.
     */
    public static void applyWeatherStyles(Activity activity, Typeface typeface) {
        Button[] weatherButtons = ActivityViews.getInstance(activity).getWeatherButtons();
        int length = weatherButtons.length;
        for (int i = 0; i < length; i++) {
            weatherButtons[i].setTypeface(typeface);
            // The range test stops before 15 and the equality test only adds 16, so index 15 falls
            // through to mediumTextSize between two labelTextSize positions.
            if ((i > 5 && i < 15) || i == 16) {
                weatherButtons[i].setTextSize(Constant.labelTextSize);
            } else {
                weatherButtons[i].setTextSize((float) Constant.mediumTextSize);
            }
        }
    }

    /**
     * Indices 0 to 2 get mediumTextSize and 3 upward get labelTextSize; with eight buttons that
     * means three medium and five label. The page label found by id afterwards only gets the
     * typeface, so its size stays whatever it was before.
     */
    public static void applyFmPtyStyles(Activity activity, Typeface typeface) {
        Button[] fmPtyButtons = ActivityViews.getInstance(activity).getFmPtyButtons();
        int length = fmPtyButtons.length;
        for (int i = 0; i < length; i++) {
            fmPtyButtons[i].setTypeface(typeface);
            if (i < 3) {
                fmPtyButtons[i].setTextSize((float) Constant.mediumTextSize);
            } else {
                fmPtyButtons[i].setTextSize(Constant.labelTextSize);
            }
        }
        ((TextView) activity.findViewById(R.id.fm_pty_page)).setTypeface(typeface);
    }

    /**
     * Uses the same split at 3 as applyFmPtyStyles.
     */
    public static void applyFmStyles(Activity activity, Typeface typeface) {
        Button[] fmButtons = ActivityViews.getInstance(activity).getFmButtons();
        int length = fmButtons.length;
        for (int i = 0; i < length; i++) {
            fmButtons[i].setTypeface(typeface);
            // With five FM buttons, indices 0, 1 and 2 get mediumTextSize and indices 3 and 4 get
            // labelTextSize.
            if (i < 3) {
                fmButtons[i].setTextSize((float) Constant.mediumTextSize);
            } else {
                fmButtons[i].setTextSize(Constant.labelTextSize);
            }
        }
    }

    /**
     * mediumTextSize goes to indices 0 to 3, 13 and 15. Every other button gets labelTextSize.
     */
    public static void applySiriusStyles(Activity activity, Typeface typeface) {
        Button[] sirius0Buttons = ActivityViews.getInstance(activity).getSirius0Buttons();
        int length = sirius0Buttons.length;
        for (int i = 0; i < length; i++) {
            sirius0Buttons[i].setTypeface(typeface);
            // With 16 buttons, indices 4 to 12 and 14 get labelTextSize. With 14 buttons, index 15
            // does not exist, so only 0 to 3 and 13 get mediumTextSize.
            if (i < 4 || i == 13 || i == 15) {
                sirius0Buttons[i].setTextSize((float) Constant.mediumTextSize);
            } else {
                sirius0Buttons[i].setTextSize(Constant.labelTextSize);
            }
        }
        ((TextView) activity.findViewById(R.id.sirius0_direct_tx)).setTextSize(Constant.labelTextSize);
        ((TextView) activity.findViewById(R.id.sirius0_direct_tx)).setTypeface(typeface);
    }

    /**
     * Album and page labels use largeTextSize, unlike the labelTextSize labels of the audio groups.
     */
    public static void applySirius1Styles(Activity activity, Typeface typeface) {
        // All sirius1 buttons share mediumTextSize with no index split, and the labels that follow
        // are found by id in the activity, not taken from ActivityViews.
        Button[] sirius1Buttons = ActivityViews.getInstance(activity).getSirius1Buttons();
        int length = sirius1Buttons.length;
        for (int i = 0; i < length; i++) {
            sirius1Buttons[i].setTypeface(typeface);
            sirius1Buttons[i].setTextSize((float) Constant.mediumTextSize);
        }
        ((TextView) activity.findViewById(R.id.sirius1_Albums)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.sirius1_Albums)).setTextSize((float) Constant.largeTextSize);
        ((TextView) activity.findViewById(R.id.sirius1_page)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.sirius1_page)).setTextSize((float) Constant.largeTextSize);
    }

    /**
     * Same steps as applySirius1Styles but applied to the sirius2 buttons and the sirius2 album
     * and page labels: every button gets mediumTextSize and both labels get largeTextSize.
     */
    public static void applySirius2Styles(Activity activity, Typeface typeface) {
        Button[] sirius2Buttons = ActivityViews.getInstance(activity).getSirius2Buttons();
        int length = sirius2Buttons.length;
        for (int i = 0; i < length; i++) {
            sirius2Buttons[i].setTypeface(typeface);
            sirius2Buttons[i].setTextSize((float) Constant.mediumTextSize);
        }
        ((TextView) activity.findViewById(R.id.sirius2_Albums)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.sirius2_Albums)).setTextSize((float) Constant.largeTextSize);
        ((TextView) activity.findViewById(R.id.sirius2_page)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.sirius2_page)).setTextSize((float) Constant.largeTextSize);
    }

    /**
     * Only indices 9 and 11 get mediumTextSize, the reverse of most groups. The three labels all
     * get labelTextSize.
     */
    public static void applySiriusPsStyles(Activity activity, Typeface typeface) {
        Button[] siriusPsButtons = ActivityViews.getInstance(activity).getSiriusPsButtons();
        int length = siriusPsButtons.length;
        for (int i = 0; i < length; i++) {
            siriusPsButtons[i].setTypeface(typeface);
            // With 12 buttons, indices 9 and 11 take mediumTextSize and the other ten take
            // labelTextSize.
            if (i == 9 || i == 11) {
                siriusPsButtons[i].setTextSize((float) Constant.mediumTextSize);
            } else {
                siriusPsButtons[i].setTextSize(Constant.labelTextSize);
            }
        }
        ((TextView) activity.findViewById(R.id.sirius_ps_text_channel)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.sirius_ps_text_code)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.sirius_ps_direct_tx)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.sirius_ps_text_channel)).setTextSize(Constant.labelTextSize);
        ((TextView) activity.findViewById(R.id.sirius_ps_text_code)).setTextSize(Constant.labelTextSize);
        ((TextView) activity.findViewById(R.id.sirius_ps_direct_tx)).setTextSize(Constant.labelTextSize);
    }

    /**
     * The hits label is bolded through its Paint, so it keeps the given typeface, and it is sized
     * with hitsTextSize.
     */
    public static void applyUsbIpodStyles(Activity activity, Typeface typeface) {
        // Every iPod button gets mediumTextSize. The folder and page labels found by id afterwards
        // get largeTextSize.
        Button[] usb1IpodButtons = ActivityViews.getInstance(activity).getUsb1IpodButtons();
        int length = usb1IpodButtons.length;
        for (int i = 0; i < length; i++) {
            usb1IpodButtons[i].setTypeface(typeface);
            usb1IpodButtons[i].setTextSize((float) Constant.mediumTextSize);
        }
        ((TextView) activity.findViewById(R.id.usb_ipod_Folder)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.usb_ipod_Folder)).setTextSize((float) Constant.largeTextSize);
        ((TextView) activity.findViewById(R.id.usb_ipod_page)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.usb_ipod_page)).setTextSize((float) Constant.largeTextSize);
        ((TextView) activity.findViewById(R.id.usb_ipod_hits)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.usb_ipod_hits)).getPaint().setFakeBoldText(true);
        ((TextView) activity.findViewById(R.id.usb_ipod_hits)).setTextSize(Constant.hitsTextSize);
    }

    /**
     * Every usb1 button gets mediumTextSize. The album and page labels found by id get
     * largeTextSize, matching the Sirius album pages and differing from the disc CD-R labels.
     */
    public static void applyUsbStyles(Activity activity, Typeface typeface) {
        Button[] usb1Buttons = ActivityViews.getInstance(activity).getUsb1Buttons();
        int length = usb1Buttons.length;
        for (int i = 0; i < length; i++) {
            usb1Buttons[i].setTypeface(typeface);
            usb1Buttons[i].setTextSize((float) Constant.mediumTextSize);
        }
        ((TextView) activity.findViewById(R.id.usb1_Albums)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.usb1_Albums)).setTextSize((float) Constant.largeTextSize);
        ((TextView) activity.findViewById(R.id.usb_page)).setTypeface(typeface);
        ((TextView) activity.findViewById(R.id.usb_page)).setTextSize((float) Constant.largeTextSize);
    }

    /**
     * Every disc DVD button gets labelTextSize and none get mediumTextSize.
     */
    public static void applyDiscCdDvdStyles(Activity activity, Typeface typeface) {
        Button[] discCdDvdButtons = ActivityViews.getInstance(activity).getDiscCdDvdButtons();
        int length = discCdDvdButtons.length;
        for (int i = 0; i < length; i++) {
            discCdDvdButtons[i].setTypeface(typeface);
            // No index split here, so the array length does not affect which size a button gets.
            discCdDvdButtons[i].setTextSize(Constant.labelTextSize);
        }
    }
}
