/*
 * Configures the shared command serializer for 'go_forward' with no data element.
 */
package unnamed;

/** Serializer of the "go_forward" command (AltClickCommand). */
public final class InboundCommand03Serializer extends InboundCommandSerializer {
    public static final InboundCommand03Serializer INSTANCE = new InboundCommand03Serializer();

    private InboundCommand03Serializer() {
        // Any data read is dropped; with null parts none is written.
        super("go_forward", null, NONE, (seen, id, targets, users, toast, wake, data) -> new AltClickCommand(seen, id, targets, users, toast, wake),
                null);
    }
}
