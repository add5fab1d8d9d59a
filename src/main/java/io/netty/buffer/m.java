package io.netty.buffer;

import unnamed.NettyBufferFactory2;

/**
 * Per-thread chunk cache kept in a circular buffer, with epoch-based purge eviction.
 *
 * <p>Chunks are polled from the head and offered at the tail, so neither side
 * shifts elements. A phase boundary ({@link #notEmptyCount}) divides the counted
 * range into chunks with remaining capacity (head side) and the rest (tail side).
 *
 * <h3>Layout</h3>
 * <pre>
 * |[0..notEmptyCount) has remaining capacity|[notEmptyCount..count) empty/full|
 *  head                                                              tail
 * </pre>
 *
 * <h3>Purge eviction</h3>
 *
 * <p>The purge scan runs once every {@code n.CHUNK_PURGE_POLLS_THREAD_LOCAL} calls to
 * {@link #pollChunk}. It iterates the cache once:
 * <ol>
 *   <li>Chunks with {@code purgeEpoch > 0} get their epoch incremented; once it exceeds
 *       {@code CHUNK_PURGE_THRESHOLD} and more than {@link #purgeRetentionFloor} chunks
 *       are still kept, the chunk is marked for deallocation and dropped.</li>
 *   <li>Chunks with full capacity and epoch 0 get {@code purgeEpoch = 1}.</li>
 *   <li>Kept chunks are compacted toward the head.</li>
 *   <li>Finally the cache is re-partitioned by remaining capacity.</li>
 * </ol>
 *
 * <p>A chunk handed out by a poll gets its epoch reset to 0.
 */
public final class m extends NettyBufferFactory2 {
    /**
     * Circular buffer of cached chunks.
     * <pre>
     *   head             -> head of queue (poll side). Edge behavior tricky. There are two cases:
     *                         - if {@code head==tail && count==0}) -> empty
     *                         - if {@code head==tail && count>0}) -> full.
     *
     * |[0..notEmptyCount) has remaining capacity|[notEmptyCount..count) empty/full|
     *   (head)                                 ^                            (tail)
     * </pre>
     */
    l[] chunks = new l[8];
    int head;
    int tail;
    /**
     * Total number of chunks in the counted range.
     */
    int count;
    /**
     * Phase boundary: chunks [0..notEmptyCount) are not empty (have remaining capacity),
     * chunks [notEmptyCount..count) are empty.
     */
    int notEmptyCount;

    // Poll budget: counts down per pollChunk call, triggers full scan at 0.
    private long purgeBudget = n.CHUNK_PURGE_POLLS_THREAD_LOCAL;

    /**
     * Maximum number of chunks this cache can hold before rejecting offers.
     */
    final int maxCachedChunks;
    /**
     * Minimum chunks to keep during purge operations.
     */
    final int purgeRetentionFloor;

    public m(int chunkSize) {
        // A chunk larger than the byte limit still allows one cached chunk. For example, a
        // 4096-byte limit with 1024-byte chunks gives 4.
        this.maxCachedChunks = Math.max(1, n.THREAD_LOCAL_CACHE_MAX_BYTES / chunkSize);
        // The floor is at least 1 and is capped at maxCachedChunks, so purge can never be asked to
        // keep more than the cache holds.
        this.purgeRetentionFloor = Math.min(maxCachedChunks, Math.max(1, n.THREAD_LOCAL_CACHE_MIN_BYTES / chunkSize));
    }

