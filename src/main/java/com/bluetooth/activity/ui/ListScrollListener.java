package com.bluetooth.activity.ui;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final MainControlActivity mainCtrl;

    ListScrollListener(MainControlActivity activity) {
        this.mainCtrl = activity;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
        MainControlActivity.currentSelectedIndex = firstVisibleItem;
        // At first visible row 0 or 3, touchEnabled is cleared and the recorded touch start is reset
        // to the origin. Every other row re-enables it.
        if (firstVisibleItem == 3 || firstVisibleItem == 0) {
            mainCtrl.touchEnabled = false;
            mainCtrl.touchStartX = 0.0f;
            mainCtrl.touchStartY = 0.0f;
            return;
        }

        mainCtrl.touchEnabled = true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This acts only when scrolling comes to rest (state 0). It then snaps the list so the
        // remembered row sits 1/96 of the screen height from the top.
        if (scrollState != 1 && scrollState == 0) {
            MainControlActivity.sourceList.setSelectionFromTop(MainControlActivity.currentSelectedIndex, (int) (MainControlActivity.screenHeight / 96.0f));
        }
    }
}
