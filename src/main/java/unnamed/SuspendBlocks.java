/*
 * Normalises a two-argument block into Kotlin's Function2 so that kotlinx builders can take it.
 */
package unnamed;

/** Suspending blocks of two arguments (receiver, frame) in the form kotlinx's builders take them. */
public final class SuspendBlocks {
    private SuspendBlocks() {
    }

    /** The block as Kotlin's Function2, whether it is one or only a SuspendFunction2. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, Object> of(Object block) {
        // A block that already is a Function2 is returned as it is, with no wrapper.
        if (block instanceof kotlin.jvm.functions.Function2) {
            return (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
        }
        // A block of any other type throws ClassCastException here. A SuspendFunction2 is wrapped
        // in a method reference that forwards both arguments to its invoke.
        SuspendFunction2<Object, Object, Object> function = (SuspendFunction2<Object, Object, Object>) block;
        return function::invoke;
    }
}
