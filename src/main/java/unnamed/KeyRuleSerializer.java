/*
 * A singleton that configures InboundCommandSerializer with the command name, the data field name,
 * and two functions: one builds a KeyRule from the decoded fields, and one reads the boolean back
 * out of its KeyExtras.
 */
package unnamed;

/** Serializer of the "page_up" command (KeyRule): data.top scrolls to the top. */
public final class KeyRuleSerializer extends InboundCommandSerializer {
    public static final KeyRuleSerializer INSTANCE = new KeyRuleSerializer();

    /**
     * seen & 31 keeps the five low bits. For example, seen 0x3F with data present gives 0x1F |
     * 0x20 = 0x3F. Data, when present, must be a Boolean, and missing data gives value false.
     */
    private KeyRuleSerializer() {
        // Bit 0x20 tells KeyRule that its data was in the message.
        super("page_up", "top", FLAG, (seen, id, targets, users, toast, wake, data) ->
                        new KeyRule((seen & 31) | (data == null ? 0 : 0x20), id, targets, users, toast, wake,
                                new KeyExtras(data != null && (Boolean) data)),
                command -> ((KeyRule) command).extras.value);
    }
}
