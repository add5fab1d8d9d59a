/*
 * Configures the shared serializer for 'set_volume', reading data.volume as a number.
 */
package unnamed;

/** Serializer of the "set_volume" command (SetVolumeCommand). */
public final class InboundCommand16Serializer extends InboundCommandSerializer {
    public static final InboundCommand16Serializer INSTANCE = new InboundCommand16Serializer();

    private InboundCommand16Serializer() {
        super("set_volume", "volume", NUMBER, (seen, id, targets, users, toast, wake, data) -> {
            // Required. Numbers are rounded to an int first, so 40.5 arrives as 41.
            if (data == null) {
                throw new SerializationException("Field 'volume' is required for 'set_volume', but it was missing");
            }
            // Writing emits the stored volume back as a JSON number.
            return new SetVolumeCommand(seen, id, targets, users, toast, wake, (Integer) data);
        },
                command -> ((SetVolumeCommand) command).volume);
    }
}
