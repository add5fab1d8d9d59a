package io.netty.buffer;

/**
 * Short name of the adaptive allocator's chunk; {@link Chunk} is the class behind it.
 */
public interface h {
}
