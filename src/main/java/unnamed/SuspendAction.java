/*
 * Keeps a lambda's two captured values and its label. Each invoke builds a fresh
 * ContextCommandAction from them and runs it with the caller's scope and completion.
 */
package unnamed;

/**
 * The merged suspend lambda that ContextCommandAction.kt carries, under the name the Java callers
 * construct: kind is its label (26 to 28 copy to the clipboard). Each launch hands the work to a
 * ContextCommandAction with the same values.
 */
public final class SuspendAction implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    /**
     * The completion passed here is not kept; each run instead receives its completion through
     * invoke.
     */
    public SuspendAction(Object first, Object second, ContinuationRef completion, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new action for every call keeps the state of separate launches apart. Its own
        // completion slot is null, because invoke hands over the completion directly.
        return new ContextCommandAction(first, second, null, kind).invoke(scope, completion);
    }
}
