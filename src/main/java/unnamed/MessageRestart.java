/*
 * When the composer asks for a restart, it calls LoadingMessage again with the message captured at
 * construction. It also passes changed with its lowest bit set, run through
 * Bits.updateChangedFlags. It always returns Unit.
 */
package unnamed;

/** Kind 4: UiHelpers.LoadingMessage's restart block, called with the composer and the changed flags. */
public final class MessageRestart implements Function2 {
    private final byte kind;
    private final int changed;
    private final String message;

    public MessageRestart(byte kind, int changed, String message) {
        this.kind = kind;
        this.changed = changed;
        this.message = message;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiHelpers.LoadingMessage(message, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
