/*
 * Reruns the retain handling setting row when the composer restarts its group, passing the saved
 * changed flags.
 */
package unnamed;

/** Restart block of the settings-topic retain handling row (kind 12). */
public final class RetainHandlingRestart implements Function2<Object, Object, Object> {
    private final int changed;

    public RetainHandlingRestart(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the force bit before updateChangedFlags; the flags argument is not
        // read.
        IntentExtras.Companion.retainHandlingSetting(Bits.updateChangedFlags(changed | 1), (ComposerBase) composer);
        return Unit.INSTANCE;
    }
}
