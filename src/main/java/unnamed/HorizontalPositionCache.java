/*
 * Computes x positions of text offsets on an android.text.Layout, keeping a one-entry cache keyed
 * by the offset and the two flags. get packs the request into an int key and returns the stored
 * value on a match when cache is true. Otherwise it finds the line, clamps the offset to that
 * line's end, and asks the Layout for the primary or secondary horizontal.
 */
package unnamed;

import android.text.Layout;

/**
 * The horizontal position of offsets on a text layout's lines, remembering the last one asked
 * with cache set (Compose's HorizontalPositionCache): neighbouring lookups often repeat it.
 */
public final class HorizontalPositionCache {
    private final TextLayoutWrapper layout;
    /**
     * -1 never equals the packed key of an offset between 0 and 2^29, so the first lookup always
     * computes.
     */
    private int cachedKey = -1;
    private float cachedValue;

    public HorizontalPositionCache(TextLayoutWrapper layout) {
        this.layout = layout;
    }

    /**
     * The x of offset: upstream reads it at the end of the previous line when offset starts a
     * line; primary picks the primary rather than the secondary horizontal.
     */
    public float get(boolean upstream, boolean cache, int offset, boolean primary) {
        // Offset 5, upstream and primary packs to 5 << 2 | 2 | 1 = 23; offsets of 2^29 or more
        // spill into the sign bit.
        int key = offset << 2 | (upstream ? 2 : 0) | (primary ? 1 : 0);
        if (cache && key == cachedKey) {
            return cachedValue;
        }
        Layout l = layout.layout;
        int line = l.getLineForOffset(offset);
        if (upstream && line > 0 && offset == l.getLineStart(line)) {
            line--;
        }
        int lineEnd = layout.lineEndOffset(line);
        // After a move to the previous line, offset can lie past that line's end as lineEndOffset
        // reports it, so the end is read instead.
        int valid = Math.min(offset, lineEnd);
        float value = primary ? l.getPrimaryHorizontal(valid) : l.getSecondaryHorizontal(valid);
        // A call with cache false neither reads nor replaces the stored entry.
        if (cache) {
            cachedKey = key;
            cachedValue = value;
        }
        return value;
    }
}
