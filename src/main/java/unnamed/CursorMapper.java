/*
 * Reads the cursor's current row without moving it. The four required columns throw
 * IllegalArgumentException when missing. An absent iv column (index -1) and a SQL NULL both give
 * null.
 */
package unnamed;

import android.database.Cursor;

/** Reads one row of the UnifiedPush "keys" table into a KeyRecord (iv may be null). */
public final class CursorMapper {
    public static KeyRecord map(Cursor cursor) {
        int iv = cursor.getColumnIndex("iv");
        return new KeyRecord(
                cursor.getString(cursor.getColumnIndexOrThrow("instance")),
                cursor.getString(cursor.getColumnIndexOrThrow("auth")),
                cursor.getString(cursor.getColumnIndexOrThrow("pubkey")),
                cursor.getString(cursor.getColumnIndexOrThrow("privkey")),
                iv < 0 || cursor.isNull(iv) ? null : cursor.getString(iv));
    }
}
