/*
 * Holds a decoration bit mask: NONE has no bits set, and 3 means both decorations.
 */
package unnamed;

/** Text decoration flags (TextDecoration): 1 underline, 2 line-through. */
public final class TextDecor {
    public static final TextDecor NONE = new TextDecor(0);

    public final int mask;

    public TextDecor(int mask) {
        this.mask = mask;
    }
}
