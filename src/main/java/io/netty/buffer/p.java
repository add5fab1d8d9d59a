package io.netty.buffer;

/** Netty's ByteBufAllocator under its short name. */
public interface p {
    /** The allocator the MQTT encoder handler makes its packet buffers with. */
    p DEFAULT = new c();
}
