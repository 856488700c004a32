/*
 * Dispatches messages by their what code. 240 picks and connects a Bluetooth device, and 114, 115
 * and 117 place list scroll bars. 153 and 152 track connect and disconnect, 137 and 138 pass
 * incoming data on, and the remaining codes show or hide status and title views. The connection
 * codes share static state with DisconnectReceiver and ControlTimerTask: 153 rearms the disconnect
 * guard, marks the link up and sets every status retry bit.
 */
package com.bluetooth.activity.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;
import com.jalnovex.view.Title1TextView;
import com.jalnovex.view.Title2TextView;
import com.jalnovex.view.Title3TextView;
import com.bluetooth.Constant;
import com.bluetooth.PacketHandler;

// Handler for UI messages: device connection, list scroll indicators and status views
class UiMessageHandler extends Handler {
    final MainControlActivity activity;

    UiMessageHandler(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // On the first 240 message (isSupported true), this connects to the first
        // profile-connected address or falls back to the paired devices. isSupported is then
        // cleared, so later 240 messages only reconnect to a listed address that matches
        // deviceAddress.
        if (msg.what == 240) {
            if (MainControlActivity.isSupported) {
                // deviceList is filled by ProfileServiceListener, and its first address wins.
                // pageIndex is raised so DeviceSelectReceiver will not start a second connection.
                if (this.activity.deviceList.size() > 0) {
                    this.activity.connectedDevice = this.activity.bluetoothAdapter.getRemoteDevice(this.activity.deviceList.get(0));
                    Log.i("info", "A2DP_DEVICE Start connect...");
                    this.activity.connectDevice(this.activity.connectedDevice);
                    this.activity.pageIndex++;
                    MainControlActivity.deviceAddress = this.activity.connectedDevice.getAddress();
                    Log.i("info", "A2DP Connect:" + this.activity.connectedDevice.getName() + ":" + this.activity.deviceList.get(0));
                } else {
                    // If collectBondedDevices returns true, a single entry is stored as the target
                    // but no connection starts here, while several entries open the device list.
                    // autoConnectEnabled is set true whatever the result.
                    if (this.activity.collectBondedDevices(this.activity.bluetoothAdapter)) {
                        if (this.activity.deviceAddresses.size() == 1) {
                            MainControlActivity.deviceAddress = this.activity.deviceAddresses.get(0);
                            MainControlActivity.connectedDeviceName = this.activity.deviceNames.get(0);
                        } else {
                            this.activity.openDeviceList(this.activity.bluetoothAdapter);
                        }
                    }
                    this.activity.autoConnectEnabled = true;
                }
                MainControlActivity.isSupported = false;
            } else {
                for (int i = 0; i < this.activity.deviceList.size(); i++) {
                    Log.i("info", "A2DP_DEVICE:" + this.activity.deviceList.get(i));
                    // String.contains matches any entry when deviceAddress is empty, so the
                    // first listed device would then be chosen.
                    if (this.activity.deviceList.get(i).contains(MainControlActivity.deviceAddress)) {
                        this.activity.connectedDevice = this.activity.bluetoothAdapter.getRemoteDevice(this.activity.deviceList.get(i));
                        Log.i("info", "A2DP_DEVICE 222 Start connect...");
                        this.activity.connectDevice(this.activity.connectedDevice);
                        this.activity.pageIndex++;
                        MainControlActivity.deviceAddress = this.activity.connectedDevice.getAddress();
                        MainControlActivity.connectedDeviceName = this.activity.connectedDevice.getName();
                        Log.i("info", "A2DP Connect 222:" + this.activity.connectedDevice.getName() + ":" + this.activity.deviceList.get(i));
                        // The loop stops at the first entry that matches.
                        return;
                    }
                }
            }
        } else if (msg.what == 114) {
            // The bar's top margin is the scroll fraction, the getFirstItemOffset value over total
            // item height minus visible list height, scaled to 540/1920 of the layout height. With
            // 20 items of 100 px, no divider, a 1000 px list and offset 500, the fraction is
            // 500/1000 = 0.5, and at height 1920 the margin is 270.
            float firstItemOffset2 = (float) this.activity.getFirstItemOffset(MainControlActivity.usb1List);
            float maxScrollOffset2 = (float) (MainControlActivity.usb1Items.size() * (this.activity.getFirstItemHeight(MainControlActivity.usb1List) + MainControlActivity.usb1List.getDividerHeight()));
            // An empty list gives 0 here and leaves the bar where it is.
            if (maxScrollOffset2 > 0.0f) {
                RelativeLayout.LayoutParams scrollBarParams2 = new RelativeLayout.LayoutParams(-2, -2);
                scrollBarParams2.width = (int) (this.activity.layoutParams.width * 3 / 2560.0f);
                scrollBarParams2.height = (int) (this.activity.layoutParams.height * 100 / 1920.0f);
                scrollBarParams2.setMargins(0, (int) (((firstItemOffset2 / (maxScrollOffset2 - ((float) MainControlActivity.usb1List.getMeasuredHeight()))) * 540.0f) / 1920.0f * ((float) this.activity.layoutParams.height)), 0, 0);
                this.activity.usb1ScrollBarView.setLayoutParams(scrollBarParams2);
            }
        } else if (msg.what == 115) {
            // Same mapping as message 114, but for usb1IpodList, and it moves usb1IpodScrollBarView.
            float scrollOffset = (float) this.activity.getFirstItemOffset(MainControlActivity.usb1IpodList);
            float listHeight = (float) (MainControlActivity.usb1IpodItems.size() * (this.activity.getFirstItemHeight(MainControlActivity.usb1IpodList) + MainControlActivity.usb1IpodList.getDividerHeight()));
            if (listHeight > 0.0f) {
                RelativeLayout.LayoutParams scrollBarParams3 = new RelativeLayout.LayoutParams(-2, -2);
                scrollBarParams3.width = (int) (this.activity.layoutParams.width * 3 / 2560.0f);
                scrollBarParams3.height = (int) (this.activity.layoutParams.height * 100 / 1920.0f);
                scrollBarParams3.setMargins(0, (int) (((scrollOffset / (listHeight - ((float) MainControlActivity.usb1IpodList.getMeasuredHeight()))) * 540.0f) / 1920.0f * ((float) this.activity.layoutParams.height)), 0, 0);
                this.activity.usb1IpodScrollBarView.setLayoutParams(scrollBarParams3);
            }
        } else if (msg.what == 117) {
            // Unlike 114 and 115, this bar also gets a left margin of 940/2500 of the layout
            // width, and its height uses 1600 as the base. Its travel is 700/1600 of the layout
            // height, starting 400/1600 down. At height 1600 with fraction 0.5, the top margin is
            // 350 + 400 = 750.
            float audio2Offset = (float) this.activity.getFirstItemOffset(MainControlActivity.audio2List);
            float audio2ListHeight = (float) (MainControlActivity.audio2Items.size() * (this.activity.getFirstItemHeight(MainControlActivity.audio2List) + MainControlActivity.audio2List.getDividerHeight()));
            if (audio2ListHeight > 0.0f) {
                RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(-2, -2);
                scrollParams.width = (int) (this.activity.layoutParams.width * 3 / 2560.0f);
                scrollParams.height = (int) (this.activity.layoutParams.height * 100 / 1600.0f);
                scrollParams.setMargins((int) (this.activity.layoutParams.width * 940.0f / 2500.0f), (int) (((audio2Offset / (audio2ListHeight - ((float) MainControlActivity.audio2List.getMeasuredHeight()))) * 700.0f) / 1600.0f * ((float) this.activity.layoutParams.height)) + (int) (this.activity.layoutParams.height * 400 / 1600.0f), 0, 0);
                this.activity.audio2ScrollBar.setLayoutParams(scrollParams);
            }
        }
        if (msg.what == 153) {
            // Setting disconnectsHandled to 0 rearms the once-guard in DisconnectReceiver, and the
            // next lines repeat what ConnectedReceiver does for a connect broadcast.
            Constant.disconnectsHandled = 0;
            ((Button) this.activity.findViewById(R.id.iv_leftgo)).setEnabled(true);
            ((Button) this.activity.findViewById(R.id.iv_rightgo)).setEnabled(true);
            MainControlActivity.isConnected = true;
            this.activity.autoConnectEnabled = false;
            Message browserMsg = new Message();
            browserMsg.what = 87;
            // Code 87 is posted rather than handled inline, and when a UiMessageHandler receives
            // it, statusView is hidden.
            MainControlActivity.handler.sendMessage(browserMsg);
            // The reconnectAttempts gate allows one session start per connection, and DisconnectReceiver
            // resets it to 0. reconnectAttempts still increments when appState is null, so no session
            // starts for that connection.
            if (this.activity.reconnectAttempts < 1) {
                if (MainControlActivity.appState != null) {
                    MainControlActivity.appState.startSession(0);
                    // All six flag bits (63) make ControlTimerTask re-request every status, and
                    // retrySlot 0 starts that walk at its first slot.
                    MainControlActivity.pendingReplies = 63;
                    MainControlActivity.retrySlot = 0;
                    // Constant.mode becomes -1 only when a session started, and DisconnectReceiver
                    // puts it back to 0.
                    Constant.mode = -1;
                }
                this.activity.reconnectAttempts++;
            }
        } else if (msg.what == 152) {
            Log.i("info", "---BLUETOOTH_DISCONNECTED---");
            // 152 only re-enables auto-connect, and the panel reset is done in DisconnectReceiver.
            this.activity.autoConnectEnabled = true;
        } else if (msg.what == 138) {
            // Unlike message 153, this path has no null check on appState, so appState must exist
            // before a 138 message arrives.
            MainControlActivity.appState.handleDataReceived();
        } else if (msg.what == 137) {
            // For 137, msg.obj must be an int array, which is passed to PacketHandler.handlePacket
            // along with the activity and the current connection thread.
            PacketHandler.handlePacket(this.activity, MainControlActivity.connectThread, (int[]) msg.obj);
        } else if (msg.what == 86) {
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so hidden views keep their space. 86
            // shows statusView at Constant.textSize and blanks the three title views through
            // static setText calls, and 87 hides it again.
            this.activity.statusView.setVisibility(0);
            this.activity.statusView.setTextSize(Constant.textSize);
            Title1TextView.setText("");
            Title2TextView.setText("");
            Title3TextView.setText("");
        } else if (msg.what == 87) {
            this.activity.statusView.setVisibility(4);
        } else if (msg.what == 85) {
            ((TextView) this.activity.findViewById(R.id.sirius0_direct_tx)).setText(this.activity.channelDigits);
            ((TextView) this.activity.findViewById(R.id.sirius0_direct_tx)).setVisibility(0);
        } else if (msg.what == 84) {
            ((TextView) this.activity.findViewById(R.id.sirius0_direct_tx)).setVisibility(4);
        } else if (msg.what == 83) {
            ((ImageView) this.activity.findViewById(R.id.top_battery)).setVisibility(0);
        } else if (msg.what == 82) {
            ((ImageView) this.activity.findViewById(R.id.top_battery)).setVisibility(4);
        } else if (msg.what == 24) {
            // Message 24 hides the SiriusXM background and calls reset on each of the three top
            // title views.
            this.activity.findViewById(R.id.sirius_XM_bg).setVisibility(4);
            ((Title1TextView) this.activity.findViewById(R.id.top_title1)).reset();
            ((Title2TextView) this.activity.findViewById(R.id.top_title2)).reset();
            ((Title3TextView) this.activity.findViewById(R.id.top_title3)).reset();
        }
    }
}
