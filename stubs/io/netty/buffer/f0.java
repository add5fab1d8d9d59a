package io.netty.buffer;

import io.netty.util.internal.MathUtil;
import java.nio.ByteBuffer;

/**
 * Stand-in for Netty's PoolThreadCache.MemoryRegionCache as the flattened small-size cache
 * (SmallPoolBuffer) extends it: a cache of a power-of-two number of regions of one size class,
 * whose subclass says how a cached region initialises a buffer.
 */
public abstract class f0 {
    /** The arena's size classes (PoolArena.SizeClass). */
    public enum SizeClass {
        Small,
        Normal
    }

    final int size;
    final SizeClass sizeClass;

    protected f0(int size, SizeClass sizeClass) {
        // Rounds the size but builds no region queue, unlike Netty's cache.
        this.size = MathUtil.safeFindNextPositivePowerOfTwo(size);
        this.sizeClass = sizeClass;
    }

    public abstract void initBuf(a0 chunk, ByteBuffer nioBuffer, long handle, h0 buf, int reqCapacity, g0 threadCache);
}
