package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static helpers under this name (classes extend it to reach them). Coroutine part: lifecycle
 * scopes, one CoroutineScopeHolder2 per lifecycle, made on first use.
 */
public abstract class LifecycleScopes {
    private static final Map<LifecycleHolder, CoroutineScopeHolder2> SCOPES = new WeakHashMap<>();

    protected LifecycleScopes() {
    }

    /** The owner's lifecycle scope (AndroidX LifecycleOwner.lifecycleScope). */
    public static CoroutineScopeHolder2 of(Disposable2 owner) {
        return of(owner.lifecycle());
    }

    public static CoroutineScopeHolder2 of(LifecycleHolder lifecycle) {
        CoroutineScopeHolder2 scope;
        synchronized (SCOPES) {
            scope = SCOPES.get(lifecycle);
            if (scope != null) {
                return scope;
            }
            CoroutineContext2 context = Contexts.plus(new SupervisorJobImpl(null), MainDispatcherLoader.dispatcher.immediate);
            scope = new CoroutineScopeHolder2(lifecycle, context);
            SCOPES.put(lifecycle, scope);
        }
        scope.register();
        return scope;
    }

    /** The owner's lifecycle scope, under the name the Kotlin files use. */
    public static CoroutineScopeHolder2 scopeOf(Disposable2 owner) {
        return of(owner);
    }

    /**
     * An iterator whose elements block yields (Kotlin's iterator { } builder): block runs as a
     * coroutine on the caller's thread, up to each yield, whenever the next element is asked for.
     */
    @SuppressWarnings("unchecked")
    public static java.util.Iterator<Object> async(kotlin.jvm.functions.Function2<?, ?, ?> block) {
        return kotlin.sequences.SequencesKt.iterator(
                (kotlin.jvm.functions.Function2<? super kotlin.sequences.SequenceScope<? super Object>, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }
}
