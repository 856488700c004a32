/*
 * Lets the user skip the splash wait. It opens MainControlActivity when an acceptance timestamp is
 * stored and EulActivity otherwise, then finishes the welcome screen. Unlike SplashRunnable, it
 * leaves the stored counter unchanged.
 */
package com.bluetooth.activity.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bluetooth.PreferenceStore;

class WelcomeButtonListener implements View.OnClickListener {

  final WelcomeActivity welcomeActivity;

  WelcomeButtonListener(WelcomeActivity welcomeActivity){
    this.welcomeActivity = welcomeActivity;
  }
  @Override
  public void onClick(View arg0) {
     if(!TextUtils.isEmpty(PreferenceStore.getString(welcomeActivity,"Ultramarine_EUL","Ultramarine_EUL")))
     {
       welcomeActivity.startActivity(new Intent(welcomeActivity, MainControlActivity.class));
     }
     else
     {
       welcomeActivity.startActivity(new Intent(welcomeActivity, EulActivity.class));
     }
     welcomeActivity.finish();

  }
}
