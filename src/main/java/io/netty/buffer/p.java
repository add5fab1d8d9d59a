package io.netty.buffer;

/** Netty's ByteBufAllocator under its obfuscated name. */
public interface p {
}
