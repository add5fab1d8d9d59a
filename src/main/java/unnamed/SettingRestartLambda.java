/*
 * Keeps the row's changed flags and kind. invoke sets bit 1, normalises the flags with
 * Bits.updateChangedFlags and calls the matching Equality row, ignoring the flags it is handed.
 */
package unnamed;

/**
 * Runs a settings row again when its restart scope recomposes: kind 3 the address-bar mode row,
 * kind 21 the local-files row, each called with its first changed flags marked forced.
 */
public final class SettingRestartLambda implements Function2 {
    public final int changed;
    public final byte kind;

    public SettingRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Or-ing in 1 forces the row to recompose. For example, captured changed 6 becomes 7
        // before normalisation.
        int flags = Bits.updateChangedFlags(changed | 1);
        switch (kind) {
            case 3:
                Equality.AddressBarModeSetting(flags, (Composer) composer);
                break;
            case 21:
                Equality.WebContentLocalFilesSetting(flags, (Composer) composer);
                break;
            // An unknown kind throws here rather than quietly composing nothing.
            default:
                throw new IllegalStateException("No settings row for kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
