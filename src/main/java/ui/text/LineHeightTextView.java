/*
 * Text view that takes its line height from the Material line-height attributes. The constructor
 * wraps the context in a theme overlay. If textAppearanceLineHeightEnabled resolves true (the
 * default), it looks for a line height on the view's own attributes at indices 1 and 2. Only when
 * none is found does it read the text appearance at index 0 and apply that appearance's line
 * height. setTextAppearance repeats that last step whenever a new appearance is set, unless the
 * theme turns it off.
 */
package ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.tools.tv.remote.blaupunkt.R;

import styleable.TextAppearanceStyleables;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // The wrapped context must go to super so that getContext() below returns the themed
        // context.
        super(MaterialThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        Context themedContext = getContext();
        boolean useAppearance = true;
        if (MaterialAttributes.resolveBoolean(themedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = themedContext.getTheme();
            int[] attrs = TextAppearanceStyleables.MaterialTextView;
            TypedArray viewAttributes = theme.obtainStyledAttributes(attributeSet, attrs, android.R.attr.textViewStyle, 0);
            // Any result other than -1 counts as a line height set on the view itself, so the
            // appearance's value is skipped.
            if (getFirstDimension(themedContext, viewAttributes, 1, 2) != -1) {
                useAppearance = false;
            }
            viewAttributes.recycle();
            // Without a line height set on the view itself, take it from its text appearance.
            if (useAppearance) {
                TypedArray appearanceAttributes = theme.obtainStyledAttributes(attributeSet, attrs, android.R.attr.textViewStyle, 0);
                // Index 0 of the same styleable holds the text appearance reference; -1 means the
                // view names none.
                int resourceId = appearanceAttributes.getResourceId(0, -1);
                appearanceAttributes.recycle();
                if (resourceId != -1) {
                    applyLineHeight(resourceId, theme);
                }
            }
        }
    }

    public final void applyLineHeight(int appearance, Resources.Theme theme) {
        TypedArray appearanceAttributes = theme.obtainStyledAttributes(appearance, TextAppearanceStyleables.MaterialTextAppearance);
        int firstDimension = getFirstDimension(getContext(), appearanceAttributes, 1, 2);
        appearanceAttributes.recycle();
        // A negative size, such as -1 when the appearance has no line height, leaves the current
        // line height unchanged. For example, a 20dp line height at density 2 resolves to 40 px,
        // which is passed to setLineHeight.
        if (firstDimension >= 0) {
            setLineHeight(firstDimension);
        }
    }

    // Returns the first non-negative dimension among the given indices, resolving theme attribute references.
    public static int getFirstDimension(Context context, TypedArray typedArray, int... indices) {
        int dimension = -1;
        // The loop stops at the first non-negative size. With indices 1 and 2, index 2 is read
        // only when index 1 is missing or negative.
        for (int i = 0; i < indices.length && dimension < 0; i++) {
            int index = indices[i];
            TypedValue typedValue = new TypedValue();
            // A theme attribute reference is resolved against the context's theme.
            if (typedArray.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                // The referenced attribute id is in typedValue.data. If the theme lacks that
                // attribute, the result is -1 and the loop moves on to the next index.
                TypedArray referenced = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimension = referenced.getDimensionPixelSize(0, -1);
                referenced.recycle();
            } else {
                dimension = typedArray.getDimensionPixelSize(index, -1);
            }
        }
        return dimension;
    }

    @Override
    public final void setTextAppearance(Context context, int appearance) {
        super.setTextAppearance(context, appearance);
        // super applies the appearance first, so the line height set here overrides whatever it
        // left.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(appearance, context.getTheme());
        }
    }
}
