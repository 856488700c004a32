package com.bluetooth.activity.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener the activity builds. It consumes no touch.
 */
class ControlTouchListener implements View.OnTouchListener {
	ControlTouchListener(MainControlActivity activity) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
