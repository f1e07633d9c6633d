/*
 * Stand-in for the material library's styleable arrays (it can't be had here); ascending ids.
 */
package styleable;

import com.tools.tv.remote.blaupunkt.R;

public final class TextAppearanceStyleables {

    public static final int[] MaterialTextView = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
    public static final int[] MaterialTextAppearance = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}
