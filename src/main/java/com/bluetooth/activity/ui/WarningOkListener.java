/*
 * A click starts MainControlActivity and then finishes the warning activity, so going back does
 * not return to the warning screen.
 */
package com.bluetooth.activity.ui;

import android.content.Intent;
import android.view.View;

class WarningOkListener implements View.OnClickListener {
    final WarningActivity warningActivity;

    WarningOkListener(WarningActivity activity) {
        this.warningActivity = activity;
    }

    @Override
    public void onClick(View v) {
        warningActivity.startActivity(new Intent(warningActivity, MainControlActivity.class));
        warningActivity.finish();
    }
}
