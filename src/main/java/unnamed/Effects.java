/*
 * Each entry point compares its keys through composer.changed. It stores a new RememberObserver in
 * the caller's remembered slot only when a key changed or the slot still holds Empty.DEFAULT. The
 * composer then calls onRemembered, which starts the coroutine or runs the body, and it calls
 * onForgotten when that slot is replaced or leaves. Coroutines use the composer's apply context,
 * and invokeBlock accepts three block shapes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

/**
 * The effect entry points. LaunchedEffect starts its block in a coroutine when the call enters the
 * composition, cancels and restarts it when a key changes, and cancels it when the call leaves.
 * DisposableEffect runs its body on entering and disposes the result on leaving or on a key
 * change. SideEffect runs after every pass that reached it. rememberScope makes a coroutine scope
 * that is cancelled when it leaves the composition.
 */
public final class Effects {
    private static kotlin.coroutines.CoroutineContext mainContext;

    private Effects() {
    }

    // ---- LaunchedEffect -------------------------------------------------------------------

    public static void LaunchEffect(ComposeContext composer, Object block, Object key) {
        // composer.changed is called on every pass, even when nothing changed, so the key slots it
        // compares stay aligned from pass to pass.
        launch(composer, block, composer.changed(key));
    }

    public static void launched(ComposeContext composer, Object block, Object key) {
        LaunchEffect(composer, block, key);
    }

    public static void launchedEffectSingle(ComposeContext composer, Object block, Object key) {
        LaunchEffect(composer, block, key);
    }

    public static void launchedEffectPair(Object key1, Object key2, Object block, ComposeContext composer) {
        // The non-short-circuit | makes both changed calls run every time. With ||, key2 would not
        // be compared whenever key1 changed, and its stored value would go stale.
        boolean changed = composer.changed(key1) | composer.changed(key2);
        launch(composer, block, changed);
    }

    public static void LaunchEffect3(Object key1, Object key2, Object key3, Object block, ComposeContext composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        launch(composer, block, changed);
    }

    public static void LaunchEffectKeys(Object[] keys, Object block, ComposeContext composer) {
        boolean changed = false;
        for (Object key : keys) {
            // Every key is compared on every pass, for the same reason as in the pair form.
            changed |= composer.changed(key);
        }
        launch(composer, block, changed);
    }

    public static void launchedEffectKeys(Object[] keys, Object block, ComposeContext composer) {
        LaunchEffectKeys(keys, block, composer);
    }

    private static void launch(ComposeContext composer, Object block, boolean keysChanged) {
        // The context is read from the composer on each call, but only a newly stored impl
        // captures it.
        kotlin.coroutines.CoroutineContext context = ((Composer) composer).getApplyCoroutineContext();
        // rememberedValue is read even when keysChanged is already true, so the slot is consumed
        // the same way on every pass.
        Object stored = composer.rememberedValue();
        // On the first pass, stored is Empty.DEFAULT, so an impl is stored. A later pass with an
        // equal key stores nothing and the job keeps running. A new key stores a new impl, and the
        // old one is forgotten, which cancels its job.
        if (keysChanged || stored == Empty.DEFAULT) {
            composer.updateRememberedValue(new LaunchedEffectImpl(context, block));
        }
    }

    // ---- DisposableEffect and SideEffect --------------------------------------------------

