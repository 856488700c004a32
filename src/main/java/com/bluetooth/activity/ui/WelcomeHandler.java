/*
 * Runs on the main looper and makes the welcome screen's warning panel visible when SplashRunnable
 * sends message 255. Other codes are ignored.
 */
package com.bluetooth.activity.ui;

import android.os.Handler;
import android.os.Message;

import com.asaelectronics.paudapp.tablet.R;

class WelcomeHandler extends Handler {

  final WelcomeActivity welcomeActivity;

  WelcomeHandler(WelcomeActivity welcomeActivity){
    this.welcomeActivity = welcomeActivity;
  }
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
    case 255:
      welcomeActivity.findViewById(R.id.welcome_warning_RL).setVisibility(android.view.View.VISIBLE);
      break;
    }
  }
}
