/*
 * Reruns EnvironmentUtils.resetOnInactivitySetting with the saved changed flags and the composer
 * handed in at restart, then returns Unit.
 */
package unnamed;

/** Restart block of the inactivity reset row. */
public final class LifecycleRestart implements Function2<Object, Object, Object> {
    private final int changed;

    public LifecycleRestart(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit of changed is set before Bits.updateChangedFlags reads it.
        EnvironmentUtils.resetOnInactivitySetting(Bits.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
