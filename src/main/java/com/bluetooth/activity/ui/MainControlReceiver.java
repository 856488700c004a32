/*
 * Turns list-tap broadcasts into calls on the activity or on the shared
 * MainControlActivity.appState. The intent action picks the branch, and the int extra is a row
 * index on the currently shown page. Preset actions turn that row into a 1-based preset number
 * using Constant.siriusPresetPage. Track actions use the same row to read an id or index from
 * PacketHandler's page lists, and they skip rows whose text is empty.
 */
package com.bluetooth.activity.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bluetooth.Constant;
import com.bluetooth.PacketHandler;

class MainControlReceiver extends BroadcastReceiver {
    final MainControlActivity activity;

    MainControlReceiver(MainControlActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.listview.main")) {
            int value_main = intent.getIntExtra("value_main", 0);
            // The row index goes to selectSource unchanged; a missing extra defaults to 0.
            activity.selectSource(value_main);
        } else if (intent.getAction().equals("com.listview.sxm_pre")) {
            // Presets are numbered from 1, five per page, up to 18
            int value = intent.getIntExtra("value_sxm_pre", 0) + (Constant.siriusPresetPage * 5) + 1;
            // Example: page 2, row 3 gives 3 + 10 + 1 = 14, which passes. Page 3, row 4 gives 4 +
            // 15 + 1 = 20, which is dropped.
            if (value > 18) {
                return;
            }

            // Tapping the preset that is already current sends nothing. selectPreset receives the
            // 0-based form, value - 1.
            if (Constant.siriusPreset != value) {
                MainControlActivity.appState.selectPreset(value - 1);
            }
        } else if (intent.getAction().equals("com.listview.sxm_pre_long")) {
            int index = intent.getIntExtra("value_sxm_pre_long", 0);
            int value2 = index + (Constant.siriusPresetPage * 5) + 1;
            if (value2 > 18) {
                return;
            }
            // A long press passes the 1-based number to setPreset without subtracting. It then
            // highlights the pressed row by its page-relative index, not the preset number, and
            // refreshes the adapter.
            MainControlActivity.appState.setPreset(value2);
            MainControlActivity.sirius2Adapter.setSelectedPosition(index);
            MainControlActivity.sirius2Adapter.notifyDataSetChanged();
        } else if (intent.getAction().equals("com.listview.sxm_cut")) {
            int value3 = intent.getIntExtra("value_sxm_cut", 0);
            // The row is ignored if its sirius1Items text is empty or its id equals the current
            // channelNumber, so tapping the channel already playing sends nothing.
            if (MainControlActivity.sirius1Items.get(value3).length() <= 0 || PacketHandler.channelNumber == PacketHandler.pageItemIds.get(value3).intValue()) {
                return;
            }

            MainControlActivity.appState.selectTrack(PacketHandler.pageItemIds.get(value3).intValue());
        } else if (intent.getAction().equals("com.listview.usb1")) {
            int value4 = intent.getIntExtra("value_usb1", 0);
            // The three USB actions differ only in the extra key. Each skips rows with an empty
            // page title and passes pageItemIndexes, not the row position, to selectTrack.
            if (PacketHandler.pageTitles.get(value4).length() <= 0) {
                return;
            }

            MainControlActivity.appState.selectTrack(PacketHandler.pageItemIndexes.get(value4).intValue());
        } else if (intent.getAction().equals("com.listview.usb1_ipod")) {
            int value5 = intent.getIntExtra("value_usb1_ipod", 0);
            if (PacketHandler.pageTitles.get(value5).length() <= 0) {
                return;
            }

            MainControlActivity.appState.selectTrack(PacketHandler.pageItemIndexes.get(value5).intValue());
        } else if (intent.getAction().equals("com.listview.usb2")) {
            int value6 = intent.getIntExtra("value_usb2", 0);
            if (PacketHandler.pageTitles.get(value6).length() <= 0) {
                return;
            }

            MainControlActivity.appState.selectTrack(PacketHandler.pageItemIndexes.get(value6).intValue());
        }
    }
}
