/*
 * Starts a coroutine by creating it and then resuming it with Unit through its intercepted
 * continuation. A failure in either step is passed into a continuation and then rethrown. The rest
 * are one-line forwarders to ComposableHelper and to Kotlin's collection-to-array bridge, plus
 * building a saved-state handle from the Bundles in creation extras.
 */
package unnamed;

/** Starting a coroutine through its dispatcher (kotlinx's startCoroutineCancellable). */
public final class ArrayToArrayHelper {
    private ArrayToArrayHelper() {
    }

    public static void startCancellable(Object block, Object receiver, Continuation completion) {
        Continuation body;
        try {
            body = ComposeUtils2.createCoroutine(receiver, completion, block);
        } catch (Throwable failure) {
            // If creating fails, completion is told of the failure before it propagates, so the
            // caller's completion is never left without a result.
            completion.resumeWith(kotlin.ResultKt.createFailure(failure));
            throw failure;
        }
        resumeCancellable(body);
    }

    // Resumes a created coroutine with Unit on its dispatcher; a failure to dispatch fails it.
    public static void resumeCancellable(Continuation body) {
        try {
            // Resuming the intercepted form, not body itself, runs the first step through the
            // coroutine's dispatcher.
            ComposeUtils2.intercepted(body).resumeWith(Unit.INSTANCE);
        } catch (Throwable failure) {
            // On a dispatch failure, body is resumed directly with the failure and the throwable
            // is rethrown.
            body.resumeWith(kotlin.ResultKt.createFailure(failure));
            throw failure;
        }
    }

    /**
     * createSavedStateHandle: a new handle whose values start as the default arguments the extras
     * carry (every Bundle among them).
     */
    public static SavedStateHandleData createHandle(AttributeMap extras) {
        SavedStateHandleData handle = new SavedStateHandleData();
        // Values are read in the map's insertion order and only Bundles count, so a key present in
        // two Bundles ends with the later Bundle's value.
        for (Object value : extras.attributes.values()) {
            if (value instanceof android.os.Bundle) {
                android.os.Bundle args = (android.os.Bundle) value;
                for (String key : args.keySet()) {
                    handle.set(key, args.get(key));
                }
            }
        }
        return handle;
    }

    /** composableLambda under this name (see ComposableHelper). */
    public static ButtonShape composableLambda(int key, Object block, ComposerBase composer) {
        // The composer must be a ComposeContext; any other ComposerBase fails this cast.
        return ComposableHelper.composableLambda(key, block, (ComposeContext) composer);
    }

    /** rememberComposableLambda under this name (see ComposableHelper). */
    public static ButtonShape rememberComposableLambda(int key, Object block, ComposeContext composer) {
        return ComposableHelper.rememberComposableLambda(key, block, composer);
    }

    /** composableLambda under this name (see ComposableHelper.lambda). */
    public static ButtonShape lambda(int key, Object block, ComposeContext composer) {
        return ComposableHelper.lambda(key, block, composer);
    }

    /** rememberComposableLambda under the name the search field uses. */
    public static ButtonShape rememberLambda(int key, Object block, ComposeContext composer) {
        // Identical to rememberComposableLambda.
        return ComposableHelper.rememberComposableLambda(key, block, composer);
    }

    /** The search field's icon-button contents: the clear icon and the paste icon. */
    public static final StockContent TEXT_BUTTON_CONTENT = new StockContent(StockContent.CLEAR);
    /**
     * Two shared instances built once at class load.
     */
    public static final StockContent ACTION_BUTTON_CONTENT = new StockContent(StockContent.PASTE);

    /** rememberComposableLambda under the name the link sheet calls. */
    public static ButtonShape composable(int key, Object block, ComposeContext composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /**
     * Same as composableLambda.
     */
    public static ButtonShape w(int key, Object block, ComposerBase composer) {
        return composableLambda(key, block, composer);
    }

    /** Collection.toArray(array) for a Kotlin collection (kotlin.jvm.internal.CollectionToArray). */
    public static Object[] toTypedArray(java.util.Collection collection, Object[] array) {
        // Fills array when the collection fits and otherwise allocates, per
        // Collection.toArray(T[]).
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** Collection.toArray() for a Kotlin collection. */
    public static Object[] toObjectArray(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }
}
