/*
 * Keeps a running total of chunk capacity in a LongAdder, so adds from many threads need no lock.
 */
package unnamed;

import io.netty.buffer.Chunk;
import java.util.concurrent.atomic.LongAdder;

/** Counts the capacity of every chunk the adaptive allocator made (Netty's ChunkRegistry). */
public class ChunkRegistry {
    private final LongAdder totalCapacity = new LongAdder();

    public long totalCapacity() {
        return totalCapacity.sum();
    }

    public void add(Chunk chunk) {
        totalCapacity.add(chunk.capacity());
    }
}
