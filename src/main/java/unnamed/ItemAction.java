/*
 * Runs one of a few item actions chosen by kind, reachable through a zero-argument invoke, a
 * one-argument invoke and a callback dispatch. dispatch, and the one-argument form for any kind
 * other than 5, fall through to invoke(). There kind 1 removes the item from the set held in
 * state, and every other kind throws.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Click actions on one item of a collection state: kind 1 removes the item from the Set (a new set
 * is stored). Kind 5 is a placement block: it places the measured child (item) at the origin.
 */
public final class ItemAction extends Callback implements Action, CallbackConsumer {
    public final Object item;
    public final MutableValue state;
    public final byte kind;

    public ItemAction(Object item, MutableValue state, byte kind) {
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    public ItemAction(Object item, byte kind) {
        // This constructor leaves state null, so it suits only kinds that never read state, such
        // as 5.
        this(item, null, kind);
    }

    /** The placement block's call: the argument is the placement scope. */
    @Override
    public Object invoke(Object scope) {
        if (kind == 5) {
            DensityMeasureScope.placeRelativeRtl((DensityMeasureScope) scope, (PlacedItem) item, 0, 0);
            return UnitValue.INSTANCE;
        }
        return invoke();
    }

    @Override
    public void dispatch(CallbackEvent e) {
        invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                // Copies the set into a LinkedHashSet, which keeps the iteration order and leaves
                // the set other readers hold unchanged. Removing an item that is not in the set
                // still stores a new copy.
                Set<Object> next = new LinkedHashSet<>((Set<?>) state.getValue());
                next.remove(item);
                state.setValue(next);
                break;
            }
            default:
                throw new IllegalStateException("ItemAction kind " + kind + " has no body yet");
        }
        return UnitValue.INSTANCE;
    }
}
