package unnamed;

/**
 * Compose runtime entry points under another name: rememberCoroutineScope's scope, LaunchedEffect,
 * DisposableEffect (remember) and rememberSaveable.
 */
public final class ResultCache {
    private ResultCache() {
    }

    /** A new composition-bound scope for the caller to remember (see Effects.rememberScope). */
    public static CompositionCoroutineScope rememberCoroutineScope(ComposeContext composer) {
        return Effects.rememberScope(composer);
    }

    public static CompositionCoroutineScope rememberScope(ComposeContext composer) {
        return Effects.rememberScope(composer);
    }

    public static CompositionCoroutineScope coroutineScope(ComposeContext composer) {
        return Effects.rememberScope(composer);
    }

    public static void launchedEffect(ComposeContext composer, Object block, Object key) {
        Effects.LaunchEffect(composer, block, key);
    }

    /** DisposableEffect(key, effect). */
    public static void remember(Object key, Object effect, ComposeContext composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /**
     * The value init makes, kept while inputs stay equal. Without a saveable-state registry in
     * this runtime the value lives as long as the composition (bit 1 of defaults: no inputs given).
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, ComposeContext composer, int changed, int defaults) {
        Object[] keys = inputs == null ? new Object[0] : inputs;
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= composer.changed(key);
        }
        Object stored = composer.rememberedValue();
        if (invalid || stored == Empty.DEFAULT) {
            stored = new SavedValue(Composer.invokeFunction0(init));
            composer.updateRememberedValue(stored);
        }
        return ((SavedValue) stored).value;
    }

    /** Wraps the remembered value so that a null value is not taken for an empty slot. */
    static final class SavedValue {
        final Object value;

        SavedValue(Object value) {
            this.value = value;
        }
    }
}
