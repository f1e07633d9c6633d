package app.layout;

import android.content.Context;

/** Builds a {@link LayoutSpec}. */
public interface SpecFactory {
    LayoutSpec create(Context ctx, String id, SpecSource src);
}
