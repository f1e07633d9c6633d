/*
 * Stand-in for the analytics service (not rebuilt here): only its name is used.
 */
package com.microsoft.appcenter.analytics;

public final class Analytics {
}
