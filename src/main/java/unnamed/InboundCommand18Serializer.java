/*
 * Configures the shared command serializer for 'restart_app' with no data element.
 */
package unnamed;

/** Serializer of the "restart_app" command (RestartAppCommand). */
public final class InboundCommand18Serializer extends InboundCommandSerializer {
    public static final InboundCommand18Serializer INSTANCE = new InboundCommand18Serializer();

    private InboundCommand18Serializer() {
        // Any data read is dropped; with null parts none is written.
        super("restart_app", null, NONE, (seen, id, targets, users, toast, wake, data) -> new RestartAppCommand(seen, id, targets, users, toast, wake),
                null);
    }
}
