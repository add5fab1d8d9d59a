/*
 * Both folds share one class and a flag; interface fields are implicitly public static final, so z
 * and y are shared singletons.
 */
package unnamed;

import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * A two-argument lambda under a short name. Its statics are the coroutine-context folds that
 * newContext uses: z tells whether a context holds copyable thread-context elements, y adds an
 * element to the result, copying a copyable one for the child.
 */
public interface ei extends Function2<Object, Object, Object> {
    ei z = new ContextFold(false);
    ei y = new ContextFold(true);

    /** The two folds; copying selects y's body. */
    final class ContextFold implements ei {
        private final boolean copying;

        ContextFold(boolean copying) {
            this.copying = copying;
        }

        @Override
        public Object invoke(Object acc, Object element) {
            if (!copying) {
                // acc must be a Boolean, and once true it stays true. Example: folding [Job,
                // copyable element] from false gives false, then true.
                return (Boolean) acc || element instanceof CopyableThreadContextElement;
            }
            kotlin.coroutines.CoroutineContext added = element instanceof CopyableThreadContextElement
                    ? ((CopyableThreadContextElement<?>) element).copyForChild()
                    : (kotlin.coroutines.CoroutineContext) element;
            // acc must be a context; each element, copied first if copyable, is added with plus,
            // so the result grows by one element per step.
            return Contexts.plus(Contexts.of((kotlin.coroutines.CoroutineContext) acc), added);
        }
    }
}
