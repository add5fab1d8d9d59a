/*
 * Two-argument callback that ignores its arguments and cancels the job it holds.
 */
package unnamed;

/** Two-argument callback that ignores its arguments; kind 0 cancels the job. */
public final class JobCancelLambda implements Function2 {
    public final Object target;
    public final byte kind;

    public JobCancelLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Both arguments are ignored, and target is cast to a kotlinx Job on every call, whatever kind
     * holds; a target that is not a Job throws ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        ((kotlinx.coroutines.Job) target).cancel(null);
        return Unit.INSTANCE;
    }
}
