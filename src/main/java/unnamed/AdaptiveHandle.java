/*
 * Tracks how many bytes each read produced and picks the next receive-buffer size from the
 * allocator's size table. lastBytesRead handles full-buffer reads as they happen, and readComplete
 * feeds in the loop's total. Both go through record, which keeps index within [minIndex, maxIndex]
 * and clamps the chosen size between minCapacity and maxCapacity. guess only returns the cached
 * size, so the size changes only after record runs.
 */
package unnamed;

import io.netty.channel.DefaultMaxMessagesRecvByteBufAllocator;

/**
 * The receive-buffer size guess of an {@link AdaptiveBufferAllocator} (AdaptiveRecvByteBufAllocator.HandleImpl):
 * a read that fills the buffer grows the next one four steps of the size table; two reads in a row
 * that would have fit one step smaller shrink it one step.
 */
public final class AdaptiveHandle extends DefaultMaxMessagesRecvByteBufAllocator.MaxMessageHandle implements AllocatorHandle {
    private static final int INDEX_INCREMENT = 4;
    private static final int INDEX_DECREMENT = 1;

    private final int minIndex;
    private final int maxIndex;
    private final int minCapacity;
    private final int maxCapacity;
    private int index;
    private int nextReceiveBufferSize;
    private boolean decreaseNow;

    public AdaptiveHandle(AdaptiveBufferAllocator allocator, int minIndex, int maxIndex, int initialIndex,
            int minCapacity, int maxCapacity) {
        allocator.super();
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.minCapacity = minCapacity;
        this.maxCapacity = maxCapacity;
        this.index = initialIndex;
        // The starting size never falls below minCapacity, even when the table entry at
        // initialIndex is smaller.
        this.nextReceiveBufferSize = Math.max(AdaptiveBufferAllocator.SIZE_TABLE[initialIndex], minCapacity);
    }

    @Override
    public void lastBytesRead(int bytes) {
        // A read that filled the whole buffer may mean more is waiting: size up at once.
        if (bytes == attemptedBytesRead()) {
            record(bytes);
        }
        super.lastBytesRead(bytes);
    }

    @Override
    public int guess() {
        return nextReceiveBufferSize;
    }

    @Override
    public void readComplete() {
        record(totalBytesRead());
    }

    private void record(int actualReadBytes) {
        // Compares against the table entry one step below; max(0, ...) keeps index 0 from reading
        // SIZE_TABLE[-1]. The first read at or under that smaller size only arms decreaseNow, and
        // a second one in a row shrinks the buffer.
        if (actualReadBytes <= AdaptiveBufferAllocator.SIZE_TABLE[Math.max(0, index - INDEX_DECREMENT)]) {
            if (decreaseNow) {
                index = Math.max(index - INDEX_DECREMENT, minIndex);
                nextReceiveBufferSize = Math.max(AdaptiveBufferAllocator.SIZE_TABLE[index], minCapacity);
                decreaseNow = false;
            } else {
                decreaseNow = true;
            }
        } else if (actualReadBytes >= nextReceiveBufferSize) {
            // A read that reaches the current size jumps four steps, e.g. index 10 goes to 14
            // unless maxIndex is lower, and cancels any pending shrink.
            index = Math.min(index + INDEX_INCREMENT, maxIndex);
            nextReceiveBufferSize = Math.min(AdaptiveBufferAllocator.SIZE_TABLE[index], maxCapacity);
            decreaseNow = false;
        }
    }
}
