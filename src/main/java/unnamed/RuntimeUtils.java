/*
 * Static factories that forward to other types: a StateFlowSource that holds an initial value, an
 * ArrayCursor over an array, and a composable lambda remembered through ComposableHelper by key
 * and composer.
 */
package unnamed;

/** Static helpers under this name. Flow part: newStateFlow is kotlinx's MutableStateFlow(value). */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static StateFlowSource newStateFlow(Object initial) {
        return new StateFlowSource(initial);
    }

    /** An iterator over the array. */
    public static ArrayCursor iterate(Object[] array) {
        return new ArrayCursor(array);
    }

    /** A composable lambda remembered in the caller's group, its block replaced by block. */
    public static ComposableBlock rememberBlock(int key, Object block, UiComposer composer) {
        return ComposableHelper.rememberComposableLambda(key, block, composer);
    }
}
