package unnamed;

import java.nio.charset.StandardCharsets;

/** MQTT topic name and topic filter checks (MQTT 5 rules). */
public final class TopicUtils {
    private static final int MAX_BYTES = 65535;

    private TopicUtils() {
    }

    /** A topic name: 1..65535 UTF-8 bytes, no wildcards and no NUL character. */
    public static boolean isValidTopic(String topic) {
        if (!hasValidLength(topic)) {
            return false;
        }
        for (int i = 0; i < topic.length(); i++) {
            char c = topic.charAt(i);
            if (c == '+' || c == '#' || c == '\u0000') {
                return false;
            }
        }
        return true;
    }

    /** A topic filter: '+' fills a whole level, '#' only as the whole last level. */
    public static boolean isValidTopicFilter(String filter) {
        if (!hasValidLength(filter)) {
            return false;
        }
        String[] levels = filter.split("/", -1);
        for (int i = 0; i < levels.length; i++) {
            String level = levels[i];
            if (level.indexOf('\u0000') >= 0) {
                return false;
            }
            if (level.indexOf('+') >= 0 && !level.equals("+")) {
                return false;
            }
            if (level.indexOf('#') >= 0 && (!level.equals("#") || i != levels.length - 1)) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasValidLength(String s) {
        return s != null && !s.isEmpty() && s.getBytes(StandardCharsets.UTF_8).length <= MAX_BYTES;
    }
}
