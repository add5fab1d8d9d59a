package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;

/** A channel's non-suspending send (trySend) under the name the drag nodes use. */
public interface RemoteForegroundUtils {
    /**
     * Offers element without suspending. The drag channels are unlimited, so this never waits;
     * on a closed channel the element is dropped.
     */
    @SuppressWarnings("unchecked")
    default Object send(Object element) {
        return ChannelsKt.trySendBlocking((kotlinx.coroutines.channels.SendChannel<Object>) this, element);
    }
}
