/*
 * Casts its argument to Cursor and reads the fixed column from whatever row the cursor is
 * currently on.
 */
package unnamed;

import android.database.Cursor;

/** Reads one column of the current cursor row (kind 0: as a string). */
public final class PortMatcher implements CallbackConsumer {
    public final int columnIndex;
    public final byte kind;

    public PortMatcher(int columnIndex, byte kind) {
        this.columnIndex = columnIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cursor) {
        return ((Cursor) cursor).getString(columnIndex);
    }
}
