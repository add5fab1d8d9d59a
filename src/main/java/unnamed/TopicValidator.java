/*
 * Accepts a prefix only if it passes TopicUtils.isValidTopic and has no empty level. For example,
 * "a/b" passes, while "/a", "a/" and "a//b" fail.
 */
package unnamed;

/** Checks the MQTT topics Home Assistant discovery is configured with. */
public final class TopicValidator {
    /**
     * A discovery prefix: a valid topic name (no wildcards) with no empty level, so it neither
     * starts nor ends with '/' nor holds "//".
     */
    public static boolean isValidDiscoveryPrefix(String prefix) {
        // The checks short-circuit, so the string tests run only on a topic that isValidTopic has
        // already accepted.
        return TopicUtils.isValidTopic(prefix) && !prefix.startsWith("/") && !prefix.endsWith("/") && !prefix.contains("//");
    }
}
