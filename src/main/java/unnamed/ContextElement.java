/*
 * Coroutine context element with a key fixed at construction; plus, minusKey and get go to static
 * ActivityLauncher helpers, while fold and getKey are answered here.
 */
package unnamed;

public abstract class ContextElement implements CoroutineElement {
    public final CoroutineKey key;

    public ContextElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 coroutineContext) {
        return ActivityLauncher.plusElement(this, coroutineContext);
    }

    @Override
    public CoroutineContext2 minusKey(CoroutineKey coroutineKey) {
        return ActivityLauncher.minusKeyElement(this, coroutineKey);
    }

    @Override
    public CoroutineElement get(CoroutineKey key) {
        return ActivityLauncher.getElement(this, key);
    }

    /**
     * A single element folds in one call: operation gets the initial value and this element.
     */
    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineKey getKey() {
        return key;
    }
}
