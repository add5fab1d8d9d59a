/*
 * Walks a SlotStore slot by slot inside a sequence builder, yielding values and suspending between
 * them. invoke stores the scope and completion, restarts at slot 0 and calls step. resumeWith
 * calls step again, which picks up at the saved slot. When step runs to the end without
 * suspending, resumeWith passes Unit on to the stored completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;

/**
 * The body of an iterator { } over a slot store: yields each occupied slot's value in slot order
 * and records the slot in the iterator's index, so that remove() deletes that entry. It is its
 * own continuation: each yield suspends, and resuming goes on with the next slot.
 */
public class SourceCollector implements kotlin.jvm.functions.Function2<Object, Object, Object>, Continuation<Object> {
    private final SlotStore store;
    private final SourceIterator iterator;
    private SequenceScope<Object> scope;
    private Continuation<Object> completion;
    private int slot;

    /**
     * The completion passed here is dropped, and invoke supplies the one that is used.
     */
    public SourceCollector(SourceCollection source, SourceIterator iterator, Continuation<Object> completion) {
        this(source.backing, iterator);
    }

    SourceCollector(SlotStore store, SourceIterator iterator) {
        this.store = store;
        this.iterator = iterator;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object completion) {
        this.scope = (SequenceScope<Object>) scope;
        this.completion = (Continuation<Object>) completion;
        this.slot = 0;
        return step();
    }

    private Object step() {
        while (slot < store.slotCount()) {
            // slot advances before the yield, so a resume continues with the next slot instead of
            // yielding this one again. For example, with slots 0 and 2 occupied, the first yield
            // leaves slot at 1 and the second at 3.
            int current = slot++;
            if (store.isOccupied(current)) {
                iterator.index = current;
                Object result = scope.yield(store.slotValue(current), this);
                // Any result other than the suspension marker means the yield completed at once,
                // so the loop carries on.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object next = step();
        if (next != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(next);
        }
    }
}
