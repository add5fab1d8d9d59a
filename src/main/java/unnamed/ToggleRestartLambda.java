/*
 * Restart block used at recomposition: it rebuilds the changed flags from the captured ones and
 * calls the settings row for its kind.
 */
package unnamed;

/** Runs a switch settings row again when its restart scope recomposes: kind 0 the brightness-API row. */
public final class ToggleRestartLambda implements Function2 {
    public final int changed;
    public final byte kind;

    public ToggleRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing in bit 1 marks the rerun as forced; updateChangedFlags turns the stored flags
        // into those for a fresh call.
        int flags = Bits.updateChangedFlags(changed | 1);
        if (kind == 0) {
            Equality.BrightnessApiSetting(flags, (Composer) composer);
        } else {
            // Any kind other than 0 has no row here and fails.
            throw new IllegalStateException("No settings row for kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
