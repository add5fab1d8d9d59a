/*
 * Wraps a client identifier string, passing it unchanged to Utf8String.
 */
package unnamed;

/** An MQTT client identifier (a UTF-8 string), e.g. the one a server assigns in CONNACK. */
public final class ClientIdentifier extends Utf8String {

    public ClientIdentifier(String value) {
        super(value);
    }
}
