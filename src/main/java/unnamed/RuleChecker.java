/*
 * Runs as a restart lambda. It ignores the flags it is invoked with and rebuilds them from the
 * stored changed value with its lowest bit set.
 */
package unnamed;

/**
 * A two-argument lambda chosen by kind. Kinds 11 and 26 rerun a settings row when its restart
 * scope recomposes, with the changed flags it was first called with, marked forced. Other kinds (6 to
 * 10, the scriptlet argument-pair checks of ScriptletValidator) throw.
 */
public final class RuleChecker implements Function2 {
    public final int changed;
    public final byte kind;

    public RuleChecker(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    public RuleChecker(byte kind) {
        this(0, kind);
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Computed before the switch, so even the kinds that throw pass through updateChangedFlags
        // first.
        int flags = Bits.updateChangedFlags(changed | 1);
        switch (kind) {
            case 11:
                ListFactory.AllowBackwardsNavigationSetting(flags, (ComposerBase) composer);
                break;
            case 26:
                ListFactory.AllowOtherUrlSchemesSetting(flags, (ComposerBase) composer);
                break;
            default:
                // Any kind other than 11 or 26 that reaches invoke fails here.
                throw new IllegalStateException("RuleChecker kind " + kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
