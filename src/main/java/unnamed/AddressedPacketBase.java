/*
 * Pairs a ByteBuf payload with recipient and sender addresses and forwards every
 * reference-counting call to that payload, so the packet has no count of its own. retain and touch
 * return this so calls chain, while release returns what the payload's release returns.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import java.net.InetSocketAddress;

/**
 * A message with its recipient and sender addresses (Netty's DefaultAddressedEnvelope) whose
 * reference count is its content's.
 */
public abstract class AddressedPacketBase implements RefCounted {
    private final ByteBuf content;
    private final InetSocketAddress recipient;
    private final InetSocketAddress sender;

    protected AddressedPacketBase(ByteBuf content, InetSocketAddress recipient, InetSocketAddress sender) {
        if (content == null) {
            throw new NullPointerException("message");
        }
        // Either address alone may be null; the packet is rejected only when both are missing.
        if (recipient == null && sender == null) {
            throw new NullPointerException("recipient and sender");
        }
        this.content = content;
        this.recipient = recipient;
        this.sender = sender;
    }

    public ByteBuf content() {
        return content;
    }

    public InetSocketAddress recipient() {
        return recipient;
    }

    public InetSocketAddress sender() {
        return sender;
    }

    @Override
    public int refCnt() {
        return content.refCnt();
    }

    @Override
    public AddressedPacketBase retain() {
        content.retain();
        return this;
    }

    @Override
    public AddressedPacketBase retain(int increment) {
        content.retain(increment);
        return this;
    }

    @Override
    public boolean release() {
        return content.release();
    }

    @Override
    public boolean release(int decrement) {
        return content.release(decrement);
    }

    @Override
    public AddressedPacketBase touch() {
        content.touch();
        return this;
    }

    /**
     * Unlike touch(), this is declared to return RefCounted, so a chained call loses the
     * AddressedPacketBase type.
     */
    @Override
    public RefCounted touch(Object hint) {
        content.touch(hint);
        return this;
    }
}
