package com.bluetooth.activity.ui;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import java.util.List;

// Service listener for a Bluetooth profile proxy connection
// Filters devices by name to store only PA4A, UM1A, UM2, P1 device addresses
class ProfileServiceListener implements BluetoothProfile.ServiceListener {
    final MainControlActivity activity;

    ProfileServiceListener(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (proxy != null) {
            // Appends the addresses of connected devices whose names contain a listed marker in
            // all-upper or all-lower case, so "Pa4a" is skipped and any name containing "P1"
            // passes. A device whose name is not known yet is skipped. Repeated callbacks can add
            // duplicate addresses, and message 240 reads this list.
            List<BluetoothDevice> devices = proxy.getConnectedDevices();
            if (devices != null) {
                for (int i = 0; i < devices.size(); ++i) {
                    BluetoothDevice device = devices.get(i);
                    String deviceName = device.getName();
                    if (deviceName != null && (deviceName.contains("PA4A") || deviceName.contains("pa4a") || deviceName.contains("P1") || deviceName.contains("p1")
                            || deviceName.contains("UM1A") || deviceName.contains("um1a") || deviceName.contains("UM2") || deviceName.contains("um2"))) {
                        this.activity.deviceList.add(device.getAddress());
                    }
                }
            }
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
    }
}
