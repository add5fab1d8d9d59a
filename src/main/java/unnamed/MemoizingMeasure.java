package unnamed;

/**
 * Memoizes the delegate's last result and reuses it while size, hint and contentSize all match the
 * previous call.
 */
public final class MemoizingMeasure implements VelocityConsumer {
    public final PositionRequest delegate;
    public PackedSize lastConstraintA;
    public Direction lastHint;
    public PackedSize lastConstraintB;
    public PackedOffset cachedResult;

    public MemoizingMeasure(PositionRequest request) {
        this.delegate = request;
    }

    @Override
    public final long consumeVelocity(IntBounds intermediateMeasureScope, long size, Direction intermediateMeasureNode, long contentSize) {
        boolean sameSize;
        boolean sameContentSize = false;
        PackedOffset cached = this.cachedResult;
        // The rect argument is not part of the cache key, so a call that differs only there gets
        // the cached value.
        if (cached != null) {
            if (this.lastConstraintA == null) {
                sameSize = false;
            } else {
                sameSize = PackedSize.sameValue(this.lastConstraintA.packed, size);
            }
            // The hint is compared by identity.
            if (sameSize && this.lastHint == intermediateMeasureNode) {
                if (this.lastConstraintB != null) {
                    sameContentSize = PackedSize.sameValue(this.lastConstraintB.packed, contentSize);
                }
                if (sameContentSize) {
                    return cached.packed;
                }
            }
        }
        long position = this.delegate.compute(intermediateMeasureScope, size, intermediateMeasureNode, contentSize);
        // Inputs are recorded only after compute returns, so a throwing compute leaves the old
        // cache intact.
        this.lastConstraintA = new PackedSize(size);
        this.lastHint = intermediateMeasureNode;
        this.lastConstraintB = new PackedSize(contentSize);
        this.cachedResult = new PackedOffset(position);
        return position;
    }
}
