/*
 * Stand-in for the material library's theme overlay wrapper (it can't be had here): no overlay, the
 * same context.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.util.AttributeSet;

public final class MaterialThemeOverlay {

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
