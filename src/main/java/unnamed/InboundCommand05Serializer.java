/*
 * Configures the shared serializer for 'go_to_url', reading data.url as text.
 */
package unnamed;

/** Serializer of the "go_to_url" command (OpenUrlCommand). */
public final class InboundCommand05Serializer extends InboundCommandSerializer {
    public static final InboundCommand05Serializer INSTANCE = new InboundCommand05Serializer();

    private InboundCommand05Serializer() {
        super("go_to_url", "url", TEXT, (seen, id, targets, users, toast, wake, data) -> {
            // A missing data object or url key arrives as null, so decoding fails here.
            if (data == null) {
                throw new SerializationException("Field 'url' is required for 'go_to_url', but it was missing");
            }
            // Wraps the text in CommandText; writing reads it back from payload.value.
            return new OpenUrlCommand(seen, id, targets, users, toast, wake, new CommandText((String) data));
        },
                command -> ((OpenUrlCommand) command).payload.value);
    }
}