    /**
     * Partition [0..limit) by remaining capacity: has-capacity at front, full at back.
     * Within the has-capacity region, chunks with epoch 0 are moved to the front and
     * chunks at or past the purge threshold to the back.
     * Phase boundary is set to the number of has-capacity chunks.
     *
     * @param limit number of visited chunks in the range [0..count] to consider
     */
    private void partition(int limit) {
        final int mask = chunks.length - 1;
        int lo = 0, hi = limit - 1;
        while (lo <= hi) {
            // Positions are relative to head and masked, which works only while chunks.length is a
            // power of two; it starts at 8 and only doubles.
            int idx = (head + lo) & mask;
            l b = chunks[idx];
            if (b.hasRemainingCapacity()) {
                lo++;
            } else {
                // Swap the non-capacity chunk with the last unchecked slot and recheck the same
                // position without advancing lo, because the chunk swapped in has not been tested
                // yet.
                int another = (head + hi) & mask;
                chunks[idx] = chunks[another];
                chunks[another] = b;
                hi--;
            }
        }
        // Every position below lo has remaining capacity, so lo becomes the phase boundary that
        // scanForCapacity polls from.
        notEmptyCount = lo;

        int front = 0;
        // siz shrinks as past-threshold chunks are swapped behind it, so the loop bound is re-read
        // each pass instead of being fixed at lo - 1.
        for (int i = 0, siz = lo - 1; i <= siz; ) {
            int idx = (head + i) & mask;
            l chunk = chunks[idx];
            int epoch = chunk.purgeEpoch;

            if (epoch == 0) {
                // Clean entry — compact to front
                if (front != i) {
                    // Swapping with the front slot keeps the has-capacity region a permutation of
                    // itself, so notEmptyCount stays valid.
                    int tgt = (head + front) & mask;
                    chunks[idx] = chunks[tgt];
                    chunks[tgt] = chunk;
                }
                front++;
            } else if (epoch >= n.CHUNK_PURGE_THRESHOLD) {
                // Past the threshold — swap to the end of the has-capacity region
                int lastIdx = (head + siz) & mask;
                chunks[idx] = chunks[lastIdx];
                chunks[lastIdx] = chunk;
                siz--;
                continue;
            }
            i++;
        }
    }

    /**
     * Advances purge epochs, deallocates chunks past the purge threshold while more
     * than {@link #purgeRetentionFloor} chunks remain, compacts the kept chunks toward
     * the head and re-partitions them.
     */
    private void runPurgeScan() {
        final int mask = chunks.length - 1;
        int front = 0;    // Writing fromPos index (relative to head)
        int kept = count;

        for (int i = 0; i < count; i++) {
            int fromPos = (head + i) & mask;
            l chunk = chunks[fromPos];
            int epoch = chunk.purgeEpoch;

            if (epoch > 0) {
                // Previously marked — advance epoch and purge once past the threshold
                epoch++;
                chunk.purgeEpoch = epoch;
                // kept counts chunks not yet dropped in this pass, so the floor holds after
                // removal: with a floor of 2 and 3 chunks past the threshold, only one is
                // deallocated.
                if (epoch > n.CHUNK_PURGE_THRESHOLD && kept > purgeRetentionFloor) {
                    // mark for dealloc
                    chunk.markToDeallocate();
                    // Clearing the slot drops the reference; compaction below fills the gap from
                    // later chunks.
                    chunks[fromPos] = null;
                    kept--;
                    continue;
                }
            } else if (chunk.hasFullCapacity()) {
                // New chunk — mark for potential future purge
                chunk.purgeEpoch = 1;
            }

            // Keep and compact (skip the fromPos==toPos self-swap)
            int toPos = (head + front++) & mask;
            // front never exceeds i, so the write target is either this slot or a slot already
            // emptied earlier in this pass.
            if (toPos != fromPos) {
                chunks[toPos] = chunk;
                chunks[fromPos] = null;
            }
        }

        // Update tail to reflect compacted count
        tail = (head + front) & mask;
        count = front;

        // Compaction keeps chunks in order but mixes capacity states, so the phase boundary has to
        // be rebuilt.
        partition(count);

        // Reset budget for next scan cycle
        purgeBudget = n.CHUNK_PURGE_POLLS_THREAD_LOCAL;
    }

    private l scanForCapacity() {
        final int mask = chunks.length - 1;
        int notEmpty = notEmptyCount;

        if (notEmpty > 0) {
            // After the partition each chunk in [0..notEmptyCount-1] has remaining capacity -> poll head.
            l chunk = chunks[head];
            chunk.purgeEpoch = 0;
            chunks[head] = null;
            head = (head + 1) & mask;
            count--;
            notEmptyCount = notEmpty - 1;
            return chunk;
        }
        return scanForCapacityFallback();
    }

