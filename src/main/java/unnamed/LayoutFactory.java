/*
 * The two default methods narrow FontLoader's broader parameter types by casting. A caller that
 * passes a weight that is not a FontWeightSpec, or a family that is not a NamedFontFamily, gets a
 * ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.StaticLayout;

/**
 * Makes the platform text objects: typefaces for a weight and style, and static layouts. It is
 * the app's {@link FontLoader}: a weight reaches it as a FontWeightSpec and a family as a
 * NamedFontFamily, so FontLoader's members pass through to the ones here.
 */
public interface LayoutFactory extends FontLoader {
    Typeface findFont(FontWeightSpec fontWeight, int fontStyle);

    Typeface findFontVariant(NamedFontFamily family, FontWeightSpec fontWeight, int fontStyle);

    @Override
    default Typeface findFont(FontStyleSpec fontWeight, int fontStyle) {
        return findFont((FontWeightSpec) fontWeight, fontStyle);
    }

    @Override
    default Typeface findFontVariant(FontVariant family, FontStyleSpec fontWeight, int fontStyle) {
        return findFontVariant((NamedFontFamily) family, (FontWeightSpec) fontWeight, fontStyle);
    }

    /**
     * buildStaticLayout and isFallbackLineSpacing are left to implementers; the interface itself
     * holds no state.
     */
    StaticLayout buildStaticLayout(TextLayoutSpec params);

    boolean isFallbackLineSpacing(StaticLayout layout);
}
