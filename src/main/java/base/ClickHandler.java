package base;

import android.app.Activity;
import android.view.View;

/**
 * The back icon's listener: a click closes the screen it belongs to.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Activity activity;

    public ClickHandler(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
