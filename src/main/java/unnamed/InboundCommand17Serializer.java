/*
 * Configures the shared serializer for 'toast', reading data.message as text.
 */
package unnamed;

/** Serializer of the "toast" command (ToastCommand). */
public final class InboundCommand17Serializer extends InboundCommandSerializer {
    public static final InboundCommand17Serializer INSTANCE = new InboundCommand17Serializer();

    private InboundCommand17Serializer() {
        super("toast", "message", TEXT, (seen, id, targets, users, toast, wake, data) -> {
            // Null means no data object or no message key, which fails decoding.
            if (data == null) {
                throw new SerializationException("Field 'message' is required for 'toast', but it was missing");
            }
            // The text becomes the toast message as is; writing reads it back.
            return new ToastCommand(seen, id, targets, users, toast, wake, (String) data);
        },
                command -> ((ToastCommand) command).message);
    }
}
