/*
 * Configures the shared command serializer for 'go_back' with no data element.
 */
package unnamed;

/** Serializer of the "go_back" command (MainClickCommand). */
public final class InboundCommand02Serializer extends InboundCommandSerializer {
    public static final InboundCommand02Serializer INSTANCE = new InboundCommand02Serializer();

    private InboundCommand02Serializer() {
        // Any data read is dropped; with null parts none is written.
        super("go_back", null, NONE, (seen, id, targets, users, toast, wake, data) -> new MainClickCommand(seen, id, targets, users, toast, wake),
                null);
    }
}
