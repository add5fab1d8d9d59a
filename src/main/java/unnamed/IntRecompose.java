/*
 * Calls pushSettingsSection again, passing the composer it receives and its saved changed flags.
 */
package unnamed;

/** ComposeScreens.pushSettingsSection's restart block, called with the composer and the changed flags. */
public final class IntRecompose implements Function2 {
    public final byte kind;
    private final int changed;

    public IntRecompose(int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORs 1 into the saved flags before updateChangedFlags, so saved flags of 6 go in as 7.
        // The second argument and kind are ignored.
        ComposeScreens.pushSettingsSection(Bits.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
