/*
 * Channel unsafe for a socket channel that decides where close runs. When the socket is open and
 * SO_LINGER is positive, it deregisters the channel and returns GlobalExecutor, since a lingering
 * close can block.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SocketUnsafe extends ChannelUnsafeBase {
    final SocketChannelImpl owner;

    private SocketUnsafe(SocketChannelImpl owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public Executor prepareToClose() {
        // Any failure while checking or deregistering falls through to a null return.
        try {
            boolean open = this.owner.javaChannel().isOpen();
            if (open && ((SocketConfig)this.owner.config()).getSoLinger() > 0) {
                this.owner.doDeregister();
                return GlobalExecutor.INSTANCE;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Delegates to the private constructor and ignores the marker.
     */
    public SocketUnsafe(SocketChannelImpl owner, AccessorMarker marker) {
        this(owner);
    }
}
