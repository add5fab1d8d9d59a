/*
 * Configures the shared serializer for 'page_down', reading data.bottom as a flag.
 */
package unnamed;

/** Serializer of the "page_down" command (PageDownCommand). */
public final class InboundCommand12Serializer extends InboundCommandSerializer {
    public static final InboundCommand12Serializer INSTANCE = new InboundCommand12Serializer();

    private InboundCommand12Serializer() {
        super("page_down", "bottom", FLAG, (seen, id, targets, users, toast, wake, data) -> {
            // A missing bottom means false. The flag is wrapped in KeyExtras and read back from
            // payload.value when writing.
            return new PageDownCommand(seen, id, targets, users, toast, wake, new KeyExtras(data != null && (Boolean) data));
        },
                command -> ((PageDownCommand) command).payload.value);
    }
}
