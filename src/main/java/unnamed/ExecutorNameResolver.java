/*
 * Base name resolver that gives each request a promise from a fixed executor and leaves the actual
 * work to a subclass's doResolve.
 */
package unnamed;

import io.netty.resolver.NameResolver;

public abstract class ExecutorNameResolver
implements NameResolver<Object>
{
    private final PromiseExecutor executor;

    public ExecutorNameResolver(PromiseExecutor contextExecutor) {
        this.executor = ObjectChecks.checkNotNull(contextExecutor, "executor");
    }

    @Override
    public void close() {
    }

    public PromiseExecutor executor() {
        return this.executor;
    }

    public final ResultFuture resolve(String string) {
        // Casts the executor to BaseExecutor, so the one-argument form works only with that type.
        return this.resolve(string, ((BaseExecutor)this.executor()).newPromise());
    }

    public ResultFuture resolve(String string, ResolvePromise promise) {
        ObjectChecks.checkNotNull(promise, "promise");
        try {
            this.doResolve(string, promise);
            return promise;
        }
        catch (Exception e) {
            // An exception thrown by doResolve is stored in the promise as a failure instead of
            // reaching the caller.
            return promise.setFailure(e);
        }
    }

    public abstract void doResolve(String host, ResolvePromise promise);
}
