/*
 * Posts message 117 to the activity's static handler on every onScroll callback. What the message
 * does is decided by that handler, and scroll-state changes are ignored.
 */
package com.bluetooth.activity.ui;

import android.os.Message;
import android.widget.AbsListView;

class ScrollLoadListener implements AbsListView.OnScrollListener {
    final MainControlActivity mainActivity;

    ScrollLoadListener(MainControlActivity mainControlActivity) {
        super();
        mainActivity = mainControlActivity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // A new message is sent for each onScroll call, and the list can call onScroll many times
        // during a single fling.
        Message msg = new Message();
        msg.what = 117;
        MainControlActivity.handler.sendMessage(msg);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

}
