/*
 * Starts an A2DP scan through the activity when a broadcast arrives whose action is
 * "com.reconnect.land"; any other action is ignored.
 */
package com.bluetooth.activity.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ReconnectReceiver extends BroadcastReceiver {
    final MainControlActivity mainActivity;

    ReconnectReceiver(MainControlActivity mainControlActivity) {
        super();
        mainActivity = mainControlActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast intent must carry an action, because getAction is called on it directly.
        if (intent.getAction().toString()
                .equals("com.reconnect" + ".land"))
            mainActivity.scanA2dp();
    }
}
