/*
 * Maps the type bits of a packed TextUnit to one of three kinds, and keeps the suffix each kind
 * prints with.
 */
package unnamed;

/** A TextUnit's unit type (TextUnitType): its packed value in bits 32-39 and the suffix it prints with. */
public enum TextUnitKind {
    UNSPECIFIED(0L, "Unspecified"),
    SP(1L << 32, "sp"),
    EM(2L << 32, "em");

    /** The type as it stands in a packed TextUnit's high bits. */
    public final long packed;
    /**
     * The suffix formatUnit appends after the value; for UNSPECIFIED it is the whole output.
     */
    final String label;

    TextUnitKind(long packed, String label) {
        this.packed = packed;
        this.label = label;
    }

    /** The kind of a packed TextUnit; an unknown type counts as unspecified. */
    public static TextUnitKind of(long textUnit) {
        // Whole type values are compared, so a unit equal to no kind's packed value falls through
        // to UNSPECIFIED instead of failing.
        long unit = InlineValue.unit(textUnit);
        for (TextUnitKind kind : values()) {
            if (kind.packed == unit) {
                return kind;
            }
        }
        return UNSPECIFIED;
    }
}
