/*
 * Runs on a background thread started by WelcomeActivity, waits 800 ms, then picks the next
 * screen. The choice depends on whether an acceptance timestamp is stored and on the counter held
 * in Constant.status. View changes go through the activity's handler, because this thread cannot
 * touch views.
 */
package com.bluetooth.activity.ui;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.bluetooth.Constant;
import com.bluetooth.PreferenceStore;

class SplashRunnable implements Runnable {

  final WelcomeActivity welcomeActivity;

  SplashRunnable(WelcomeActivity welcomeActivity){
    this.welcomeActivity = welcomeActivity;
  }
  @Override
  public void run() {
    try {
      // If the sleep is interrupted, only the stack trace is printed and no screen is opened.
      Thread.sleep(800);
      if (!TextUtils.isEmpty(PreferenceStore.getString(welcomeActivity, "Ultramarine_EUL","Ultramarine_EUL"))) {
        // At 29 or more the counter is reset to 0 and message 255 makes the handler show the
        // warning panel, with the welcome screen left open.
        if(Constant.status>=29){

          PreferenceStore.putInt(welcomeActivity, "Ultramarine_Waring","Ultramarine_Waring", 0);
          new Message().what = 255;
          welcomeActivity.messageHandler.sendEmptyMessage(255);
          return;
        }
        welcomeActivity.startActivity(new Intent(welcomeActivity, MainControlActivity.class));
        // The counter is stored one higher: a status of 5 is saved as 6.
        PreferenceStore.putInt(welcomeActivity,"Ultramarine_Waring","Ultramarine_Waring",Constant.status+1);
        welcomeActivity.finish();
      } else {
        // Without a stored timestamp the counter is still incremented before the agreement screen
        // opens.
        PreferenceStore.putInt(welcomeActivity,"Ultramarine_Waring","Ultramarine_Waring",Constant.status+1);
        welcomeActivity.startActivity(new Intent(
            welcomeActivity, EulActivity.class));
        welcomeActivity.finish();
      }
    } catch (InterruptedException ex) {
      ex.printStackTrace();
    }

  }
}
