/*
 * Re-runs EnvironmentUtils.homeUrlSetting with the saved changed flags; the kind argument is
 * ignored.
 */
package unnamed;

/** Restart block of the home URL row. */
public final class HomeUrlRestart implements Function2<Object, Object, Object> {
    private final int changed;

    public HomeUrlRestart(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The incoming flags argument is not read; only the stored changed value, with bit 0 set,
        // goes to Bits.updateChangedFlags.
        EnvironmentUtils.homeUrlSetting(Bits.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
