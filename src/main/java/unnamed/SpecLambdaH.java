/*
 * A restart lambda that holds the changed flags of a first call and, chosen by kind, calls one
 * settings row again with those flags. Any kind not listed runs the same skip check as the empty
 * lambda bodies, using the flags passed at invoke time instead.
 */
package unnamed;

/**
 * Runs a settings row again when its restart scope recomposes (kinds 20, 24, 26, 28): the row is
 * called with the changed flags it was first called with, marked forced. Kind 15 is the body of
 * ListFactory.SPEC_SAFE_S, which nothing invokes and whose content no caller shows: it emits
 * nothing.
 */
public final class SpecLambdaH implements Function2 {
    /**
     * The flags from the first call; the row kinds reuse them and ignore the changedArg given to
     * invoke.
     */
    public final int changed;
    public final byte kind;

    public SpecLambdaH(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * For kinds that never call a row, where the stored flags go unused.
     */
    public SpecLambdaH(byte kind) {
        this(0, kind);
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set before Bits.updateChangedFlags, so the row is called as forced. Example:
        // stored 6 becomes 7 before the update.
        int flags = Bits.updateChangedFlags(changed | 1);
        switch (kind) {
            case 20:
                Equality.DeviceAuthPasswordSetting(flags, (Composer) composer);
                break;
            case 24:
                // These rows take a ComposerBase, the others a Composer, so the cast depends on
                // the kind.
                ListFactory.CustomUnlockShortcutSetting(flags, (ComposerBase) composer);
                break;
            case 26:
                Equality.DhizukuPermissionSetting(flags, (Composer) composer);
                break;
            case 28:
                ListFactory.DisplayZoomControlsSetting(flags, (ComposerBase) composer);
                break;
            default: {
                Composer c = (Composer) composer;
                int dirty = ((Number) changedArg).intValue();
                // Example: dirty 3 gives (1, true); if the composer says the body must run there
                // is still nothing to emit, so the switch just breaks.
                if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    break;
                }
                c.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
