package com.bluetooth;

import com.bluetooth.activity.ui.MainControlActivity;

// Leaves the SiriusXM splash up for its time, then has the handler hide it (message 24).
public class SplashTask implements Runnable {
	@Override
	public void run() {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		MainControlActivity.handler.sendEmptyMessage(24);
	}
}
