/*
 * Checks the licence info screen. It shows the acceptance stamp read from preferences, with the
 * date's underscores turned to dashes and the time's to colons. Its pictures stay drawable after
 * OK and a pause.
 */
package com.bluetooth.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EulActivityInfoTest {

    /**
     * Builds a new screen on each call, so the stamp has to be stored before calling; the text is
     * read once setup has run.
     */
    private String shownText() {
        EulActivityInfo activity = Robolectric.buildActivity(EulActivityInfo.class).setup().get();
        return ((TextView) activity.findViewById(R.id.eul_info_tv)).getText().toString();
    }

    @Test
    public void showsTheStoredAcceptanceStamp() {
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "Ultramarine_EUL", "Ultramarine_EUL", "2026_12_16_09_05_07");
        assertEquals("Accepted: 2026-12-16 09:05:07", shownText());
    }

    @Test
    public void afterOkThePausedScreenStillDrawsItsPictures() {
        ActivityController<EulActivityInfo> info = Robolectric.buildActivity(EulActivityInfo.class).setup();
        info.get().findViewById(R.id.eul_info_button).performClick();
        info.pause();
        ImageView picture = (ImageView) info.get().findViewById(R.id.eul_imageView1);
        assertFalse(((BitmapDrawable) picture.getDrawable()).getBitmap().isRecycled());
    }

    @Test
    public void withoutAStampTheTextStaysAsLaidOut() {
        // With nothing stored, the view keeps the empty text it was laid out with.
        assertEquals("", shownText());
    }
}
