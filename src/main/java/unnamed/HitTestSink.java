/*
 * Keeps hit-test results as a stack of nodes with a parallel array of packed distances. hit pushes
 * at the next depth after discarding anything deeper, and position scans the entries past hitDepth
 * for the closest. values and distances share indexes, so distances doubles whenever values
 * outgrows it.
 */
package unnamed;

import java.util.Arrays;

/**
 * The nodes a hit test found (HitTestResult), outermost first, each with its packed distance and
 * flags (see Pointers). hitDepth is the index of the last entry that belongs to the current path.
 */
public final class HitTestSink implements HitResultList {
    public final MutableNodeVector values = new MutableNodeVector(new Object[16]);
    private long[] distances = new long[16];
    public int hitDepth = -1;

    /** Records a hit on node and makes it the current depth. */
    public void hit(Object node, float distance, boolean isInLayer, boolean isInExpandedBounds) {
        hitDepth++;
        // Drops entries left from another path: with hitDepth 0 and 3 values, hit raises the depth
        // to 1 and removes two before adding.
        while (values.size > hitDepth) {
            values.removeAt(values.size - 1);
        }
        values.add(node);
        if (distances.length < values.size) {
            distances = Arrays.copyOf(distances, distances.length * 2);
        }
        distances[hitDepth] = Pointers.pack(distance, isInLayer, isInExpandedBounds);
    }

    /** The best hit after the current depth: the smallest distance, a direct hit (negative) first. */
    public long position() {
        // Starts at infinity, so with no entries past hitDepth the result is that infinite packed
        // value.
        long best = Pointers.pack(Float.POSITIVE_INFINITY, false, false);
        for (int i = hitDepth + 1; i < values.size; i++) {
            // A strict less-than keeps the earlier entry on a tie.
            if (Pointers.getDistance(distances[i]) < Pointers.getDistance(best)) {
                best = distances[i];
            }
        }
        return best;
    }
}
