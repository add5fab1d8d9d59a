/*
 * Wraps a received MQTT UTF-8 string as an EncodedString.
 */
package unnamed;

/** An MQTT UTF-8 string as a received packet holds it (reason strings, server reference...). */
public class Utf8String extends EncodedString {

    public Utf8String(String value) {
        super(value);
    }
}
