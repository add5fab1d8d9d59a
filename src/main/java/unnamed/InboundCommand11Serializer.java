/*
 * Configures the shared command serializer for 'notify' without a data element.
 */
package unnamed;

/** Serializer of the "notify" command (NoticeCommand). */
public final class InboundCommand11Serializer extends InboundCommandSerializer {
    public static final InboundCommand11Serializer INSTANCE = new InboundCommand11Serializer();

    private InboundCommand11Serializer() {
        // Data read is dropped; with null parts none is written.
        super("notify", null, NONE, (seen, id, targets, users, toast, wake, data) -> new NoticeCommand(seen, id, targets, users, toast, wake),
                null);
    }
}
