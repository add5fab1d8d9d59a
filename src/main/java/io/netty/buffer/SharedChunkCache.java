package io.netty.buffer;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.NettyBufferFactory2;
import unnamed.QueueFactory;

public final class SharedChunkCache extends NettyBufferFactory2 {
    /**
     * Twice the reuse-queue size, but never fewer than 16 slots.
     */
    private static final int SHARED_CACHE_CAPACITY = Math.max(16, ChunkCacheConfig.CHUNK_REUSE_QUEUE << 1);

    private final ArrayList<PooledChunk> deferredBuffer = new ArrayList<PooledChunk>();

    private final AtomicLong scanGeneration = new AtomicLong();

    private final Queue<PooledChunk> queue = QueueFactory.newFixedMpmcQueue(SHARED_CACHE_CAPACITY);
    private long purgeGeneration;

    private final AtomicLong purgeBudget = new AtomicLong(ChunkCacheConfig.CHUNK_PURGE_POLLS_SHARED);

    private boolean offerOrDeallocate(PooledChunk chunk) {
        if (!queue.offer(chunk)) {
            // When the bounded queue is full, the chunk is marked for deallocation instead of
            // being kept.
            chunk.markToDeallocate();
            return false;
        }
        return true;
    }

    private boolean offerOrDeallocate(PooledChunk chunk, long generation) {
        chunk.lastPurgeGeneration = generation;
        return offerOrDeallocate(chunk);
    }

    private void runPurgeScan() {
        int capacity = 0;
        long generation = ++purgeGeneration;
        ArrayList<PooledChunk> deferredBuffer = this.deferredBuffer;
        PooledChunk chunk;
        while ((chunk = queue.poll()) != null) {
            // A chunk already stamped with this generation has been seen once in this scan, so the
            // queue has come full circle. It goes back in and the scan stops.
            if (chunk.lastPurgeGeneration == generation) { // all polled
                offerOrDeallocate(chunk, generation);
                break;
            }
            boolean offer = true;
            capacity++;
            if (chunk.hasFullCapacity()) {
                // purgeEpoch counts consecutive scans that found the chunk fully free. Once past
                // the threshold it is held aside and may be released below.
                if (++chunk.purgeEpoch > ChunkCacheConfig.CHUNK_PURGE_THRESHOLD) {
                    deferredBuffer.add(chunk);
                    continue;
                }
            } else {
                chunk.purgeEpoch = 0;
            }
            if (chunk.remainingCapacity() > 0) {
                if (offer = offerOrDeallocate(chunk, generation)) {
                    continue;
                }
            } else {
                deferredBuffer.add(chunk);
            }
            if (!offer) {
                capacity--;
            }
        }
        for (int i = 0, size = deferredBuffer.size(); i < size; i++) {
            chunk = deferredBuffer.get(i);
            boolean offer;
            // An idle chunk is released only while more than CHUNK_REUSE_QUEUE chunks are still
            // counted as kept, so a minimum stays pooled.
            if (chunk.purgeEpoch > ChunkCacheConfig.CHUNK_PURGE_THRESHOLD && capacity > ChunkCacheConfig.CHUNK_REUSE_QUEUE) {
                chunk.markToDeallocate();
                offer = false;
            } else {
                offer = offerOrDeallocate(chunk, generation);
            }
            if (!offer) {
                capacity--;
            }
        }
        deferredBuffer.clear();
        // Resets the poll countdown, so a purge scan runs once every CHUNK_PURGE_POLLS_SHARED
        // calls to pollChunk.
        purgeBudget.lazySet(ChunkCacheConfig.CHUNK_PURGE_POLLS_SHARED);
    }

    private PooledChunk scanForCapacity() {
        PooledChunk chunk = queue.poll();
        if (chunk == null) {
            return null;
        }
        // Fast path: a chunk that has not been idle and still has room is handed out without a
        // scan.
        if (chunk.purgeEpoch == 0 && chunk.hasRemainingCapacity()) {
            return chunk;
        }
        long generation = scanGeneration.incrementAndGet();
        chunk.lastScanGeneration = generation;
        if (chunk.hasRemainingCapacity()) {
            return scanForCapacitySlow(generation, chunk);
        }
        offerOrDeallocate(chunk);
        return scanForCapacitySlow(generation, null);
    }

    private PooledChunk scanForCapacitySlow(long generation, PooledChunk backup) {
        PooledChunk chunk;
        while ((chunk = queue.poll()) != null) {
            // Reaching a chunk stamped at or after this scan means a full pass is done or a newer
            // scan has overtaken this one.
            if (chunk.lastScanGeneration >= generation) {
                offerOrDeallocate(chunk);
                break;
            }
            if (chunk.hasRemainingCapacity()) {
                // Chunks that were recently in use are preferred. An idle chunk is kept only as a
                // fallback, and its epoch is reset when it is returned.
                if (chunk.purgeEpoch == 0) {
                    if (backup != null) {
                        offerOrDeallocate(backup);
                    }
                    return chunk;
                }
                if (backup == null) {
                    backup = chunk;
                    continue;
                }
            }
            chunk.lastScanGeneration = generation;
            offerOrDeallocate(chunk);
        }
        if (backup != null) {
            backup.purgeEpoch = 0;
            return backup;
        }
        return null;
    }

    @Override
    public void free() {
        Queue<PooledChunk> queue = this.queue;
        for (;;) {
            PooledChunk chunk = queue.poll();
            if (chunk == null) {
                return;
            }
            chunk.markToDeallocate();
        }
    }

    @Override
    public boolean offerChunk(Chunk c) {
        return queue.offer((PooledChunk) c);
    }

    @Override
    public PooledChunk pollChunk(int capacity) {
        if (purgeBudget.decrementAndGet() == 0) {
            runPurgeScan();
        }
        return scanForCapacity();
    }
}
