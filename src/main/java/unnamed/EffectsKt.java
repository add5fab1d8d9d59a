/*
 * Short-named wrappers that only forward to Effects and fix the parameter type of each block. The
 * argument order differs: the composer comes first for l and v and last for p and g.
 */
package unnamed;

/** LaunchedEffect (see Effects). */
public final class EffectsKt {
    private EffectsKt() {
    }

    /** Starts block when the call enters the composition and restarts it when key changes. */
    public static void l(ComposeContext composer, Function2Alias block, Object key) {
        Effects.LaunchEffect(composer, block, key);
    }

    /** SideEffect: effect runs after every successful composition of the caller. */
    public static void p(ZeroArgFunction effect, ComposeContext composer) {
        Effects.sideEffect(effect, composer);
    }

    /** A new composition-bound coroutine scope; the caller remembers it. */
    public static CompositionCoroutineScope v(ComposeContext composer) {
        // Each call returns a new scope.
        return Effects.rememberScope(composer);
    }

    /** DisposableEffect(key, effect). */
    public static void g(Object key, UnaryFunction effect, ComposeContext composer) {
        Effects.disposableEffect(key, effect, composer);
    }
}
