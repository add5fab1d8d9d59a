/*
 * Adds no behaviour: the list of encoded string pairs goes straight to UserProperties.
 */
package unnamed;

import java.util.List;

/** The user properties of an MQTT 5 acknowledgement. */
public final class PacketExtras extends UserProperties {

    public PacketExtras(List<EncodedString> pairs) {
        super(pairs);
    }
}
