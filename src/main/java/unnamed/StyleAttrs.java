/*
 * Holds a fifteen-slot attribute array for reading a text view style; the static block sets only
 * slot 0, leaving the others 0.
 */
package unnamed;

/**
 * Attribute list of a text view style, in styleable order: index 0 is the text appearance and
 * index 14 the emoji switch. Entries the app's resources do not define stay 0 and so read as absent.
 */
public final class StyleAttrs {
    public static final int[] ATTRS = new int[15];

    static {
        ATTRS[0] = android.R.attr.textAppearance;
    }

    private StyleAttrs() {
    }
}
