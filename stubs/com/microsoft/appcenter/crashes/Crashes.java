/*
 * Stand-in for the crash reporting service (not rebuilt here): only its name is used.
 */
package com.microsoft.appcenter.crashes;

public final class Crashes {
}
