/*
 * Writes strings with back references: a string's first write gives it the next index and sends
 * its chars, and later writes send only that index. One writer must serve the whole stream, since
 * its index table must match the reader's. writeSet and writeFlags build on writeString.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

/**
 * Writes the strings of the compiled-rules cache: each string once, then by its index, in the
 * form TaggedHolder.readString reads (the index, and for a new string a two-byte header of its
 * length with the high bit for two bytes per char, then the chars).
 */
public final class EncryptedWriter {
    private final DataOutputStream out;
    /**
     * Indexes run 0, 1, 2 in first-write order; entries are never removed, so size() is always the
     * next free index.
     */
    private final HashMap<String, Integer> indexes = new HashMap<>();

    public EncryptedWriter(DataOutputStream out) {
        this.out = out;
    }

    public void writeString(String value) throws IOException {
        Integer known = indexes.get(value);
        // A repeat costs four bytes and skips the length check.
        if (known != null) {
            out.writeInt(known);
            return;
        }
        // Lengths up to 8192 fit in the low 15 bits of the header, leaving 32768 free as the wide
        // flag.
        if (value.length() > 8192) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int index = indexes.size();
        out.writeInt(index);
        boolean wide = false;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) > 255) {
                wide = true;
                break;
            }
        }
        // For "abc" the header is 3; for "aπ", with π above 255, it is 2 | 32768 = 32770.
        out.writeShort(value.length() | (wide ? 32768 : 0));
        for (int i = 0; i < value.length(); i++) {
            if (wide) {
                out.writeChar(value.charAt(i));
            } else {
                // Every char here is at most 255, so one byte holds it.
                out.writeByte(value.charAt(i));
            }
        }
        // Recorded only after the chars are written, so a string rejected by the length check
        // never gets an index.
        indexes.put(value, index);
    }

    /** The count, then each string. */
    public void writeSet(Set values) throws IOException {
        out.writeInt(values.size());
        for (Object value : values) {
            writeString((String) value);
        }
    }

    /** A byte saying which of the four sets follow, then each non-empty set. */
    public void writeFlags(RuleFlags flags) throws IOException {
        Set[] sets = {flags.includes, flags.excludes, flags.wildcardIncludes, flags.wildcardExcludes};
        int mask = 0;
        for (int i = 0; i < sets.length; i++) {
            if (!sets[i].isEmpty()) {
                // Bit i marks set i as present: non-empty includes and wildcardIncludes alone give
                // 1 | 4 = 5.
                mask |= 1 << i;
            }
        }
        out.writeByte(mask);
        // Empty sets are left out, so the reader learns from the mask which sets follow, in this
        // fixed order.
        for (Set set : sets) {
            if (!set.isEmpty()) {
                writeSet(set);
            }
        }
    }
}
