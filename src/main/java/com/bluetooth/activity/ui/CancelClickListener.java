package com.bluetooth.activity.ui;

import android.content.DialogInterface;

// Cancels the dialog when the button is clicked
class CancelClickListener implements DialogInterface.OnClickListener {
    final MainControlActivity activity;

    CancelClickListener(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog the same way for any button, since which is not checked.
        dialog.cancel();
    }
}
