/*
 * Configures the shared serializer for 'search', reading data.query as text.
 */
package unnamed;

/** Serializer of the "search" command (ForwardCommand). */
public final class InboundCommand15Serializer extends InboundCommandSerializer {
    public static final InboundCommand15Serializer INSTANCE = new InboundCommand15Serializer();

    private InboundCommand15Serializer() {
        super("search", "query", TEXT, (seen, id, targets, users, toast, wake, data) -> {
            // Null means no data object or no query key; the message is then rejected.
            if (data == null) {
                throw new SerializationException("Field 'query' is required for 'search', but it was missing");
            }
            // The query is wrapped in CommandText, and writing reads payload.value.
            return new ForwardCommand(seen, id, targets, users, toast, wake, new CommandText((String) data));
        },
                command -> ((ForwardCommand) command).payload.value);
    }
}
