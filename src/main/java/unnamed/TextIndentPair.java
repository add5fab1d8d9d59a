/*
 * Immutable pair of packed text-unit values for the first line and the remaining lines, with ZERO
 * holding Bits.pack(0) for both. equals compares each value through TextUnits.sameUnit. hashCode
 * combines UiHelpers.hashLong of the two raw longs with a multiplier of 31, and toString formats
 * each value through TextUnits.formatUnit.
 */
package unnamed;

final public class TextIndentPair {
    public static final TextIndentPair ZERO;
    public final long firstLine;
    public final long restLine;

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            result = true;
            return result;
        } else if (!(other instanceof TextIndentPair)) {
            result = false;
            return result;
        } else {
            TextIndentPair indent = (TextIndentPair) other;
            // restLine is checked only when firstLine already matches.
            if (!TextUnits.sameUnit(this.firstLine, indent.firstLine)) {
                result = false;
            } else if (!TextUnits.sameUnit(this.restLine, indent.restLine)) {
                result = false;
            } else {
                result = true;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        TextUnitKind[] units = TextUnits.units;
        int hash = UiHelpers.hashLong(this.firstLine) * 31 + UiHelpers.hashLong(this.restLine);
        return hash;
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnits.formatUnit(this.firstLine) + ", restLine="
                + TextUnits.formatUnit(this.restLine) + ")";
    }

    public TextIndentPair(long first, long second) {
        this.firstLine = first;
        this.restLine = second;
    }

    static {
        // Set up in the static block, so ZERO is ready before any other use of the class.
        long first = Bits.pack(0);
        long rest = Bits.pack(0);
        ZERO = new TextIndentPair(first, rest);
    }
}
