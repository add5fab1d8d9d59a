/*
 * Static entry points for coroutines, constraints and sorted-array lookup; each forwards to one
 * library or helper call, except o, which searches in place. u and t are interchangeable.
 */
package unnamed;

/** Static helpers under a short name. Coroutine part: u is kotlinx's delay. */
public final class a35 {
    private a35() {
    }

    // Suspends the caller for millis milliseconds (kotlinx.coroutines.delay).
    public static Object u(long millis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** Constraints.fitPrioritizingWidth (see PrioritizedConstraints). */
    public static long w(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PrioritizedConstraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight);
    }

    // androidx.collection's ContainerHelpers: the shared empty arrays and the binary search.
    public static final long[] n = new long[0];
    /**
     * Java keeps fields and methods apart, so this field and the search method can both be named
     * o.
     */
    public static final Object[] o = new Object[0];

    /** The index of value in array[0..size), or -(insertion point) - 1 when it is absent. */
    public static int o(long[] array, int size, long value) {
        // array[0..size) must be sorted ascending; entries at or past size are never read.
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift halves the sum without overflow turning it negative.
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // ~lo equals -lo - 1. Example: [10, 20, 30] and value 25: lo moves to 2 and hi to 1,
        // giving -3, and ~(-3) gives back the insertion point 2.
        return ~lo;
    }

    // delay(millis) under a second short name.
    public static Object t(long millis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** coroutineScope(block): runs block in a child scope and returns when it and its children are done. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object r(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** CoroutineScope(context): a scope over context, with a job of its own when context has none. */
    public static ContextScopeAlias f(CoroutineContextOps context) {
        return ContextScope.of(context);
    }

    /** scope.cancel(cause): cancels the scope's job, and with it every coroutine the scope launched. */
    public static void p(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
