/*
 * Thin helpers over packed TextUnit longs: a builder that forwards to Bits.sp, a bitwise equality
 * test, and a printer that reads the unit type through TextUnitKind.
 */
package unnamed;

/** TextUnit builders under the name these screens use (see Bits.sp). */
public final class TextUnits {
    /** The unit types in the order of their packed values (TextUnitTypes). */
    public static final TextUnitKind[] units = TextUnitKind.values();

    private TextUnits() {
    }

    public static long sp(int value) {
        return Bits.sp(value);
    }

    /** Whether two packed TextUnits are equal (TextUnit.equals: same unit type and value bits). */
    public static boolean sameUnit(long a, long b) {
        // Because raw bits are compared, two NaN-valued units of the same type are equal here,
        // where a float comparison would say they differ.
        return a == b;
    }

    /** A packed TextUnit as TextUnit.toString prints it: "Unspecified", "12.0.sp" or "1.5.em". */
    public static String formatUnit(long textUnit) {
        TextUnitKind kind = TextUnitKind.of(textUnit);
        // An unspecified unit prints only its label, never its value bits.
        if (kind == TextUnitKind.UNSPECIFIED) {
            return kind.label;
        }
        return InlineValue.value(textUnit) + "." + kind.label;
    }
}
