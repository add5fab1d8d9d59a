/*
 * Adapts kotlinx's BufferedChannel to the Channel interface. The constructor passes the capacity
 * and the undelivered-element callback straight to the library. releaseCell calls kotlinx's
 * internal waitExpandBufferCompletion member, and getOnSend only re-declares the library's clause.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlinx's buffered (or rendezvous, or unlimited) channel as a Channel. */
public final class BufferedChannelImpl extends kotlinx.coroutines.channels.BufferedChannel<Object> implements Channel {
    public BufferedChannelImpl(int capacity, Function1<? super Object, kotlin.Unit> onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }

    @Override
    public void releaseCell(long globalIndex) {
        waitExpandBufferCompletion$kotlinx_coroutines_core(globalIndex);
    }

    // kotlinx's own clause; declared here with a raw type, which javac needs to see that it also
    // is SendChannel's onSend.
    @Override
    @SuppressWarnings("rawtypes")
    public kotlinx.coroutines.selects.SelectClause2 getOnSend() {
        return super.getOnSend();
    }
}
