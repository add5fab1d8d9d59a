package unnamed;

import io.netty.buffer.PooledByteBufAllocator;

/**
 * Runnable that trims the pooled allocator's buffer cache for whichever thread runs it.
 */
public final class TrimCacheTask implements Runnable {
    final PooledByteBufAllocator owner;

    public TrimCacheTask(PooledByteBufAllocator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.trimCurrentThreadCache();
    }
}
