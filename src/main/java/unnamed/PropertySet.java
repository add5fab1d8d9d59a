/*
 * Writes MQTT 5 user properties. The list stores names and values alternately, and each pair
 * becomes one property entry with identifier 38.
 */
package unnamed;

import java.util.List;

/** An MQTT 5 message's user properties: name and value pairs, each written as property 38. */
public class PropertySet {
    /** Name, value, name, value... */
    public final List<EncodedString> pairs;

    public PropertySet(List<EncodedString> pairs) {
        this.pairs = pairs;
    }

    public int encodedLength() {
        int length = 0;
        // Walks whole pairs only; a trailing unpaired element is skipped by both encodedLength and
        // encode.
        for (int i = 0; i + 1 < pairs.size(); i += 2) {
            // One byte for the identifier, plus both strings. Example: if the two strings encode
            // to 5 and 7 bytes, the pair takes 13.
            length += 1 + pairs.get(i).encodedLength() + pairs.get(i + 1).encodedLength();
        }
        return length;
    }

    public void encode(WriteBuffer buf) {
        for (int i = 0; i + 1 < pairs.size(); i += 2) {
            // The identifier byte goes before each pair, which is why encodedLength adds 1 per
            // pair.
            buf.writeByte(38);
            pairs.get(i).writeTo(buf);
            pairs.get(i + 1).writeTo(buf);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing follow the list, so order matters: the same pairs in a different
        // order are not equal.
        return other instanceof PropertySet && pairs.equals(((PropertySet) other).pairs);
    }

    @Override
    public int hashCode() {
        return pairs.hashCode();
    }

    @Override
    public String toString() {
        return pairs.toString();
    }
}
