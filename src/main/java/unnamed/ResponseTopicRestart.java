/*
 * Restart block that composes the response topic setting again. It sets bit 0 of the saved changed
 * flags before updateChangedFlags adjusts them.
 */
package unnamed;

/** Restart block of the response topic row. */
public final class ResponseTopicRestart implements Function2<Object, Object, Object> {
    private final int changed;

    public ResponseTopicRestart(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        EnvironmentUtils.responseTopicSetting(Bits.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
