/*
 * Pool size class for small allocations. It passes its size to the parent tagged SizeClass.Small
 * and initialises each buffer through the chunk's subpage path.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SmallPoolBuffer extends io.netty.buffer.f0 {
   public SmallPoolBuffer(int size) {
      super(size, SizeClass.Small);
   }

   @Override
   public void initBuf(io.netty.buffer.a0 chunk, ByteBuffer nioBuffer, long handle, io.netty.buffer.h0 buf,
         int reqCapacity, io.netty.buffer.g0 threadCache) {
      chunk.initBufWithSubpage(buf, nioBuffer, handle, reqCapacity, threadCache);
   }
}
