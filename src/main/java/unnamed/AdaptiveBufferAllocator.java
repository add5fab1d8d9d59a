/*
 * Builds one shared, ascending table of buffer sizes and turns the minimum, initial and maximum
 * capacities into indexes into that table. The constructor checks that 0 < minimum <= initial <=
 * maximum, then maps each bound to a slot with a binary search. It rounds the minimum's slot up
 * and the initial and maximum slots down. newHandle gives each new AdaptiveHandle those three
 * indexes together with the raw minimum and maximum.
 */
package unnamed;

import java.util.ArrayList;

public final class AdaptiveBufferAllocator extends MaxMessagesAllocator
{
    static final int[] SIZE_TABLE;
    private final int minIndex;
    private final int maxIndex;
    private final int initialIndex;
    private final int minCapacity;
    private final int maxCapacity;
    @Deprecated
    public static final AdaptiveBufferAllocator DEFAULT;
    
    /**
     * Defaults: minimum 64, initial 2048, maximum 65536.
     */
    public AdaptiveBufferAllocator() {
        this(64, 2048, 65536);
    }
    
    public AdaptiveBufferAllocator(final int n, final int n2, final int n3) {
        ArgumentChecks.checkPositive(n, "minimum");
        if (n2 < n) {
            Logger3.illegalArgument(StyleMerger.concat(n2, "initial: "));
            throw null;
        }
        if (n3 < n2) {
            Logger3.illegalArgument(StyleMerger.concat(n3, "maximum: "));
            throw null;
        }
        // The search can land on the next larger entry. For example, a minimum of 100 falls
        // between 96 and 112 and lands on 112. Since 112 >= 100, that slot is kept, so the
        // smallest size never drops below the minimum.
        final int minIndex = getSizeTableIndex(n);
        if (AdaptiveBufferAllocator.SIZE_TABLE[minIndex] < n) {
            this.minIndex = minIndex + 1;
        }
        else {
            this.minIndex = minIndex;
        }
        // The maximum steps one slot down when its slot's size is larger. For example, 100 lands
        // on 112 and then falls back to 96, so no size exceeds the maximum.
        final int maxIndex = getSizeTableIndex(n3);
        if (AdaptiveBufferAllocator.SIZE_TABLE[maxIndex] > n3) {
            this.maxIndex = maxIndex - 1;
        }
        else {
            this.maxIndex = maxIndex;
        }
        // The initial slot also rounds down. This can put it below minIndex: with minimum 70 and
        // initial 75, the minimum maps to 80 and the initial maps to 64.
        final int initialIndex = getSizeTableIndex(n2);
        if (AdaptiveBufferAllocator.SIZE_TABLE[initialIndex] > n2) {
            this.initialIndex = initialIndex - 1;
        }
        else {
            this.initialIndex = initialIndex;
        }
        this.minCapacity = n;
        this.maxCapacity = n3;
    }
    
    // Binary search for the table slot matching the given size.
    private static int getSizeTableIndex(final int n) {
        int n2 = AdaptiveBufferAllocator.SIZE_TABLE.length - 1;
        int n3 = 0;
        while (true) {
            if (n2 < n3) {
                return n3;
            }
            if (n2 == n3) {
                return n2;
            }
            // n4 + 1 stays in bounds because the loop has already returned whenever n3 has reached
            // n2.
            final int n4 = n3 + n2 >>> 1;
            final int n5 = AdaptiveBufferAllocator.SIZE_TABLE[n4];
            final int n6 = AdaptiveBufferAllocator.SIZE_TABLE[n4 + 1];
            if (n > n6) {
                n3 = n4 + 1;
            }
            else if (n < n5) {
                n2 = n4 - 1;
            }
            else {
                if (n == n5) {
                    return n4;
                }
                return n4 + 1;
            }
        }
    }
    
    public AllocatorHandle newHandle() {
        return new AdaptiveHandle(this, this.minIndex, this.maxIndex, this.initialIndex, this.minCapacity, this.maxCapacity);
    }
    
    static {
        // Steps of 16 below 512, then doubling until the int overflows.
        final ArrayList<Object> list = new ArrayList<Object>();
        int n = 16;
        final int n2 = 512;
        while (true) {
            if (n >= n2) {
                break;
            }
            list.add(n);
            n += 16;
        }
        int n3 = n2;
        // Doubling 2^30 overflows to a negative int, so the last entry is 2^30. The table ends up
        // with 31 steps of 16 and 22 powers of two, 53 entries in total.
        while (n3 > 0) {
            list.add(n3);
            n3 <<= 1;
        }
        SIZE_TABLE = new int[list.size()];
        for (int i = 0; i < AdaptiveBufferAllocator.SIZE_TABLE.length; ++i) {
            AdaptiveBufferAllocator.SIZE_TABLE[i] = (int)list.get(i);
        }
        // Built last because its constructor reads SIZE_TABLE.
        DEFAULT = new AdaptiveBufferAllocator();
    }
}
