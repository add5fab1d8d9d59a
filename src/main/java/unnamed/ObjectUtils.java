/*
 * Static entry points that pass calls on to other helpers. The launch pair builds a coroutine
 * context from a scope, an optional extra context and, if none is present, a default dispatcher,
 * and then starts a coroutine with the chosen start mode. The int-flags overload decodes its flags
 * into that form and calls the other one.
 */
package unnamed;

/**
 * Static helpers the flattened code reaches under this name. Coroutine part: launch (kotlinx's
 * CoroutineScope.launch), the entry point Java code uses to start a coroutine in a scope.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Starts block in scope's context plus context (null for none). A context without a
     * dispatcher gets Dispatchers.Default. Bit 1 of flags drops context, bit 2 starts DEFAULT
     * (dispatched); without it the start is UNDISPATCHED, as in Equality.launch.
     */
    public static StandaloneCoroutine launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, BiCallback block, int flags) {
        // flags 2 keeps the context and starts DEFAULT; flags 1 drops the context and starts
        // UNDISPATCHED; flags 3 does both, and flags 0 neither. This overload never chooses LAZY.
        CoroutineStart start = (flags & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return launch(scope, (flags & 1) != 0 ? null : context, start, block);
    }

    public static StandaloneCoroutine launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, BiCallback block) {
        // The scope's context always comes first, so entries in the extra context replace those of
        // the scope.
        CoroutineContext2 merged = Contexts.of(scope.getCoroutineContext());
        if (context != null) {
            merged = Contexts.plus(merged, context);
        }
        // Checked after merging, so an interceptor from either the scope or the extra context
        // stops the default being added.
        if (merged.get(kotlin.coroutines.ContinuationInterceptor.Key) == null) {
            merged = Contexts.plus(merged, DispatcherHolder.DEFAULT);
        }
        // Only LAZY gets the lazy coroutine, which keeps block until someone starts it.
        StandaloneCoroutine coroutine = start == CoroutineStart.LAZY
                ? new LazyStandaloneCoroutine(merged, block)
                : new StandaloneCoroutine(merged, true);
        // The coroutine is passed as the receiver of its own block, and it is returned whatever
        // the start mode.
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /** Kotlin's Intrinsics.areEqual: null-safe equals (see Equality). */
    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    public static int updateChangedFlags(int flags) {
        return Bits.updateChangedFlags(flags);
    }

    /** The coordinates of the layout node that node is attached to. */
    public static NodeRootPosition coordinatesOf(ModifierNode node) {
        // The node must already be attached, since requireLayoutNode is called to find its outer
        // coordinator.
        return new NodeRootPosition(node.requireLayoutNode().outerCoordinator);
    }
}
