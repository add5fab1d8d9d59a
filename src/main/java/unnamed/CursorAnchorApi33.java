/*
 * Copies the layout's edges into a RectF and sets it as both the editor and the handwriting
 * bounds. The EditorBoundsInfo classes exist only from API 33, so calls need that SDK level.
 */
package unnamed;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

/** CursorAnchorInfo's API 33 part: the editor's bounds, also as its handwriting bounds. */
public final class CursorAnchorApi33 {
    private CursorAnchorApi33() {
    }

    public static void setEditorBounds(CursorAnchorInfo.Builder builder, LayoutCoordinates bounds) {
        RectF rect = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build());
    }
}
