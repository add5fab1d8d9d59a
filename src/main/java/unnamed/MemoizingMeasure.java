package unnamed;

import java.util.Objects;

/**
 * Memoizes the delegate's last result and reuses it while bounds, size, hint and contentSize all match the
 * previous call.
 */
public final class MemoizingMeasure implements VelocityConsumer {
    public final PositionRequest delegate;
    public PackedSize lastConstraintA;
    public Direction lastHint;
    public PackedSize lastConstraintB;
    public PackedOffset cachedResult;
    private IntBounds lastBounds;

    public MemoizingMeasure(PositionRequest request) {
        this.delegate = request;
    }

    @Override
    public final long consumeVelocity(IntBounds intermediateMeasureScope, long size, Direction intermediateMeasureNode, long contentSize) {
        boolean sameSize;
        boolean sameContentSize = false;
        PackedOffset cached = this.cachedResult;
        // The rect argument is part of the cache key, so a call that differs only there is
        // recomputed.
        if (cached != null) {
            if (this.lastConstraintA == null) {
                sameSize = false;
            } else {
                sameSize = PackedSize.sameValue(this.lastConstraintA.packed, size);
            }
            // The hint is compared by identity.
            if (sameSize && this.lastHint == intermediateMeasureNode
                    && Objects.equals(this.lastBounds, intermediateMeasureScope)) {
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
        this.lastBounds = intermediateMeasureScope;
        this.lastConstraintB = new PackedSize(contentSize);
        this.cachedResult = new PackedOffset(position);
        return position;
    }
}
