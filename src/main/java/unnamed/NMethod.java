package unnamed;

/** Coroutine builders under the name some effects call them by. */
public final class NMethod {
    private NMethod() {
    }

    public static StandaloneCoroutine launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, BiCallback block, int flags) {
        return ObjectUtils.launch(scope, context, block, flags);
    }
}
