/*
 * A packet holding a buffer plus two socket addresses. It overrides retain and touch only to
 * return its own type, so calls can be chained without casts.
 */
package unnamed;

import java.net.InetSocketAddress;

public final class RetainableSocketAddress extends AddressedPacketBase implements DatagramContentHolder {
    public RetainableSocketAddress(io.netty.buffer.ByteBuf content, InetSocketAddress inetSocketAddress, InetSocketAddress inetSocketAddress2) {
        super(content, inetSocketAddress, inetSocketAddress2);
    }

    @Override
    public RetainableSocketAddress retain() {
        super.retain();
        return this;
    }

    @Override
    public RetainableSocketAddress touch() {
        super.touch();
        return this;
    }

    public RetainableSocketAddress touchSelf(Object obj) {
        super.touch(obj);
        return this;
    }

    /**
     * Routes the interface overload through touchSelf, so both overloads share one path and return
     * this.
     */
    @Override
    public RefCounted touch(Object obj) {
        return touchSelf(obj);
    }
}
