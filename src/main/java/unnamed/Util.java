package unnamed;

/**
 * Helpers the tree reaches under the name Util: equality and the uninitialized-property error (the
 * same as Equality's), state creation, and the decorated box composable.
 */
public final class Util {
    private Util() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        Equality.throwUninitialized(propertyName);
    }

    /** mutableStateOf(value) with the structural policy. */
    public static MutableState stateOf(Object value) {
        return new SnapshotState(value);
    }

    /** The box that draws behind its content with the draw callback (Equality.DecoratedBox). */
    public static void CallbackContent(ComposeModifier modifier, CallbackConsumer onDraw, Composer composer, int changed) {
        Equality.DecoratedBox(modifier, onDraw, composer, changed);
    }
}
