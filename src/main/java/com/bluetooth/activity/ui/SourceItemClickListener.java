/*
 * When a row with a non-empty title is tapped, selects the page item stored for that position;
 * rows with empty titles do nothing.
 */
package com.bluetooth.activity.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bluetooth.PacketHandler;

class SourceItemClickListener implements AdapterView.OnItemClickListener {
    final MainControlActivity mainActivity;

    SourceItemClickListener(MainControlActivity mainControlActivity) {
        super();
        mainActivity = mainControlActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // pageTitles and pageItemIndexes are read by the same position, so they must stay aligned
        // row by row.
        if (PacketHandler.pageTitles.get(position).length() > 0)
            MainControlActivity.appState.selectPageItem(PacketHandler.pageItemIndexes.get(position));
    }
}
