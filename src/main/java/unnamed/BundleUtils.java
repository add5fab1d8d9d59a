/*
 * Converts each PairAlias into a KeyValuePair, copying fields f and g in order, then builds the
 * Bundle through ComposeHelpers.bundleOf. With no pairs, that call gets an empty array.
 */
package unnamed;

import android.os.Bundle;

/** bundleOf under the name that takes PairAlias pairs (see ComposeHelpers.bundleOf). */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(PairAlias... pairs) {
        KeyValuePair[] converted = new KeyValuePair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new KeyValuePair(pairs[i].f, pairs[i].g);
        }
        return ComposeHelpers.bundleOf(converted);
    }
}
