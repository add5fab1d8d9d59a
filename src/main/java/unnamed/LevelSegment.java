/*
 * Holds one topic level as a byte range and gives it value equality, so levels can be compared and
 * used as hash keys. slice copies the range out of a larger topic buffer, except for a lone "+",
 * which always maps to the single WILDCARD object.
 */
package unnamed;

import java.util.Arrays;

/**
 * One level of an MQTT topic or topic filter, as the bytes from getStart() to getEnd() (stand-in
 * for the MQTT client library's topic level). The single-level wildcard "+" is one shared object.
 */
public class LevelSegment {
    private static final LevelSegment WILDCARD = new LevelSegment(new byte[] {'+'});

    public final byte[] bytes;

    public LevelSegment(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The level bytes[start, end); "+" gives the shared wildcard level. */
    public static LevelSegment slice(byte[] bytes, int start, int end) {
        // Example: in "a/+/b", slice(bytes, 2, 3) returns WILDCARD itself, so every sliced
        // wildcard is the same object.
        if (end - start == 1 && bytes[start] == '+') {
            return WILDCARD;
        }
        return new LevelSegment(Arrays.copyOfRange(bytes, start, end));
    }

    public int getStart() {
        return 0;
    }

    public int getEnd() {
        return bytes.length;
    }

    public boolean isWildcard() {
        // Compares content, so a level built with new LevelSegment on the bytes of "+" is a
        // wildcard too, though not the shared object.
        return getEnd() - getStart() == 1 && bytes[getStart()] == '+';
    }

    /** The level in a form that no longer shares a cursor's state; a plain level is already so. */
    public LevelSegment splitRemaining() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LevelSegment)) {
            return false;
        }
        LevelSegment that = (LevelSegment) other;
        // Only the byte ranges are compared, so a LevelRange equals a plain level with the same
        // bytes whatever its firstLevelLength.
        return Arrays.equals(bytes, getStart(), getEnd(), that.bytes, that.getStart(), that.getEnd());
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = getStart(); i < getEnd(); i++) {
            // Same formula as Arrays.hashCode over the range, which keeps it consistent with
            // equals; "+" (byte 43) hashes to 31 + 43 = 74.
            hash = 31 * hash + bytes[i];
        }
        return hash;
    }
}
