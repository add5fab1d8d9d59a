/*
 * Keeps the provider and controller, and at construction starts an ActionCoroutine on the given
 * scope with the shared dispatcher in UNDISPATCHED mode, storing the returned job. injectScriptlet
 * passes the controller's current stateFlow value, cast to ScriptletSource, to the provider.
 */
package unnamed;

import android.util.Log;

import kotlinx.coroutines.CoroutineDispatcher;

// Launches scriptlet injection for the content blocking controller and applies the current scriptlet source.
public final class ScriptletInjector {
    public final ScriptletProvider provider;
    public final ContentBlockingController scope;
    public final ExceptionReporter job;

    public ScriptletInjector(
            final ContentBlockingController scope,
            final ScriptletProvider provider,
            final CoroutineScope coroutineScope
    ) {
        this.scope = scope;
        this.provider = provider;
        final Object dispatcher = DefaultsHolder.DEFAULT_MODE;
        final CoroutineDispatcher result = DispatchersHolder.INSTANCE.dispatcher;
        // Both fields are set above this point because the coroutine receives this and starts
        // undispatched, so it runs on the constructor's thread until it first suspends, before
        // construction finishes.
        final ActionCoroutine coroutine =
                new ActionCoroutine(this, null, (byte) 17);
        this.job = Equality.startCoroutineWithContext(
                coroutineScope, result, CoroutineStart.UNDISPATCHED, coroutine);
    }

    public final void injectScriptlet() {
        // Exceptions and LinkageError are logged as warnings and swallowed, so they never reach
        // the caller; other Errors still propagate.
        try {
            this.provider.inject((ScriptletSource) this.scope.stateFlow.getValue());
        } catch (final Exception e) {
            Log.w("ContentBlocking", "Scriptlet injection is unavailable", e);
        } catch (final LinkageError e) {
            Log.w("ContentBlocking", "Scriptlet provider is unavailable", e);
        }
    }
}
