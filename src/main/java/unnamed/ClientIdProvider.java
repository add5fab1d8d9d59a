package unnamed;

import java.util.UUID;

/**
 * Message ids for outbound MQTT messages, and the string joins callers use.
 */
public final class ClientIdProvider {
    private ClientIdProvider() {
    }

    // A fresh random id for each outbound message.
    public static String generate() {
        return UUID.randomUUID().toString();
    }

    public static String generateClientId() {
        return generate();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String wrap(String prefix, String value, String suffix) {
        return concat(prefix, value, suffix);
    }

    public static String joinParts(String prefix, String value, String suffix) {
        return concat(prefix, value, suffix);
    }
}
