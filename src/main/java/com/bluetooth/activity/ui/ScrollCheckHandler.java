/*
 * After a touch release, checks the scroll view every 5 ms until its scroll position is unchanged
 * between two checks. It then asks the owning ScrollTouchListener to place the indicator, so a
 * fling ends with the bar in its final spot.
 */
package com.bluetooth.activity.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

// Handler that re-checks scroll position after touch event to update indicator
class ScrollCheckHandler extends Handler {
    final ScrollTouchListener owner;

    ScrollCheckHandler(ScrollTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        View scrollView = (View) msg.obj;
        if (msg.what == 1) {
            if (this.owner.lastScrollY == scrollView.getScrollY()) {
                this.owner.updateIndicator(scrollView);
            } else {
                this.owner.scrollHandler.sendMessageDelayed(this.owner.scrollHandler.obtainMessage(1, scrollView), 5L);
                this.owner.lastScrollY = scrollView.getScrollY();
            }
        }
    }
}
