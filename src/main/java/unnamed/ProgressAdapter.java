/*
 * Reports a single stage to a compile listener. Each call sends RESTORING_CACHE, whatever kind
 * holds, and returns Unit.
 */
package unnamed;

/** Tells the compile listener a cache is being restored (kind 0 one list's, kind 1 the combined one). */
public final class ProgressAdapter implements Action {
    public final CompileListener listener;
    public final byte kind;

    public ProgressAdapter(CompileListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        listener.onStage(CompileStage.RESTORING_CACHE);
        return Unit.INSTANCE;
    }
}
