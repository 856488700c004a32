/*
 * Records the Y position where a touch went down and the vertical distance moved since then. It
 * returns false so the view's own touch handling still gets each event.
 */
package com.bluetooth.activity.ui;

import android.view.MotionEvent;
import android.view.View;

class SwipeTouchListener implements View.OnTouchListener {
    final MainControlActivity mainActivity;

    SwipeTouchListener(MainControlActivity mainControlActivity) {
        super();
        mainActivity = mainControlActivity;
    }

    /**
     * Kept between calls so that each move is measured from the latest down event.
     */
    float downY = 0, deltaY = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                deltaY = event.getY() - downY;
                boolean panelShown = MainControlActivity.isConnected;
                break;
            default:
                break;
        }
        // Because the event is not consumed here, move events only keep arriving if the view
        // itself handles the gesture.
        return false;
    }

}
