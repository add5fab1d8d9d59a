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
}
