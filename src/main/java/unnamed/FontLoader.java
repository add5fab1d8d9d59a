/*
 * Looks up an Android Typeface for a font style spec and an int, either directly or for a given
 * font variant.
 */
package unnamed;

import android.graphics.Typeface;

public interface FontLoader {
    Typeface findFont(FontStyleSpec spec, int i);

    Typeface findFontVariant(FontVariant fontVariant, FontStyleSpec spec, int i);
}
