/*
 * Marks where the topic filter begins inside a shared subscription's bytes, so matching skips the
 * share-name prefix before it.
 */
package unnamed;

/** A shared topic filter "$share/NAME/FILTER" (HiveMQ's MqttSharedTopicFilterImpl): the filter starts at nameEnd. */
public final class ParamSegment extends LiteralSegment {
    public int nameEnd;

    public ParamSegment(byte[] bytes, int flags) {
        super(bytes, flags);
    }

    @Override
    public int startIndex() {
        return nameEnd;
    }
}
