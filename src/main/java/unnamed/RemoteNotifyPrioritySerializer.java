/*
 * Converts a priority enum to and from one string. Writing always emits wireName. Reading scans
 * the entries and falls back to DEFAULT when no constant matches, so it never fails on an unknown
 * value.
 */
package unnamed;

import java.util.Iterator;

public final class RemoteNotifyPrioritySerializer implements KSerializer {
    public static final RemoteNotifyPrioritySerializer INSTANCE = new RemoteNotifyPrioritySerializer();
    public static final NamedDescriptor DESCRIPTOR = IntentExtras.buildSerialDescriptorChecked("RemoteNotifyCommandPrioritySerializer");

    @Override
    public final Object deserialize(Decoder decoder) {
        String value = decoder.readString();
        // This touches the companion before entries is read.
        RemoteNotifyPriority.Companion.getClass();
        Iterator localIterator = RemoteNotifyPriority.entries.iterator();
        Object match;
        RemoteNotifyPriority remoteNotifyPriority;
        // matches the enum name, the wire name or the numeric code
        do {
            // An empty or exhausted iterator leaves match null.
            if (!localIterator.hasNext()) {
                match = null;
                break;
            }
            match = localIterator.next();
            remoteNotifyPriority = (RemoteNotifyPriority) match;
        } while (!StringUtils.equalsOptionalCase(remoteNotifyPriority.name(), value, true)
                && !remoteNotifyPriority.wireName.equalsIgnoreCase(value)
                && !Equality.objectEquals(String.valueOf(remoteNotifyPriority.code), value));
        // The first constant in entries order whose name, wireName (ignoring case) or exact code
        // text matches wins. For example, "5" only matches a constant whose code is 5.
        RemoteNotifyPriority result = (RemoteNotifyPriority) match;
        if (result == null) {
            // Unknown input decodes as DEFAULT instead of throwing.
            return RemoteNotifyPriority.DEFAULT;
        }
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RemoteNotifyPriority remoteNotifyPriority = (RemoteNotifyPriority) obj;
        String wire = remoteNotifyPriority.wireName;
        // Only wireName is written, so a value read back goes through the wireName comparison.
        encoder.writeString(wire);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

}
