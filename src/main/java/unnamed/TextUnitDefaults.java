/*
 * Packed TextUnit constants, and a check that reads only a packed unit's type bits.
 */
package unnamed;

/** TextUnit.Unspecified as a packed TextUnit (unit type 0, NaN value). */
public final class TextUnitDefaults {
    public static final long UNSPECIFIED = 0x7FC00000L;

    private TextUnitDefaults() {
    }

    public static boolean isUnspecified(long textUnit) {
        // Only bits 32-39 are tested, so any value with unit type 0 counts as unspecified.
        // UNSPECIFIED gives true; fallbackFontSize has bit 32 set and gives false.
        return (textUnit & 0xff00000000L) == 0L;
    }

    /** The font size taken when a style's size is not in sp: 12 sp (bodySmall's), packed as sp. */
    public static final long fallbackFontSize = 0x100000000L | (Float.floatToRawIntBits(12f) & 0xffffffffL);
}
