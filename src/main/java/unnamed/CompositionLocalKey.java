/*
 * Defines a local whose fallback value comes from its factory and is then cached. provides and
 * providesDefault create ProvidedEntry values that differ only in their boolean flag (true and
 * false). CompositionLocalMaps reads that flag to decide whether an entry may replace a value the
 * parent already provides.
 */
package unnamed;

/**
 * A composition local: a value looked up by key in the locals of the composition, with a default
 * computed by the factory when nothing provides it. kind 0 is a dynamic local (compositionLocalOf),
 * kind 1 a static one (staticCompositionLocalOf).
 */
public class CompositionLocalKey extends ProvidableCompositionLocal implements CompositionKey {
    private final Object defaultFactory;
    final boolean dynamic;
    /**
     * A sentinel marks the value as not yet computed, so a factory that returns null is still
     * cached.
     */
    private Object defaultValue = Empty.DEFAULT;

    public CompositionLocalKey(Object defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        // Any kind other than 0 makes a static local; the one-argument constructor passes 1.
        this.dynamic = kind == 0;
    }

    public CompositionLocalKey(Object defaultFactory) {
        this(defaultFactory, (byte) 1);
    }

    @Override
    public ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value, true);
    }

    public ProvidedEntry providesDefault(Object value) {
        return new ProvidedEntry(this, value, false);
    }

    /** The holder for a provided value: previous when it holds the same, else a new one. */
    @Override
    public ValueHolderAlias updatedStateOf(ProvidedEntry provided, ValueHolderAlias previous) {
        ValueHolderAlias holder = provided.toHolder();
        // Returning the previous holder when equal keeps the same instance across updates that
        // change nothing.
        return holder.equals(previous) ? previous : holder;
    }

    /**
     * Synchronized so the factory runs at most once across threads. scope is ignored here;
     * ComputedCompositionLocal's override uses it.
     */
    synchronized Object defaultValue(CompositionScope scope) {
        if (defaultValue == Empty.DEFAULT) {
            defaultValue = Composer.invokeFunction0(defaultFactory);
        }
        return defaultValue;
    }
}
