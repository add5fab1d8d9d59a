/*
 * Converts Kotlin coroutine contexts to CoroutineContext2 and merges them. of passes a
 * CoroutineContext2 through, maps Kotlin's empty context to EmptyContext, and otherwise rebuilds
 * the context by adding its elements onto EmptyContext; plus folds each element of right into left
 * one at a time.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Context arithmetic shared by the Java context types (Kotlin's CoroutineContext.plus). */
public final class Contexts {
    private Contexts() {
    }

    // The same context as a CoroutineContext2: Java contexts as they are, Kotlin's rebuilt.
    public static CoroutineContext2 of(CoroutineContext context) {
        // A null context also takes this branch and comes back as null.
        if (context == null || context instanceof CoroutineContext2) {
            return (CoroutineContext2) context;
        }
        if (context == EmptyCoroutineContext.INSTANCE) {
            return EmptyContext.INSTANCE;
        }
        return plus(EmptyContext.INSTANCE, context);
    }

    // left with every element of right added; a later element replaces one of the same key, and
    // the interceptor stays last so that it is found first.
    public static CoroutineContext2 plus(CoroutineContext2 left, CoroutineContext right) {
        // An empty right side, from either library, returns left itself without folding.
        if (right == EmptyContext.INSTANCE || right == EmptyCoroutineContext.INSTANCE) {
            return left;
        }
        return right.fold(left, (acc, element) -> {
            // Removing the element's key first makes a duplicate replace the old entry; e.g. {Job
            // A} plus {Job B} ends holding only Job B.
            CoroutineContext2 removed = of(acc.minusKey(element.getKey()));
            if (removed == EmptyContext.INSTANCE) {
                return single(element);
            }
            ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.Key);
            if (interceptor == null) {
                return new CombinedCoroutineContext(removed, element);
            }
            // When an interceptor is present it is taken out and re-added as the outermost
            // element; e.g. adding a Job to {Dispatcher} gives Combined(Job, Dispatcher) rather
            // than Combined(Dispatcher, Job).
            CoroutineContext2 rest = of(removed.minusKey(ContinuationInterceptor.Key));
            return rest == EmptyContext.INSTANCE
                    ? new CombinedCoroutineContext(single(element), interceptor)
                    : new CombinedCoroutineContext(new CombinedCoroutineContext(rest, element), interceptor);
        });
    }

    private static CoroutineContext2 single(CoroutineContext.Element element) {
        // An element that is itself a CoroutineContext2 stands alone; any other element is wrapped
        // with EmptyContext as its left side.
        return element instanceof CoroutineContext2
                ? (CoroutineContext2) element
                : new CombinedCoroutineContext(EmptyContext.INSTANCE, element);
    }
}
