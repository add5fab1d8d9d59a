/*
 * Builds a LineBreakConfig from the two style values and sets it on the builder. The values go
 * through unchecked, and the calls need API 33.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

/** StaticLayout.Builder options from API 33: the line-break style and word style. */
public final class Api33LayoutCompat {
    private Api33LayoutCompat() {
    }

    public static void apply(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build());
    }
}
