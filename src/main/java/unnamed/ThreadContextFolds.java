/*
 * Implements four fold steps over a coroutine context's elements in one Function2, choosing the
 * step by kind. The shared instances r, s and t are the count, find and install steps; the
 * fold-copies step needs an instance made with kind 14. Each call returns the new accumulator, so
 * the step serves as the operation of a context fold. That fold starts from the accumulator the
 * step expects: a count, null, a ThreadContextState, or a context.
 */
package unnamed;

import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * The context folds of the thread-context machinery (kotlinx's ThreadContextKt and foldCopies),
 * one body per kind: r counts the thread-context elements, s finds the only one, t installs each
 * into a ThreadContextState state; kind 14 adds each element to the result, copying the copyable ones for a
 * child coroutine.
 */
public final class ThreadContextFolds implements Function2<Object, Object, Object> {
    private static final byte COUNT = 0;
    private static final byte FIND_ONE = 1;
    private static final byte UPDATE_STATE = 2;
    private static final byte FOLD_COPIES = 14;

    public static final ThreadContextFolds r = new ThreadContextFolds(2, COUNT);
    public static final ThreadContextFolds s = new ThreadContextFolds(2, FIND_ONE);
    public static final ThreadContextFolds t = new ThreadContextFolds(2, UPDATE_STATE);

    public final int arity;
    public final byte kind;

    public ThreadContextFolds(int arity, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        switch (kind) {
            case COUNT: {
                if (!(element instanceof ThreadContextElementAlias)) {
                    return acc;
                }
                // acc is the count so far, or the only element once one was met.
                int count = acc instanceof Integer ? (Integer) acc : 1;
                return count == 0 ? element : count + 1;
            }
            case FIND_ONE:
                // Once something is found it is kept, so the first thread element in fold order
                // wins.
                if (acc != null) {
                    return acc;
                }
                return element instanceof ThreadContextElementAlias ? element : null;
            case UPDATE_STATE:
                if (element instanceof ThreadContextElementAlias) {
                    ThreadContextState state = (ThreadContextState) acc;
                    ThreadContextElementAlias threadElement = (ThreadContextElementAlias) element;
                    // Appends in fold order, which restore later walks backwards.
                    state.append(threadElement, threadElement.updateThreadContext(state.c));
                }
                return acc;
            case FOLD_COPIES: {
                kotlin.coroutines.CoroutineContext result = (kotlin.coroutines.CoroutineContext) acc;
                kotlin.coroutines.CoroutineContext added = element instanceof CopyableThreadContextElement
                        ? ((CopyableThreadContextElement<?>) element).copyForChild()
                        : (kotlin.coroutines.CoroutineContext) element;
                return Contexts.plus(Contexts.of(result), added);
            }
            default:
                throw new IllegalStateException("Unknown fold kind " + kind);
        }
    }
}
