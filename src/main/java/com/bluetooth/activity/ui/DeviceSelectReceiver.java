/*
 * Turns a list position from the "blue_acc" extra into a stored device address and name. A
 * connection starts only on the first selection, while pageIndex is still 0.
 */
package com.bluetooth.activity.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

// Broadcast receiver for device selection events
// Triggers connection to the selected Bluetooth device
class DeviceSelectReceiver extends BroadcastReceiver {
    final MainControlActivity activity;

    DeviceSelectReceiver(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is the default when the extra is absent, and the check below treats it as no
        // selection.
        int acc = intent.getIntExtra("blue_acc", -1);
        if (acc >= 0) {
            MainControlActivity.deviceAddress = this.activity.deviceAddresses.get(acc);
            MainControlActivity.connectedDeviceName = this.activity.deviceNames.get(acc);
            if (!TextUtils.isEmpty(MainControlActivity.deviceAddress)) {
                if (this.activity.bluetoothAdapter != null) {
                    // pageIndex is raised after connecting, so later selections only replace the
                    // stored address and name and set canOpenList, without connecting again.
                    if (this.activity.pageIndex == 0) {
                        this.activity.connectedDevice = this.activity.bluetoothAdapter.getRemoteDevice(MainControlActivity.deviceAddress);
                        this.activity.connectDevice(this.activity.connectedDevice);
                        this.activity.pageIndex++;
                    }
                    this.activity.canOpenList = true;
                }
            }
        }
    }
}
