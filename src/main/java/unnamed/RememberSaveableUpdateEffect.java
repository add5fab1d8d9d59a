/*
 * Captures the holder and the rememberSaveable arguments at construction; each invocation passes
 * the same captured values to SaveableHolder.update and returns Unit.
 */
package unnamed;

/** rememberSaveable's SideEffect: hands the holder the latest saver, registry, key, value and inputs. */
public final class RememberSaveableUpdateEffect implements Action {
    private final SaveableHolder holder;
    private final SaverBase saver;
    private final SaveableStateRegistry registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    public RememberSaveableUpdateEffect(SaveableHolder holder, SaverBase saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs, int kind) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        // Newer values can only arrive through a new effect object, because these fields never
        // change.
        holder.update(saver, registry, key, value, inputs);
        return Unit.INSTANCE;
    }
}
