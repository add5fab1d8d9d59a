/*
 * Configures the shared command serializer for 'reload' without a data element.
 */
package unnamed;

/** Serializer of the "reload" command (ReloadCommand). */
public final class InboundCommand14Serializer extends InboundCommandSerializer {
    public static final InboundCommand14Serializer INSTANCE = new InboundCommand14Serializer();

    private InboundCommand14Serializer() {
        // Data read is dropped; with null parts none is written.
        super("reload", null, NONE, (seen, id, targets, users, toast, wake, data) -> new ReloadCommand(seen, id, targets, users, toast, wake),
                null);
    }
}
