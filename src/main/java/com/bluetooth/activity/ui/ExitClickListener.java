package com.bluetooth.activity.ui;

import android.content.DialogInterface;

// Exits the process when the dialog button is clicked
class ExitClickListener implements DialogInterface.OnClickListener {
    final MainControlActivity activity;

    ExitClickListener(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ends the whole process, not just the activity, whatever button index is passed.
        System.exit(0);
    }
}