    public static void disposableEffect(Object key, Object effect, ComposeContext composer) {
        boolean changed = composer.changed(key);
        Object stored = composer.rememberedValue();
        if (changed || stored == Empty.DEFAULT) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    /**
     * Recorded on every call, with no key comparison.
     */
    public static void sideEffect(Object effect, ComposeContext composer) {
        ((Composer) composer).recordSideEffect(effect);
    }

    // ---- rememberCoroutineScope -----------------------------------------------------------

    /** A new scope for the caller to remember; it is cancelled when it leaves the composition. */
    public static CompositionCoroutineScope rememberScope(ComposeContext composer) {
        // Shares the composer's apply context with the launched effects.
        return new CompositionCoroutineScope(((Composer) composer).getApplyCoroutineContext());
    }

    // ---- the main looper ------------------------------------------------------------------

    /** The context effects run in by default: a dispatcher posting to the main looper. */
    public static synchronized kotlin.coroutines.CoroutineContext mainContext() {
        // Created lazily under the class lock, so every caller gets the same dispatcher.
        if (mainContext == null) {
            mainContext = new MainLooperDispatcher();
        }
        return mainContext;
    }

    /** Resumes coroutines on the main looper, always through its queue (like AndroidUiDispatcher). */
    static final class MainLooperDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
        private Handler handler;

        @Override
        public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
            Handler h;
            synchronized (this) {
                // The Handler is made on the first dispatch, under the instance lock, so
                // concurrent first dispatches share one Handler.
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                h = handler;
            }
            // Posting happens outside the lock and always goes through the queue, even on the main
            // thread, so a resumed coroutine runs after the current message finishes.
            h.post(block);
        }

        @Override
        public String toString() {
            return "Main";
        }
    }

    /** Calls an effect block (a suspend function of the scope) with scope and continuation. */
    @SuppressWarnings("unchecked")
    static Object invokeBlock(Object block, Object scope, Object continuation) {
        // The types are tried in this order: Function2, then SuspendFunction2, then Function2Alias
        // through h. A block of several types takes the first match, and anything else throws.
        if (block instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(scope, continuation);
        }
        if (block instanceof SuspendFunction2) {
            return ((SuspendFunction2) block).invoke(scope, continuation);
        }
        if (block instanceof Function2Alias) {
            return ((Function2Alias) block).h(scope, continuation);
        }
        throw new IllegalArgumentException("Not an effect block: " + block);
    }

    /** The LaunchedEffect slot value: runs block from onRemembered until it is forgotten. */
    static final class LaunchedEffectImpl implements RememberObserver {
        private final kotlinx.coroutines.CoroutineScope scope;
        private final Object block;
        private kotlinx.coroutines.Job job;

        LaunchedEffectImpl(kotlin.coroutines.CoroutineContext context, Object block) {
            // CoroutineScope adds a Job when the context has none, so the launched job is a child
            // of this scope.
            this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
            this.block = block;
        }

        @Override
        public void onRemembered() {
            // A leftover job is cancelled before a new one starts, so repeated onRemembered calls
            // never leave two copies running.
            if (job != null) {
                job.cancel(new CancellationException("Old job was still running!"));
            }
            job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (coroutine, continuation) -> invokeBlock(block, new ScopeView(coroutine), continuation));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                // Only the job is cancelled, not the scope. Setting job to null makes a second
                // onForgotten do nothing.
                job.cancel(new CancellationException("The effect left the composition"));
            }
            job = null;
        }

        @Override
        public void onAbandoned() {
            // An abandoned impl was never remembered, so job is normally still null and nothing is
            // cancelled.
            onForgotten();
        }
    }

    /** The DisposableEffect slot value. */
    static final class DisposableEffectImpl implements RememberObserver {
        private final Object effect;
        private Object onDispose;

        DisposableEffectImpl(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            // The body's result is kept untyped, and onForgotten decides later how to dispose it.
            onDispose = Composer.invokeFunction1(effect, EffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            // Cleared before disposing, so a second onForgotten does nothing. A result that is
            // neither a DisposableEffectResult nor a Runnable, including null, is dropped.
            Object result = onDispose;
            onDispose = null;
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            } else if (result instanceof Runnable) {
                ((Runnable) result).run();
            }
        }
    }

    /** A launched coroutine seen as the project's scope type; its context is the coroutine's. */
    static final class ScopeView implements TaskScope {
        final kotlinx.coroutines.CoroutineScope coroutine;

        ScopeView(kotlinx.coroutines.CoroutineScope coroutine) {
            this.coroutine = coroutine;
        }

        @Override
        public CoroutineContext2 getCoroutineContext() {
            // Converted on every call and not cached.
            return Contexts.of(coroutine.getCoroutineContext());
        }

        @Override
        public String toString() {
            return coroutine.toString();
        }
    }
}
