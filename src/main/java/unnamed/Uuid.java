/*
 * An immutable 128-bit identifier held as two long halves. Ordering, equality and hashing all use
 * both halves, and text output is the dashed 36-character form.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0, 0);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares the high halves first and looks at the low halves only on a tie.
        Uuid uuid = (Uuid) obj;
        long otherMost = uuid.mostSigBits;
        long thisMost = this.mostSigBits;
        if (thisMost != otherMost) {
            return UiHelpers.compareLongs(thisMost, otherMost);
        }
        return UiHelpers.compareLongs(this.leastSigBits, uuid.leastSigBits);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        // Equal exactly when both halves match, which keeps it consistent with compareTo returning
        // zero.
        return this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits;
    }

    @Override
    public final int hashCode() {
        long most = this.mostSigBits;
        // XOR folds both halves into one long before hashing, so a value whose halves are equal
        // hashes like zero.
        return UiHelpers.hashLong(most ^ this.leastSigBits);
    }

    // 36-character form with dashes at positions 8, 13, 18 and 23.
    @Override
    public final String toString() {
        byte[] bytes = new byte[36];
        // Dashes (ASCII 45) fill indices 8, 13, 18 and 23, leaving gaps of 8, 4, 4, 4 and 12
        // bytes. The first three gaps come from mostSigBits and the last two from leastSigBits.
        HexEncoder.writeHex(bytes, 0, 0, this.mostSigBits, 4);
        bytes[8] = 45;
        HexEncoder.writeHex(bytes, 9, 4, this.mostSigBits, 6);
        bytes[13] = 45;
        HexEncoder.writeHex(bytes, 14, 6, this.mostSigBits, 8);
        bytes[18] = 45;
        HexEncoder.writeHex(bytes, 19, 0, this.leastSigBits, 2);
        bytes[23] = 45;
        HexEncoder.writeHex(bytes, 24, 2, this.leastSigBits, 8);
        return new String(bytes, Charsets.DEFAULT);
    }
}
