/*
 * Configures the shared serializer for 'keep_screen_on', reading data.enabled as a flag.
 */
package unnamed;

/** Serializer of the "keep_screen_on" command (KeepScreenOnCommand). */
public final class InboundCommand07Serializer extends InboundCommandSerializer {
    public static final InboundCommand07Serializer INSTANCE = new InboundCommand07Serializer();

    private InboundCommand07Serializer() {
        super("keep_screen_on", "enabled", FLAG, (seen, id, targets, users, toast, wake, data) -> {
            // A missing enabled means true; a present value must spell true or false, in any
            // letter case.
            return new KeepScreenOnCommand(seen, id, targets, users, toast, wake, data == null || (Boolean) data);
        },
                command -> ((KeepScreenOnCommand) command).enabled);
    }
}
