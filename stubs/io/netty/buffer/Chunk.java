package io.netty.buffer;

/**
 * Stand-in for the chunk of Netty's adaptive pooling allocator, as far as the chunk caches and chunk
 * controllers use it: a block of {@code capacity} bytes (the buffer a chunk allocator made, when
 * there is one) of which {@code allocatedBytes} are handed out, and a flag set when a cache drops
 * the chunk so that it is released once its last buffer is returned.
 */
public class Chunk implements h {
    protected final AbstractByteBuf delegate;
    protected final int capacity;
    protected int allocatedBytes;
    private volatile boolean deallocateWhenFree;

    protected Chunk(int capacity) {
        this.delegate = null;
        this.capacity = capacity;
    }

    /** A chunk over the buffer its controller's chunk allocator made. */
    protected Chunk(AbstractByteBuf delegate) {
        this.delegate = delegate;
        this.capacity = delegate.capacity();
    }

    public int capacity() {
        return capacity;
    }

    public int remainingCapacity() {
        return capacity - allocatedBytes;
    }

    public boolean hasRemainingCapacity() {
        return remainingCapacity() > 0;
    }

    /** True while none of the chunk is handed out. */
    public boolean hasFullCapacity() {
        return allocatedBytes == 0;
    }

    /**
     * Only sets the flag: this stub never releases the chunk, whereas Netty frees it once its last
     * buffer comes back.
     */
    public void markToDeallocate() {
        deallocateWhenFree = true;
    }
}
