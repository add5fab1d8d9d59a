/*
 * A BaseBuffer that hands itself to LeakHelper.releaseIfNeeded when it is finalized.
 */
package unnamed;

import io.netty.buffer.ByteBufAllocator;

public final class LeakAwareBuffer extends BaseBuffer {

    public LeakAwareBuffer(ResourceHandle resourceHandle, ByteBufAllocator allocator, String poolId, int size, boolean release, String debugInfo) {
        // Arguments pass through unchanged, with false added before debugInfo.
        super(resourceHandle, allocator, poolId, size, release, false, debugInfo);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Runs after the superclass's finalize returns.
        LeakHelper.releaseIfNeeded(this);
    }
}
