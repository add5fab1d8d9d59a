/*
 * Holds one of three unrelated field layouts, chosen by constructor: a connection pool's cleanup
 * state, a bit set over a serial descriptor's elements, or four plain values. In the pool form,
 * pruneLeaked drops cleared references from a connection and back-dates the connection's q when
 * none remain.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class LeakAwarePool {

    public static final long[] EMPTY_LONGS = new long[0];

    public final Object owner;
    public final Object lock;
    public final Serializable bits;

    public long idleAt;

    public LeakAwarePool(cg4 connectionPool) {
        // Five minutes in nanoseconds, 300,000,000,000; pruneLeaked subtracts it from now.
        this.idleAt = TimeUnit.MINUTES.toNanos(5);
        this.owner = connectionPool.d();
        this.lock = new ri3(this, f35.b + " ConnectionPool connection closer");
        this.bits = new ConcurrentLinkedQueue();
    }

    public LeakAwarePool(SerialDescriptorAlias descriptor, m91 sealed) {
        this.owner = descriptor;
        this.lock = sealed;

        // Marks the bits beyond the descriptor's element count as already set.
        int count = descriptor.d();
        if (count <= 64) {
            // Bit i stands for element i. For count 3, -1L << 3 leaves bits 0 to 2 clear and all
            // higher bits set. Count 64 needs 0 explicitly because Java masks the shift distance,
            // so -1L << 64 is -1.
            this.idleAt = count != 64 ? -1L << count : 0L;
            this.bits = EMPTY_LONGS;
            return;
        }
        this.idleAt = 0L;
        // Elements past the first 64 go in words. Count 100 gives n = 99 >>> 6 = 1, and since 100
        // & 63 = 36, words[0] = -1L << 36 (shift taken mod 64) marks elements 100 to 127 as set.
        int n = count - 1 >>> 6;
        long[] words = new long[n];
        if ((count & 0x3F) != 0) {
            words[n - 1] = -1L << count;
        }
        this.bits = words;
    }

    public final int pruneLeaked(qi3 connection, long now) {
        TimeZone timeZone = f35.a;

        ArrayList references = connection.p;
        int i = 0;
        // i only advances past live references; after a removal, the next element has moved into
        // slot i.
        while (i < references.size()) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() != null) {
                i++;
            } else {
                ni3 allocation = (ni3) reference;
                StringBuilder message = new StringBuilder();
                message.append("A connection to ");
                message.append(connection.c.a.h);
                message.append(" was leaked. Did you forget to close a response body?");

                gb3.a.k(allocation.a, message.toString());
                references.remove(i);
                if (references.isEmpty()) {
                    // With the last reference gone, q becomes now minus idleAt, so now - q equals
                    // idleAt exactly.
                    connection.q = now - idleAt;
                    return 0;
                }
            }
        }

        // Returns the number of references still alive.
        return references.size();
    }

    public LeakAwarePool(String owner, String lock, long idleAt, String bits) {
        this.owner = owner;
        this.lock = lock;
        this.idleAt = idleAt;
        this.bits = bits;
    }
}
