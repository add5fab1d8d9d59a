/*
 * Checks a Java string against the MQTT UTF-8 string rules and keeps it together with its UTF-8
 * bytes. Instances come only from ofChecked: its loop rejects bad characters first, then it
 * encodes the string and checks the byte length.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** An MQTT UTF-8 encoded string (MqttUtf8StringImpl): at most 65535 bytes, no U+0000, no lone surrogates. */
public final class Utf8Text {
    public final String string;
    public final byte[] binary;

    /**
     * The constructor is private, so every instance has passed ofChecked's checks.
     */
    private Utf8Text(String string, byte[] binary) {
        this.string = string;
        this.binary = binary;
    }

    /** The string as an MQTT UTF-8 string; IllegalArgumentException naming name when it is not one. */
    public static Utf8Text ofChecked(String string, String name) {
        CommonUtils.requireNonNull(string, name);
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c == 0) {
                throw new IllegalArgumentException(name + " [" + string + "] must not contain null character (U+0000), found at index " + i + ".");
            }
            // A high surrogate must be followed by a low one. The two form one valid code point,
            // so i skips over the low half.
            if (Character.isHighSurrogate(c)) {
                if (i + 1 >= string.length() || !Character.isLowSurrogate(string.charAt(i + 1))) {
                    throw new IllegalArgumentException(name + " [" + string + "] must not contain a lone surrogate, found at index " + i + ".");
                }
                i++;
            } else if (Character.isLowSurrogate(c)) {
                // A low surrogate that reaches this point has no high surrogate before it, because
                // valid pairs are skipped whole.
                throw new IllegalArgumentException(name + " [" + string + "] must not contain a lone surrogate, found at index " + i + ".");
            }
        }
        // The character checks must come first, because getBytes replaces a lone surrogate with
        // '?' and would hide it. The bytes are kept, so the string is encoded only once.
        byte[] binary = string.getBytes(StandardCharsets.UTF_8);
        // The limit counts encoded bytes, not chars. 30000 'é' chars make 60000 bytes and pass;
        // 40000 make 80000 bytes and fail.
        if (binary.length > 65535) {
            throw new IllegalArgumentException(name + " [" + string + "] must not be longer than 65535 bytes, but was " + binary.length + " bytes.");
        }
        return new Utf8Text(string, binary);
    }

    @Override
    public String toString() {
        return string;
    }
}
