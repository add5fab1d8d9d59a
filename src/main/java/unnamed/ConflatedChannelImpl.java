/*
 * Adapts kotlinx's buffered channel with a drop-on-overflow policy to the program's Channel
 * interface. The constructor passes capacity, overflow policy and undelivered-element callback
 * straight to kotlinx.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

/** kotlinx's conflated channel (a full buffer drops the oldest or the newest element) as a Channel. */
public final class ConflatedChannelImpl extends kotlinx.coroutines.channels.ConflatedBufferedChannel<Object> implements Channel {
    public ConflatedChannelImpl(int capacity, BufferOverflow overflow, Function1<? super Object, kotlin.Unit> onUndeliveredElement) {
        super(capacity, overflow, onUndeliveredElement);
    }

    @Override
    public void releaseCell(long globalIndex) {
        // Hands the cell's global index to kotlinx's wait for buffer expansion and returns when
        // that wait returns.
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
