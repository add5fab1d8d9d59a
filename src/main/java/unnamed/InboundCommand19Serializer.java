/*
 * Configures the shared serializer for 'unlock' with no data element, and also serves as a
 * TypeSerializer.
 */
package unnamed;

/** Serializer of the "unlock" command (ActivityResetCommand). */
public final class InboundCommand19Serializer extends InboundCommandSerializer implements TypeSerializer {
    public static final InboundCommand19Serializer INSTANCE = new InboundCommand19Serializer();

    private InboundCommand19Serializer() {
        // Any data read is dropped, and none is written.
        super("unlock", null, NONE, (seen, id, targets, users, toast, wake, data) -> new ActivityResetCommand(seen, id, targets, users, toast, wake),
                null);
    }
}
