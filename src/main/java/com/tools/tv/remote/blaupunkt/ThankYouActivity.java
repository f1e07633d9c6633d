package com.tools.tv.remote.blaupunkt;

import android.os.Bundle;
import android.view.KeyEvent;

import base.BaseActivity;

public class ThankYouActivity extends BaseActivity {

    /** Called when the activity is first created. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitythankyou_main);

    }

    /**
     * This function is used to modify the back button functionality
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

        case KeyEvent.KEYCODE_BACK:
            // Back closes this activity and every activity below it in the same task, so the app
            // exits instead of returning to an earlier screen.
            finishAffinity();
            return true;

        default:
            break;

        }

        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
