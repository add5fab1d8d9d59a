/*
 * Creates the coroutine body without running it and passes false as the superclass flag; onStart
 * resumes that body, so the block runs only once the job is started.
 */
package unnamed;

/** A launched coroutine with a LAZY start: its body runs when the job is started or joined. */
public final class LazyStandaloneCoroutine extends StandaloneCoroutine {
    private final Continuation body;

    public LazyStandaloneCoroutine(CoroutineContextRef parentContext, BiCallback block) {
        super(parentContext, false);
        this.body = ComposeUtils2.createCoroutine(this, this, block);
    }

    @Override
    protected void onStart() {
        // Resumes the body created in the constructor through the cancellable path.
        ArrayToArrayHelper.resumeCancellable(body);
    }
}
