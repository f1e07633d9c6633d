package ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.tools.tv.remote.blaupunkt.R;

import attrs.FeatureFlags;
import overlay.AttributeStyler;
import styleable.TextAppearanceStyleables;

/**
 * When the line-height feature attribute resolves true (the default), the line height is taken
 * from the text appearance.
 */
public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        super(AttributeStyler.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        Context context2 = getContext();
        boolean z = true;
        if (FeatureFlags.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            int[] iArr = TextAppearanceStyleables.MaterialTextView;
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, iArr, android.R.attr.textViewStyle, 0);
            // Indices 1 and 2 are tried in order. Any non-negative size set on the view means its
            // own line height wins and the appearance is ignored.
            if (getFirstDimension(context2, obtainStyledAttributes, 1, 2) != -1) {
                z = false;
            }
            // TypedArrays are pooled, so this one is released before the second obtain and must
            // not be read afterwards.
            obtainStyledAttributes.recycle();
            // Without a line height set on the view itself, take it from its text appearance.
            if (z) {
                TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attributeSet, iArr, android.R.attr.textViewStyle, 0);
                // Index 0 holds the text appearance resource; -1 means none was set, so nothing is
                // applied.
                int resourceId = obtainStyledAttributes2.getResourceId(0, -1);
                obtainStyledAttributes2.recycle();
                if (resourceId != -1) {
                    applyLineHeight(resourceId, theme);
                }
            }
        }
    }

    public final void applyLineHeight(int i, Resources.Theme theme) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(i, TextAppearanceStyleables.MaterialTextAppearance);
        int firstDimension = getFirstDimension(getContext(), obtainStyledAttributes, 1, 2);
        obtainStyledAttributes.recycle();
        // A negative result means neither attribute was set, so the current line height is left
        // untouched.
        if (firstDimension >= 0) {
            setLineHeight(firstDimension);
        }
    }

    // Returns the first non-negative dimension among the given indices, resolving theme attribute references.
    public static int getFirstDimension(Context context, TypedArray typedArray, int... iArr) {
        int i = -1;
        // Stops at the first non-negative size. Example: with indices (1, 2), index 1 unset (-1)
        // and index 2 at 24, the result is 24. If none is set, the result is -1.
        for (int i2 = 0; i2 < iArr.length && i < 0; i2++) {
            int i3 = iArr[i2];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute reference, so it is resolved
            // against the context's theme.
            if (typedArray.getValue(i3, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                i = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                i = typedArray.getDimensionPixelSize(i3, -1);
            }
        }
        return i;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // Unlike at construction, the appearance's line height here overrides one set directly on
        // the view.
        if (FeatureFlags.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(i, context.getTheme());
        }
    }
}
