/*
 * Declares the app's channel type over kotlinx's Channel and gives a factory mapping a capacity
 * constant and overflow strategy onto two implementations: a suspending buffered one and a
 * conflated one that drops on overflow. Any strategy other than SUSPEND goes to
 * ConflatedChannelImpl, which receives that strategy; SUSPEND goes to BufferedChannelImpl except
 * for CONFLATED.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * A channel: kotlinx's Channel under its Java name. The channels are kotlinx's own buffered and
 * conflated channels (BufferedChannelImpl, ConflatedChannelImpl); create picks one as kotlinx's
 * Channel() factory does.
 */
public interface Channel extends kotlinx.coroutines.channels.Channel<Object>, RemoteForegroundUtils {
    // The receiver waiting in cell globalIndex was cancelled: a buffer expansion waiting on that
    // cell may go on.
    void releaseCell(long globalIndex);

    @SuppressWarnings({"rawtypes", "unchecked"})
    static Channel create(int capacity, BufferOverflow overflow, Function1 onUndeliveredElement) {
        boolean suspend = overflow == BufferOverflow.SUSPEND;
        switch (capacity) {
            case kotlinx.coroutines.channels.Channel.RENDEZVOUS:
                // A rendezvous channel has no buffer to drop from, so a dropping strategy gets a
                // one-slot conflated buffer instead.
                return suspend ? new BufferedChannelImpl(0, onUndeliveredElement)
                        : new ConflatedChannelImpl(1, overflow, onUndeliveredElement);
            case kotlinx.coroutines.channels.Channel.CONFLATED:
                if (!suspend) {
                    // CONFLATED already means drop-oldest, so any other strategy is rejected with
                    // an exception rather than ignored.
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                return new ConflatedChannelImpl(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
            case kotlinx.coroutines.channels.Channel.UNLIMITED:
                return new BufferedChannelImpl(kotlinx.coroutines.channels.Channel.UNLIMITED, onUndeliveredElement);
            case kotlinx.coroutines.channels.Channel.BUFFERED:
                return suspend
                        ? new BufferedChannelImpl(kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), onUndeliveredElement)
                        : new ConflatedChannelImpl(1, overflow, onUndeliveredElement);
            // Any other capacity is used as is: capacity 8 with DROP_LATEST gives
            // ConflatedChannelImpl(8, DROP_LATEST), and with SUSPEND a BufferedChannelImpl of 8.
            default:
                return suspend ? new BufferedChannelImpl(capacity, onUndeliveredElement)
                        : new ConflatedChannelImpl(capacity, overflow, onUndeliveredElement);
        }
    }
}
