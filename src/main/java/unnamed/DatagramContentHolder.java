/*
 * A reference-counted object whose payload is exposed as a Netty ByteBuf through content().
 */
package unnamed;

import io.netty.buffer.ByteBuf;

/** A packet that holds its data in a buffer (Netty's ByteBufHolder, as the datagram packet is one). */
public interface DatagramContentHolder extends RefCounted {
    ByteBuf content();
}
