/*
 * Builds topic-level keys from byte ranges and shares one instance for the single-level wildcard.
 */
package unnamed;

import java.util.Arrays;

/** A topic level as a UrlTrieNode keys it (HiveMQ's MqttTopicLevel). */
public class UrlSegment extends LevelSegment {
    /**
     * Every "+" level that of returns is this one object.
     */
    private static final UrlSegment SINGLE_LEVEL_WILDCARD = new UrlSegment(new byte[] {'+'});

    public UrlSegment(byte[] bytes) {
        super(bytes);
    }

    /** The level bytes[start, end); "+" gives the shared wildcard level. */
    public static UrlSegment of(byte[] bytes, int start, int end) {
        if (end - start == 1 && bytes[start] == '+') {
            return SINGLE_LEVEL_WILDCARD;
        }
        // The range is copied, so later writes to the caller's array do not change this level. For
        // the bytes "a/+/b", of(bytes, 2, 3) gives the shared wildcard and of(bytes, 0, 1) gives a
        // new level "a".
        return new UrlSegment(Arrays.copyOfRange(bytes, start, end));
    }

    /** Whether the (first) level is the single-level wildcard, which names no level of its own. */
    public boolean isEmpty() {
        // Delegates to LevelSegment.isWildcard.
        return isWildcard();
    }
}
