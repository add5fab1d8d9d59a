/*
 * Holds a block's captured values and kind. invoke performs kind 3's write immediately on the
 * calling thread, and every other kind throws.
 */
package unnamed;

/**
 * A block run by CoroutineUtils.withContext, chosen by kind: kind 3 writes the text (second) with
 * the UriWriter (first). It does not suspend, so invoke returns Unit once the work is done.
 */
public final class SuspendTask implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SuspendTask(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        // The int kind is narrowed to a byte, so only its low byte is kept; for example, 259 would
        // also read as 3.
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 3) {
            try {
                ((UriWriter) first).write((String) second);
            } catch (java.io.IOException e) {
                // Reaches the caller of withContext, which shows the export failure.
                throw new java.io.UncheckedIOException(e);
            }
            // Returning Unit tells withContext that the block finished without suspending.
            return kotlin.Unit.INSTANCE;
        }
        // Any other kind fails here; for example, kind 4 gives "SuspendTask kind 4".
        throw new IllegalStateException("SuspendTask kind " + kind);
    }
}
