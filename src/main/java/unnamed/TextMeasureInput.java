/*
 * Works out a text's widest line and widest word with a platform TextPaint, lazily. The
 * constructor only stores text, style and density in Intrinsics, and compute() measures once, at
 * the style's font size converted through the density.
 */
package unnamed;

import android.text.TextPaint;

import java.util.List;

/**
 * A text's intrinsic widths (Compose's ParagraphIntrinsics), worked out on first use. Measuring is
 * the stand-in renderer's: a platform TextPaint at the style's font size, one line per line break.
 */
public final class TextMeasureInput {
    public final Intrinsics intrinsics;

    public TextMeasureInput(String text, Handler2 style, List spanStyles, List placeholders, FontSource fontSource,
            CallbackRequest density) {
        this.intrinsics = new Intrinsics(text, style, density);
    }

    /** The widest line (max) and the widest word (min), measured once. */
    public static final class Intrinsics {
        private final String text;
        private final Handler2 style;
        private final CallbackRequest density;
        private boolean computed;
        private float maxWidth;
        private float minWidth;

        Intrinsics(String text, Handler2 style, CallbackRequest density) {
            this.text = text;
            this.style = style;
            this.density = density;
        }

        /**
         * The synchronized method and the computed flag together make concurrent first callers
         * measure only once; later calls return at once.
         */
        public synchronized void compute() {
            if (computed) {
                return;
            }
            TextPaint paint = new TextPaint();
            if (!TextUnitDefaults.isUnspecified(style.fontSize)) {
                paint.setTextSize(density.toPxFromSp(style.fontSize));
            }
            // Limit -1 keeps trailing empty lines, which measure 0. For "ab cd\nefg", max is taken
            // over "ab cd" and "efg", and min over "ab", "cd" and "efg".
            for (String line : text.split("\n", -1)) {
                maxWidth = Math.max(maxWidth, paint.measureText(line));
                for (String word : line.split("\\s+")) {
                    minWidth = Math.max(minWidth, paint.measureText(word));
                }
            }
            computed = true;
        }
    }
}
