/*
 * Asks the URI's content provider for one column per call, either the display name or the size,
 * and falls back when the provider gives no answer.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** What the content provider tells of a URI: its display name and size (-1 when unknown). */
public final class UriInfoProvider {
    public final Context context;
    public final Uri uri;

    public UriInfoProvider(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public String displayName() {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException unreadable) {
            // A provider that refuses the query, for example with SecurityException, is treated
            // like one that has no name.
            name = null;
        }
        // Falls back to the last path segment, then to "media": a URI ending in 42 with no name
        // column gives "42", and a URI with no path gives "media".
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        return name == null || name.isEmpty() ? "media" : name;
    }

    public long size() {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException unreadable) {
            // A failed query, a missing row or a null size all give -1.
            return -1L;
        }
        return -1L;
    }
}