    private l scanForCapacityFallback() {
        final int mask = chunks.length - 1;
        // Chunks past the boundary are checked again because their capacity may have changed since
        // the last partition.
        int empty = count - notEmptyCount;
        int start = (head + notEmptyCount) & mask;
        int idx = start;
        for (int i = 0; i < empty; i++) {
            l candidate = chunks[idx];
            if (candidate.hasRemainingCapacity()) {
                candidate.purgeEpoch = 0;
                // Moving the tail chunk into the gap keeps the range contiguous without shifting;
                // the moved chunk is one the scan has not reached or has already rejected.
                int last = (tail - 1) & mask;
                chunks[idx] = chunks[last];
                chunks[last] = null;
                tail = last;
                count--;
                return candidate;
            }
            idx = (idx + 1) & mask;
        }
        return null;
    }

    @Override
    public void free() {
        final int mask = chunks.length - 1;
        for (int i = 0; i < count; i++) {
            int idx = (head + i) & mask;
            chunks[idx].markToDeallocate();
            chunks[idx] = null;
        }
        // Resetting head and tail to 0 returns the ring to its initial empty state; the array
        // keeps its current length.
        head = 0;
        tail = 0;
        count = 0;
        notEmptyCount = 0;
    }

    // ==================== Offer ====================

    /**
     * Offers a chunk to the cache, appending at the tail (back).
     */
    @Override
    public boolean offerChunk(h c) {
        int cnt = count;
        // Checked before growth, so the array only grows while it is below maxCachedChunks.
        if (cnt >= maxCachedChunks) {
            return false;
        }
        l[] ch = this.chunks;
        // count equal to the array length means head == tail with a full buffer; copying unrolls
        // the ring into the first cnt slots of an array twice the size.
        if (cnt == ch.length) {
            // Grow and compact to front (reset head=0, tail=count)
            l[] old = ch;
            ch = new l[old.length << 1];
            for (int i = 0; i < cnt; i++) {
                ch[i] = old[(head + i) & (old.length - 1)];
            }
            chunks = ch;
            head = 0;
            tail = cnt;
        }

        int t = tail;
        // The new chunk goes beyond count and stays outside the has-capacity region until the next
        // partition, so it is only found by the fallback scan.
        ch[t] = (l) c;
        tail = (t + 1) & (ch.length - 1);
        count = cnt + 1;
        return true;
    }

    // ==================== Poll / Scan ====================

    /**
     * Polls a chunk from the cache for thread-local allocation.
     * <p>
     * Poll budget decrements every call; when exhausted, a single-pass purge
     * scan runs that checks epochs and re-partitions the cache.
     * <p>
     * The budget is decremented even if the cache is empty; the purge scan on
     * an empty cache does nothing but reset the budget.
     *
     * @param sizeClassIdx ignored for thread-local chunk cache
     */
    @Override
    public l pollChunk(int sizeClassIdx) {
        // Pre-decrement means the scan runs on exactly every CHUNK_PURGE_POLLS_THREAD_LOCAL-th
        // call, before this poll picks a chunk.
        if (--purgeBudget == 0) {
            runPurgeScan();
        }
        return scanForCapacity();
    }

    @Override
    public String toString() {
        final int mask = chunks.length - 1;
        StringBuilder sb = new StringBuilder("ThreadLocalCache[");
        sb.append("head=").append(head);
        sb.append(", tail=").append(tail);
        sb.append(", count=").append(count);
        sb.append(", notEmpty=").append(notEmptyCount);
        sb.append(", length=").append(chunks.length);
        sb.append("]\n  ");
        for (int i = 0; i < count; i++) {
            if (i > 0) sb.append(", ");

            if (i == notEmptyCount) {
                sb.append("| ");
            }
            int idx = (head + i) & mask;
            l c = chunks[idx];
            boolean notEmptySection = i < notEmptyCount;
            sb.append('[')
                    .append(notEmptySection ? "notEmpty" : "empty")
                    .append(':')
                    .append(c == null ? "null" : (c.hasRemainingCapacity() ? "hasCap" : "noCap"))
                    .append(",ep=")
                    .append(c == null ? -1 : c.purgeEpoch)
                    .append(']');
        }
        return sb.toString();
    }
}
