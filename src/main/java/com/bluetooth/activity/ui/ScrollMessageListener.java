/*
 * Every scroll callback from the list posts a new Message with what 114 to
 * MainControlActivity.handler. Positions are not attached, and scroll state changes are ignored.
 */
package com.bluetooth.activity.ui;

import android.os.Message;
import android.widget.AbsListView;

class ScrollMessageListener implements AbsListView.OnScrollListener {
    final MainControlActivity activity;

    ScrollMessageListener(MainControlActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Message msg = new Message();
        msg.what = 114;
        MainControlActivity.handler.sendMessage(msg);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
