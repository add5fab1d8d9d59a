/*
 * Configures the shared command serializer for 'lock' with no data element.
 */
package unnamed;

/** Serializer of the "lock" command (ActivityActionCommand). */
public final class InboundCommand09Serializer extends InboundCommandSerializer {
    public static final InboundCommand09Serializer INSTANCE = new InboundCommand09Serializer();

    private InboundCommand09Serializer() {
        // Any data read is dropped; with null parts none is written.
        super("lock", null, NONE, (seen, id, targets, users, toast, wake, data) -> new ActivityActionCommand(seen, id, targets, users, toast, wake),
                null);
    }
}
