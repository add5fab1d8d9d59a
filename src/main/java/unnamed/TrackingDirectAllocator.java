/*
 * Direct buffer allocator that reports each buffer's capacity to its owning netty allocator,
 * adding it when the buffer is allocated and subtracting it when the buffer is freed.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TrackingDirectAllocator extends NoCleanerDirectBuffer {
  public TrackingDirectAllocator(io.netty.buffer.u0 allocator, int i, int i2) {
    super(allocator, i, i2);
  }

  @Override
  public ByteBuffer allocateDirect(int i) {
    ByteBuffer buffer = super.allocateDirect(i);
    ((io.netty.buffer.u0) this.alloc()).incrementDirect(buffer.capacity());
    return buffer;
  }

  @Override
  public void freeDirect(ByteBuffer buffer) {
    // The capacity is read before the buffer is freed, so the amount subtracted comes from the
    // buffer while it is still live and matches the amount added at allocation.
    int capacity = buffer.capacity();
    super.freeDirect(buffer);
    ((io.netty.buffer.u0) this.alloc()).decrementDirect(capacity);
  }
}
