/*
 * Forwards one line's rectangle. addVisibleLineBounds exists only from API 34, and each call
 * appends another line.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

/** CursorAnchorInfo's API 34 part: the bounds of the visible lines. */
public final class CursorAnchorApi34 {
    private CursorAnchorApi34() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
