/*
 * Mirrors the first steps of message 153 in UiMessageHandler: the link is marked up and
 * auto-connect is switched off. Unlike 153, it does not rearm the DisconnectReceiver guard or
 * start a session.
 */
package com.bluetooth.activity.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.widget.Button;

import com.asaelectronics.paudapp.tablet.R;

// Broadcast receiver for connection-established events
// Enables the arrow buttons and asks the handler to hide the status text
class ConnectedReceiver extends BroadcastReceiver {
    final MainControlActivity activity;

    ConnectedReceiver(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((Button) this.activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
        ((Button) this.activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
        // isConnected is the static flag ControlTimerTask checks on every tick, so polling,
        // heartbeats and keep-alives start once it is set here.
        MainControlActivity.isConnected = true;
        this.activity.autoConnectEnabled = false;
        Message msg = new Message();
        msg.what = 87;
        MainControlActivity.handler.sendMessage(msg);
    }
}
