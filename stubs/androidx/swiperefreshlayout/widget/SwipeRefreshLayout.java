/*
 * Stand-in for androidx's SwipeRefreshLayout (androidx's AARs can't be had here): a pull down over
 * it calls its listener; a progress bar at its top shows while it is refreshing.
 */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends LinearLayout {

    public static final int PULL_DISTANCE_DP = 64;

    public final ProgressBar progress;
    public OnRefreshListener listener;
    public float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        addView(progress);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        progress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    /**
     * Called when the user pulls the layout down.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * A pull is a touch that ends at least PULL_DISTANCE_DP below where it began; the rows under it
     * then get a cancel instead of a click. The layout takes every touch that begins on it, so a
     * pull over an empty list counts too.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && event.getY() - downY >= PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
            event.setAction(MotionEvent.ACTION_CANCEL);
            setRefreshing(true);
            if (listener != null) {
                listener.onRefresh();
            }
        }
        return super.dispatchTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
