/*
 * Configures the shared command serializer for 'go_home' without a data element.
 */
package unnamed;

/** Serializer of the "go_home" command (HomeCommand). */
public final class InboundCommand04Serializer extends InboundCommandSerializer {
    public static final InboundCommand04Serializer INSTANCE = new InboundCommand04Serializer();

    private InboundCommand04Serializer() {
        // Data read is dropped; with null parts none is written.
        super("go_home", null, NONE, (seen, id, targets, users, toast, wake, data) -> new HomeCommand(seen, id, targets, users, toast, wake),
                null);
    }
}
