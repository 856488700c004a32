/*
 * When a station row with a non-empty label is tapped, selects the station by its row position;
 * rows with empty labels do nothing.
 */
package com.bluetooth.activity.ui;

import android.view.View;
import android.widget.AdapterView;

class StationItemClickListener implements AdapterView.OnItemClickListener {
    final MainControlActivity mainActivity;

    StationItemClickListener(MainControlActivity mainControlActivity) {
        super();
        mainActivity = mainControlActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The position indexes audio2Items directly, so that list must match the rows shown.
        if (MainControlActivity.audio2Items.get(position).length() > 0)
            MainControlActivity.appState.selectStation(position);
    }
}
