/*
 * A one-shot suspend block that scrolls node by its fixed (x, y). h builds a fresh copy through n,
 * bound to the given continuation, and runs p on it. n copies the captured node and deltas, so
 * each run gets its own instance. p scrolls and returns UnitAlias.a without suspending.
 */
package unnamed;

/** The coroutine of a scrollable's semantics scrollBy action: scrolls its node by (x, y). */
public final class SemanticsScrollByCoroutine extends SuspendLambdaAlias implements Function2 {
    private final ScrollableNodeBase node;
    private final float x;
    private final float y;

    public SemanticsScrollByCoroutine(ScrollableNodeBase node, float x, float y, ContinuationAlias completion) {
        super(2, completion);
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((SemanticsScrollByCoroutine) n((ContinuationAlias) completion, scope)).p(UnitAlias.a);
    }

    @Override
    public ContinuationAlias n(ContinuationAlias completion, Object receiver) {
        return new SemanticsScrollByCoroutine(node, x, y, completion);
    }

    @Override
    public Object p(Object result) {
        u61.N(result);
        node.scrollBy(x, y);
        return UnitAlias.a;
    }
}
