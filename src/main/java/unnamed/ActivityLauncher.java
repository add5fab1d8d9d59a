package unnamed;

/**
 * Static helpers the flattened code reaches under this name. Coroutine part: the element
 * operations of ContextElement and the state a job returns while its children still run.
 */
public final class ActivityLauncher {
    public static final Object ALREADY_COMPLETING = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private ActivityLauncher() {
    }

    public static CoroutineContext2 plusElement(CoroutineElement element, CoroutineContext2 context) {
        return Contexts.plus(element, context);
    }

    public static CoroutineContext2 minusKeyElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey().equals(key) ? EmptyContext.INSTANCE : element;
    }

    public static CoroutineElement getElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContext2 plus(CoroutineContext2 context, kotlin.coroutines.CoroutineContext other) {
        return Contexts.plus(context, other);
    }
}
