/*
 * Stand-in for the ad SDK's view state, read by LayoutSpec.fromState.
 */
package ads.client;

public final class ViewState {

    public boolean fullLayout;
    public boolean alternateLayout;
    public boolean emptyLayout;
    public int primary;
    public int secondary;
}
