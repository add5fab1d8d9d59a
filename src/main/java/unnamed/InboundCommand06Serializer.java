/*
 * Configures the shared serializer for 'launch_app', reading data.packageName as text.
 */
package unnamed;

/** Serializer of the "launch_app" command (LaunchAppCommand). */
public final class InboundCommand06Serializer extends InboundCommandSerializer {
    public static final InboundCommand06Serializer INSTANCE = new InboundCommand06Serializer();

    private InboundCommand06Serializer() {
        super("launch_app", "packageName", TEXT, (seen, id, targets, users, toast, wake, data) -> {
            // Null here means no data object or no packageName key, and decoding ends with an
            // error.
            if (data == null) {
                throw new SerializationException("Field 'packageName' is required for 'launch_app', but it was missing");
            }
            // Passed on unchanged; writing reads the same field back.
            return new LaunchAppCommand(seen, id, targets, users, toast, wake, (String) data);
        },
                command -> ((LaunchAppCommand) command).packageName);
    }
}
