/*
 * Shows the warning layout that EulActivity opens after acceptance, and hands the button's clicks
 * to WarningOkListener, which receives this activity.
 */
package com.bluetooth.activity.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.asaelectronics.paudapp.tablet.R;

public class WarningActivity extends Activity {


    private Button warningButton;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warning);
        warningButton = (Button) findViewById(R.id.warning_button);
        warningButton.setOnClickListener(new WarningOkListener(this));
    }
}
