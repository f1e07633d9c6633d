package functional;

/**
 * Called when the user pulls a SwipeRefreshLayout down.
 */
public interface CallHandler {
    void onRefresh();
}
