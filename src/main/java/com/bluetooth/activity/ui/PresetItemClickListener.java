/*
 * Turns a tap in the paged PTY category list into a category id, selects that category, and marks
 * the tapped row in the adapter.
 */
package com.bluetooth.activity.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bluetooth.Constant;

class PresetItemClickListener implements AdapterView.OnItemClickListener {
    final MainControlActivity mainActivity;

    PresetItemClickListener(MainControlActivity mainControlActivity) {
        super();
        mainActivity = mainControlActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // With five rows per page and a page counter that starts at 1, page 5 and position 3 give
        // id 23.
        int title_id = (Constant.ptyPage - 1) * 5 + position;
        // The cutoff is checked before the shift, so only ids 24 to 26 are moved, to 29 to 31; for
        // example, page 5 position 4 gives 24, which becomes 29.
        if (title_id >= 27)
            return;
        if (title_id >= 24)
            title_id += 5;
        MainControlActivity.appState.selectCategory(title_id);
        MainControlActivity.fmPtyAdapter.setSelectedPosition(position);
        MainControlActivity.fmPtyAdapter.notifyDataSetChanged();
    }
}
