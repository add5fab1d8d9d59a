package unnamed;

/**
 * A composition local: a value looked up by key in the locals of the composition, with a default
 * computed by the factory when nothing provides it. kind 0 is a dynamic local (compositionLocalOf),
 * kind 1 a static one (staticCompositionLocalOf).
 */
public class CompositionLocalKey {
    private final Object defaultFactory;
    final boolean dynamic;
    private Object defaultValue = Empty.DEFAULT;

    public CompositionLocalKey(Object defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.dynamic = kind == 0;
    }

    public CompositionLocalKey(Object defaultFactory) {
        this(defaultFactory, (byte) 1);
    }

    public ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value, true);
    }

    public ProvidedEntry providesDefault(Object value) {
        return new ProvidedEntry(this, value, false);
    }

    synchronized Object defaultValue(CompositionScope scope) {
        if (defaultValue == Empty.DEFAULT) {
            defaultValue = Composer.invokeFunction0(defaultFactory);
        }
        return defaultValue;
    }
}
