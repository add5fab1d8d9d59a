/*
 * Overrides the default lookup to call compute with the reading scope on every read, without
 * caching. The base class instead keeps its factory's first result.
 */
package unnamed;

/**
 * A composition local whose default is computed from the other locals where it is read
 * (compositionLocalWithComputedDefaultOf); compute is called with the reading scope each time.
 */
public class ComputedCompositionLocal extends CompositionLocalKey {
    private final CallbackConsumer compute;

    public ComputedCompositionLocal(CallbackConsumer compute) {
        // compute is also passed as the factory, but the override below means the base class's
        // cached path is never reached.
        super(compute, (byte) 1);
        this.compute = compute;
    }

    @Override
    Object defaultValue(CompositionScope scope) {
        return compute.invoke(scope);
    }
}
