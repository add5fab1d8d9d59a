package io.netty.buffer;

import java.util.concurrent.atomic.LongAdder;
import unnamed.HeapTrackingBuf;
import unnamed.TrackingDirectAllocator;

/**
 * Short name of Netty's UnpooledByteBufAllocator as its instrumented heap buffers use it: an
 * allocator of unpooled buffers that counts the heap and direct memory they hold (the served class
 * is final and keeps its counters package-private).
 */
public final class u0 extends AbstractByteBufAllocator {
    private final LongAdder heapCounter = new LongAdder();
    private final LongAdder directCounter = new LongAdder();

    @Override
    protected ByteBuf newHeapBuffer(int initialCapacity, int maxCapacity) {
        return new HeapTrackingBuf(this, initialCapacity, maxCapacity);
    }

    @Override
    protected ByteBuf newDirectBuffer(int initialCapacity, int maxCapacity) {
        // Returns the buffer unwrapped, while Netty's UnpooledByteBufAllocator wraps its direct
        // buffers for leak detection unless that is disabled.
        return new TrackingDirectAllocator(this, initialCapacity, maxCapacity);
    }

    @Override
    public boolean isDirectBufferPooled() {
        return false;
    }

    public void incrementHeap(int amount) {
        heapCounter.add(amount);
    }

    public void decrementHeap(int amount) {
        heapCounter.add(-amount);
    }

    public void incrementDirect(int amount) {
        directCounter.add(amount);
    }

    public void decrementDirect(int amount) {
        directCounter.add(-amount);
    }

    public long usedDirectMemory() {
        return directCounter.sum();
    }

    public long usedHeapMemory() {
        return heapCounter.sum();
    }
}
