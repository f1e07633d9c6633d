/*
 * Start-screen click handler whose action is fixed by the constructor index: 0 opens MainActivity,
 * any other index closes the app.
 */
package app.remote.ui;

import android.content.Intent;
import android.view.View;

import com.tools.tv.remote.blaupunkt.MainActivity;
import com.tools.tv.remote.blaupunkt.StartActivity;

public final class StartActivityClickListener implements View.OnClickListener {
    public final int index;
    public final StartActivity activity;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        StartActivity r = this.activity;
        switch (index) {
            case 0: {
                r.startActivity(new Intent(view.getContext(), MainActivity.class));
                break;
            }
            // Any index other than 0, such as 1, lands here; System.exit(0) ends the process after
            // finishAffinity, so no break is needed.
            default: {
                r.finishAffinity();
                System.exit(0);
            }
        }
    }

    public StartActivityClickListener(StartActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
