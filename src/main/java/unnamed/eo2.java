package unnamed;

/** Restart block of the settings-topic retain handling row (kind 12). */
public final class eo2 implements Function2<Object, Object, Object> {
    private final int changed;

    public eo2(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        IntentExtras.Companion.retainHandlingSetting(Bits.updateChangedFlags(changed | 1), (be0) composer);
        return Unit.INSTANCE;
    }
}
