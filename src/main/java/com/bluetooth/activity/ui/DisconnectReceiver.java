/*
 * Handles a Bluetooth disconnect broadcast by matching the device extra against the tracked
 * deviceAddress. On the first disconnect since the last message 153, it resets the panel to its
 * idle look, rebuilds the source selection, cancels the connection thread and drops queued
 * commands. State is shared through statics with MainControlActivity, UiMessageHandler and
 * ControlTimerTask, so clearing isConnected here also halts the timer's sending.
 */
package com.bluetooth.activity.ui;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.Constant;
import com.bluetooth.adapter.MainListAdapter;

// Broadcast receiver for disconnection events
// Disables the arrow buttons and resets the panel state when the tracked device disconnects
class DisconnectReceiver extends BroadcastReceiver {
    final MainControlActivity activity;

    DisconnectReceiver(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.isEmpty(MainControlActivity.deviceAddress)) {
            // No tracked device address, nothing to reset
        } else {
            // The isEmpty check above matters because String.contains matches any address when the
            // tracked address is empty.
            BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            Log.i("info", "device disconnected:" + device.getName() + "|" + device.getAddress());
            // Any device whose address contains the tracked address counts, and disconnects of
            // other devices are only logged.
            if (device.getAddress().contains(MainControlActivity.deviceAddress)) {
                // Resetting reconnectAttempts lets the next 153 message start a session again.
                this.activity.reconnectAttempts = 0;
                // deviceAddresses is emptied on every matching disconnect, even when the
                // once-guard below skips the UI reset.
                if (this.activity.deviceAddresses != null && this.activity.deviceAddresses.size() > 0) {
                    this.activity.deviceAddresses.clear();
                }

                // Constant.disconnectsHandled acts as a once-guard. The reset runs only while it is below 1
                // and raises it at the end, and message 153 sets it back to 0, so there is at most
                // one reset per connection.
                if (Constant.disconnectsHandled < 1) {
                    ((ImageView) this.activity.findViewById(R.id.iv_volumebg_select)).setVisibility(4);
                    ((ImageView) this.activity.findViewById(R.id.iv_power_select)).setVisibility(4);
                    ((ImageView) this.activity.findViewById(R.id.iv_audio_select)).setVisibility(4);
                    ((Button) this.activity.findViewById(R.id.iv_leftgo)).setVisibility(0);
                    ((Button) this.activity.findViewById(R.id.iv_rightgo)).setVisibility(0);
                    ((Button) this.activity.findViewById(R.id.iv_leftgo)).setEnabled(false);
                    ((Button) this.activity.findViewById(R.id.iv_rightgo)).setEnabled(false);
                    ((Button) this.activity.findViewById(R.id.iv_play)).setVisibility(0);
                    ((Button) this.activity.findViewById(R.id.iv_pause)).setVisibility(4);
                    ((Button) this.activity.findViewById(R.id.iv_mute)).setVisibility(4);
                    ((Button) this.activity.findViewById(R.id.iv_mute_seleted)).setVisibility(4);
                    // SiriusXM is removed before the selection loop, so selectedPositions ends up
                    // as 0 to size-1 of the remaining sources. With four sources left, it holds 0,
                    // 1, 2 and 3.
                    if (MainControlActivity.sourceItems.contains("SiriusXM")) {
                        MainControlActivity.sourceItems.remove("SiriusXM");
                    }
                    MainListAdapter.selectedPositions.clear();

                    for (int i = 0; i < MainControlActivity.sourceItems.size(); ++i) {
                        MainListAdapter.selectedPositions.add(i);
                    }

                    ((ImageView) this.activity.findViewById(R.id.top_Lowbattery)).setVisibility(4);
                    ((ImageView) this.activity.findViewById(R.id.top_playbackstatus)).setVisibility(4);
                    for (int i = 0; i < MainListAdapter.selectedPositions.size(); ++i) {
                        if (!MainListAdapter.selectedPositions.contains(i)) {
                            MainListAdapter.selectedPositions.add(i);
                        }
                    }
                    MainControlActivity.mainAdapter.notifyDataSetChanged();
                    // Once isConnected is false, each ControlTimerTask tick does nothing until a
                    // connect message sets it again.
                    MainControlActivity.isConnected = false;
                    MainControlActivity.selectedIndex2 = -1;
                    if (MainControlActivity.connectThread != null) {
                        MainControlActivity.connectThread.cancel();
                    }

                    this.activity.reconnectAttempts = 0;
                    // These put back the values message 153 sets (autoConnectEnabled false,
                    // Constant.mode -1), and clearing pendingCommands drops requests queued for
                    // the lost link.
                    this.activity.autoConnectEnabled = true;
                    Constant.mode = 0;
                    MainControlActivity.appState.pendingCommands.clear();
                    MainControlActivity.listController.updateAdapter(true);
                    AudioPanelController panelController = AudioPanelController.getInstance(this.activity);
                    panelController.hideSiriusPanel();
                    Constant.disconnectsHandled++;
                }
            }
        }
    }
}
