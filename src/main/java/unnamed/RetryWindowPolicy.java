/*
 * Compares two points, each packing two ints into the upper and lower 32 bits of a long, and
 * returns a two-flag RangeDecision from computeRange. A missing point or a negative lower-half
 * difference gives (true, true). A count that is nonzero and at least the limit, or a negative
 * upper-half difference, either gives (true, true) at once or triggers a single recursive check.
 */
package unnamed;

public final class RetryWindowPolicy {
    public final int limit;
    public final PolicyConfig config;
    public final long window;
    public final int offset;
    public final int margin;

    public RetryWindowPolicy(int i, PolicyConfig policyConfig, long j, int i2, int i3) {
        this.limit = i;
        this.config = policyConfig;
        this.window = j;
        this.offset = i2;
        this.margin = i3;
    }

    public final Bits resolve(RangeDecision decision, boolean z, int i, int i2, int i3, int i4) {
        if (decision.proceed) {
            this.config.getClass();
        }
        return null;
    }

    public final RangeDecision computeRange(boolean z, int i, long j, PackedPoint point, int i2, int i3, int i4, boolean z2, boolean z3) {
        int i5 = i3 + i4;
        if (point == null) {
            return new RangeDecision(true, true);
        }
        long j2 = point.packed;
        this.config.getClass();
        // i2 stops the recursion only at Integer.MAX_VALUE, and each nested call raises it by 1.
        if (i2 >= Integer.MAX_VALUE || ((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L)) < 0) {
            return new RangeDecision(true, true);
        }
        // When i is 0 this branch is never taken, so the recursive call below, which passes 0,
        // returns either (true, true) from the checks above or (false, false).
        if (i != 0 && (i >= this.limit || ((int) (j >> 32)) - ((int) (j2 >> 32)) < 0)) {
            if (z2) {
                return new RangeDecision(true, true);
            }
            // The rebuilt target takes the window as its upper half and, as its lower half, j's
            // lower half minus margin and i4. The point's upper half is reduced by offset.
            long a = PackedPoint.pack(LongUtil.toInt(this.window), (((int) (j & 4294967295L)) - this.margin) - i4);
            long a2 = PackedPoint.pack(((int) (j2 >> 32)) - this.offset, ((int) (j2 & 4294967295L)) + 0);
            PackedPoint point2 = new PackedPoint(a2);
            RangeDecision computeRange = computeRange(z, 0, a, point2, i2 + 1, i5, 0, true, false);
            // The first flag is always true here, and the second copies the nested result's
            // proceed flag.
            return new RangeDecision(true, computeRange.proceed);
        }
        return new RangeDecision(false, false);
    }
}
