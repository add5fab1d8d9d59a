/*
 * Supplies suggestions for the dialog's first field, but every call throws IllegalStateException,
 * whatever arguments it is given.
 */
package unnamed;

import android.content.Context;

/**
 * The suggestions the three-field dialog's first field shows (DispatchTask kind 6). No caller
 * builds that dialog (ComposeContentBuilder kind 2), so where its suggestions come from can't be
 * told; it fails if it is ever reached.
 */
public final class SuggestionHelper {
    private SuggestionHelper() {
    }

    public static String suggest(Context context, String query, String noSuggestions, int limit) {
        throw new IllegalStateException("The three-field dialog has no known suggestion source");
    }
}
