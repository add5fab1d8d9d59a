package io.netty.buffer;

/** Netty's ByteBufAllocator under its obfuscated name. */
public interface p {
    /** The allocator the MQTT encoder handler makes its packet buffers with. */
    p DEFAULT = new c();
}
