/*
 * Stand-in for the ad SDK's request configuration (the ad service is not rebuilt here): -1 is
 * unset.
 */
package a2;

public final class p_2 {

    public int a = -1;
    public int b = -1;
}
