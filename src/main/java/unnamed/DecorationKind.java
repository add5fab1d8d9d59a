/*
 * Three fixed constants with distinct mask values 0, 1 and 2. The private constructor allows no
 * other instances, so they can be compared by identity.
 */
package unnamed;

/** A text decoration (TextDecoration): STANDARD is the underline links get, NONE none. */
public final class DecorationKind {
    public static final DecorationKind NONE = new DecorationKind(0);
    public static final DecorationKind STANDARD = new DecorationKind(1);
    public static final DecorationKind LINE_THROUGH = new DecorationKind(2);

    public final int mask;

    private DecorationKind(int mask) {
        this.mask = mask;
    }
}
