/*
 * Configures the shared serializer for 'set_brightness', reading data.brightness as a number.
 */
package unnamed;

/** Serializer of the "set_brightness" command (SetBrightnessCommand). */
public final class InboundCommand08Serializer extends InboundCommandSerializer {
    public static final InboundCommand08Serializer INSTANCE = new InboundCommand08Serializer();

    private InboundCommand08Serializer() {
        super("set_brightness", "brightness", NUMBER, (seen, id, targets, users, toast, wake, data) -> {
            // Required. A value such as 12.6 arrives here already rounded to 13.
            if (data == null) {
                throw new SerializationException("Field 'brightness' is required for 'set_brightness', but it was missing");
            }
            // Writing emits the stored int back as a JSON number.
            return new SetBrightnessCommand(seen, id, targets, users, toast, wake, (Integer) data);
        },
                command -> ((SetBrightnessCommand) command).brightness);
    }
}
