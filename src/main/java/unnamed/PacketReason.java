/*
 * Passes the reason text unchanged to Utf8String and adds nothing.
 */
package unnamed;

/** The reason string of an MQTT 5 acknowledgement. */
public final class PacketReason extends Utf8String {

    public PacketReason(String value) {
        super(value);
    }
}
