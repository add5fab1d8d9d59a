/*
 * Holds one segment of a channel's cells in an AtomicReferenceArray with two slots per cell: the
 * element at 2i and the cell's state at 2i+1. onCancellation uses casState to move a cancelled
 * waiter's cell into an interrupted state, clears its element and, for a receiver, releases the
 * cell's global index on the owning Channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends Segment {
    public final Channel owner;
    public final AtomicReferenceArray states;

    public ChannelSegment(long id, ChannelSegment prev, Channel channel, int pointers) {
        super(id, prev, pointers);
        this.owner = channel;
        // Twice SEGMENT_SIZE slots, one element slot and one state slot for each cell.
        this.states = new AtomicReferenceArray(Symbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return Symbols.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, CoroutineContext2 context) {
        int segmentSize = Symbols.SEGMENT_SIZE;
        // An index at or above SEGMENT_SIZE stands for a sending waiter; subtracting SEGMENT_SIZE
        // gives back the cell index.
        boolean isSender = i >= segmentSize;
        if (isSender) i -= segmentSize;

        int elementIndex = i * 2;
        states.get(elementIndex);
        while (true) {
            Object state = getState(i);
            if (!(state instanceof Waiter) && !(state instanceof Closed)) {
                // The cell is already interrupted, so only its element is cleared and the slot is
                // not released again.
                if (state == Symbols.INTERRUPTED_SEND || state == Symbols.INTERRUPTED_RECEIVE) {
                    setElement(i, null);
                    if (isSender) {
                        this.owner.getClass();
                        return;
                    }
                    return;
                }
                // Another thread is resuming this cell, so the loop reads the state again until it
                // settles.
                if (state == Symbols.RESUMING || state == Symbols.RESUMING_BY_BUFFER) continue;
                if (state != Symbols.DONE && state != Symbols.BUFFERED && state != Symbols.CLOSED) {
                    Logger3.error(state, "unexpected state: ");
                    return;
                }
                return;
            } else if (casState(i, state, isSender ? Symbols.INTERRUPTED_SEND :
                    Symbols.INTERRUPTED_RECEIVE)) {
                setElement(i, null);
                releaseSlot(i, !isSender);
                if (isSender) {
                    this.owner.getClass();
                    return;
                }
                return;
            }
        }
    }

    public final boolean casState(int i, Object expected, Object replacement) {
        int stateIndex = (i * 2) + 1;
        AtomicReferenceArray atomicReferenceArray = this.states;
        // Retries while the slot still holds expected, and returns false as soon as a different
        // value is seen.
        while (!atomicReferenceArray.compareAndSet(stateIndex, expected, replacement)) {
            if (atomicReferenceArray.get(stateIndex) != expected) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int i) {
        return states.get((i * 2) + 1);
    }

    public final void releaseSlot(int i, boolean release) {
        if (release) {
            Channel channel = owner;
            channel.getClass();
            // The global cell index is segment id times SEGMENT_SIZE plus i, so cell 5 of segment
            // 3 is 3*SEGMENT_SIZE+5.
            channel.releaseCell((((long) Symbols.SEGMENT_SIZE) * this.id) + ((long) i));
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        states.set((i * 2), obj);
    }

    public final void setStateElement(int i, Element element) {
        states.set((i * 2) + 1, element);
    }
}
