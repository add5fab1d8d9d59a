/*
 * A mutable record for one matched emoji: the flag bits and whatever object the styling lambda
 * attaches later.
 */
package unnamed;

/** What is known about one matched emoji; flag 4 marks one to leave as plain text. */
public class SpanHolder {
    /**
     * Bit 4 is the only one given meaning here; the field is not final, so callers may change it
     * after construction.
     */
    public int flags;

    public SpanHolder(int flags) {
        this.flags = flags;
    }

    /** What the span-styling lambda keeps with the holder: its TypefaceState. */
    public Object state;
}
