/*
 * Re-runs the loading progress bar setting row when the composer restarts it, passing the saved
 * changed flags with bit 0 set through updateChangedFlags.
 */
package unnamed;

/** Restart block of the loading progress bar row. */
public final class AppearanceRestart implements Function2<Object, Object, Object> {
    private final int changed;

    public AppearanceRestart(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        EnvironmentUtils.showLoadingProgressBarSetting(Bits.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
