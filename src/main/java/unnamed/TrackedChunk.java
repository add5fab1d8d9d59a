/*
 * Adds an owner to Netty's Chunk, so each chunk records which magazine it was made for.
 */
package unnamed;

import io.netty.buffer.AbstractByteBuf;
import io.netty.buffer.Chunk;

/** A chunk made to the size of the requests seen (Netty's BuddyChunk), for the magazine that asked. */
public final class TrackedChunk extends Chunk {
    /**
     * Fixed at construction; the delegate buffer goes to Chunk itself.
     */
    public final ChunkOwner owner;

    public TrackedChunk(AbstractByteBuf delegate, ChunkOwner owner) {
        super(delegate);
        this.owner = owner;
    }
}
