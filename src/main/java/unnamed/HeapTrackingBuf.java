package unnamed;

// heap buffer that reports its array allocations and releases to the allocator's heap counter
public final class HeapTrackingBuf extends io.netty.buffer.x0 {
  public HeapTrackingBuf(io.netty.buffer.u0 alloc, int cmc, int maxCapacity) {
    super(alloc, cmc, maxCapacity);
  }

  @Override
  public byte[] allocateArray(int initialCapacity) {
    var bytes = super.allocateArray(initialCapacity);
    ((io.netty.buffer.u0) alloc()).incrementHeap(bytes.length);
    return bytes;
  }

  @Override
  public void freeArray(byte[] array) {
    int length = array.length;
    super.freeArray(array);
    ((io.netty.buffer.u0) alloc()).decrementHeap(length);
  }
}
