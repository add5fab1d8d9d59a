/*
 * Function object that reports whether a throwable, or any cause in its chain, has a class name
 * listed in ExceptionIgnoreList.IGNORED_EXCEPTIONS. The shared INSTANCE is bound to the name
 * isSystemRestartFailure with arity 1.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class RestartFailureMatcher extends FunctionReference2
        implements CallbackConsumer {

    public static final RestartFailureMatcher INSTANCE = new RestartFailureMatcher(1, ExceptionIgnoreList.class, "isSystemRestartFailure", "isSystemRestartFailure(Ljava/lang/Throwable;)Z", 1);

    @Override
    public final Object invoke(final Object o) {
        Throwable throwable = (Throwable) o;
        final Set list = ExceptionIgnoreList.IGNORED_EXCEPTIONS;
        // Identity-based, so the walk stops at a throwable it has already seen even when equals is
        // overridden.
        final Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        while (true) {
            boolean matches;
            // walk the cause chain, stopping on cycles
            if (throwable != null && set.add(throwable)) {
                // Matching uses the exact runtime class name, so a subclass of a listed class does
                // not match.
                if (!list.contains(throwable.getClass().getName())) {
                    throwable = throwable.getCause();
                    continue;
                }
                matches = true;
            } else {
                matches = false;
            }
            // false for null input, or when the chain ends or repeats without a match.
            return matches;
        }
    }

    public RestartFailureMatcher(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
