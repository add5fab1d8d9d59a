/*
 * Each invoke advances one row and returns the same cursor object, so values must be read before
 * the next call. kind is only stored, and the cursor is not closed here.
 */
package unnamed;

import android.database.Cursor;

/** Steps a cursor for a generated sequence (kind 4): the cursor on each next row, null at the end. */
public final class CursorRowFunction implements Action {
    public final Cursor cursor;
    public final byte kind;

    public CursorRowFunction(Cursor cursor, byte kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return cursor.moveToNext() ? cursor : null;
    }
}
