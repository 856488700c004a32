/*
 * Keeps infoScrollBar in step with infoScrollView. During a move the bar is placed at once, and on
 * release the view goes to ScrollCheckHandler, which waits for scrolling to settle and then calls
 * updateIndicator. Both paths use the same placement formula, and onTouch always returns false, so
 * the view still receives the touch and scrolls itself.
 */
package com.bluetooth.activity.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

// Touch listener that syncs info scroll view with the scroll-bar indicator
class ScrollTouchListener implements View.OnTouchListener {
    final MainControlActivity activity;
    float scrollOffset;
    int lastScrollY;
    Handler scrollHandler;

    ScrollTouchListener(MainControlActivity activity) {
        this.activity = activity;
        this.lastScrollY = 0;
        this.scrollHandler = new ScrollCheckHandler(this);
    }

    // Update the scroll bar indicator position based on scroll ratio
    final void updateIndicator(Object obj) {
        this.scrollOffset = this.activity.infoScrollView.getScrollY();
        RelativeLayout.LayoutParams scrollBarParams = new RelativeLayout.LayoutParams(-2, -2);
        scrollBarParams.width = (int) (MainControlActivity.screenWidth * 3 / 2560.0f);
        scrollBarParams.height = (int) (MainControlActivity.screenHeight * 100 / 1920.0f);
        // The top margin is screenHeight times 0.671875 times the scrolled fraction, scrollY over
        // content height minus view height. With screenHeight 1920, content 3000, view 1000 and
        // scrollY 1000, it is 1920*0.671875*0.5 = 645. Width and height are 3/2560 of screen width
        // and 100/1920 of screen height.
        scrollBarParams.setMargins(0, (int) (MainControlActivity.screenHeight * 0.671875f * (this.scrollOffset / (((float) this.activity.infoScrollView.getChildAt(0).getMeasuredHeight()) - ((float) this.activity.infoScrollView.getHeight())))), 0, 0);
        this.activity.infoScrollBar.setLayoutParams(scrollBarParams);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // In MotionEvent, action 1 is ACTION_UP and action 2 is ACTION_MOVE.
        if (action == 1) {
            this.scrollHandler.sendMessageDelayed(this.scrollHandler.obtainMessage(1, v), 5L);
        } else if (action == 2) {
            this.scrollOffset = this.activity.infoScrollView.getScrollY();
            RelativeLayout.LayoutParams scrollBarParams = new RelativeLayout.LayoutParams(-2, -2);
            scrollBarParams.width = (int) (MainControlActivity.screenWidth * 3 / 2560.0f);
            scrollBarParams.height = (int) (MainControlActivity.screenHeight * 100 / 1920.0f);
            scrollBarParams.setMargins(0, (int) (MainControlActivity.screenHeight * 0.671875f * (this.scrollOffset / (((float) this.activity.infoScrollView.getChildAt(0).getMeasuredHeight()) - ((float) this.activity.infoScrollView.getHeight())))), 0, 0);
            this.activity.infoScrollBar.setLayoutParams(scrollBarParams);
        }
        return false;
    }
}
