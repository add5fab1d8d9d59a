/*
 * Tracks one owner's lifecycle state and keeps every registered observer in step with it.
 * setCurrentState records the new state and publishes it to j, then runs sync, which first walks
 * observers newest-first stepping any above the state down, then oldest-first stepping any below
 * it up, one event at a time through Update.downFrom or upFrom. The owner is held weakly; once it
 * is gone no events are sent. A state change made from inside an observer's callback only sets
 * syncAgain, and the outer sync restarts its passes.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;


/**
 * Stand-in for AndroidX LifecycleRegistry: holds an owner's state, moves it on each event and
 * brings every observer through the events in between, in order (up in the order observers were
 * added, down in the reverse order).
 */
public class LifecycleHandle extends LifecycleHolder {
    public final WeakReference<Disposable2> owner;
    // Each observer with the last state it was told about.
    public final LinkedHashMap<Node, RangeTracker> observers = new LinkedHashMap<>();
    // The current state as a flow (collected by the Compose root).
    public final StateFlowSource j;
    private boolean syncing;
    private boolean syncAgain;

    public LifecycleHandle(Disposable2 owner) {
        this.owner = new WeakReference<>(owner);
        this.j = new StateFlowSource(Bound.INITIALIZED);
    }

    public final void handleLifecycleEvent(Update event) {
        setCurrentState(event.bound());
    }

    public final void setCurrentState(Bound next) {
        // Setting the same state again returns early, so no event is repeated.
        if (state == next) {
            return;
        }
        if (state == Bound.INITIALIZED && next == Bound.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was INITIALIZED in component " + owner.get());
        }
        state = next;
        d = next;
        j.setValue(next);
        // Reentrant call from a callback: the running sync picks up the new state through
        // syncAgain.
        if (syncing) {
            syncAgain = true;
            return;
        }
        syncing = true;
        try {
            sync();
        } finally {
            syncing = false;
        }
        // Observers are dropped only after the sync has delivered their downward events.
        if (state == Bound.DESTROYED) {
            observers.clear();
        }
    }

    @Override
    public void addObserver(Node observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        RangeTracker tracker = new RangeTracker();
        tracker.node = observer;
        // Starting below the current state means a late observer still receives every up event
        // from the beginning.
        tracker.lower = state == Bound.DESTROYED ? Bound.DESTROYED : Bound.INITIALIZED;
        observers.put(observer, tracker);
        Disposable2 source = owner.get();
        if (source == null) {
            return;
        }
        // A new observer is brought up to the current state at once.
        while (tracker.lower.compareTo(state) < 0 && observers.get(observer) == tracker) {
            Update event = Update.upFrom(tracker.lower);
            if (event == null) {
                throw new IllegalStateException("no event up from " + tracker.lower);
            }
            // expandRange must advance tracker.lower, or this loop and those in sync would not
            // end.
            tracker.expandRange(source, event);
        }
    }

    @Override
    public void removeObserver(Node observer) {
        observers.remove(observer);
    }

    // Brings every observer to the current state, again if an observer moved it meanwhile.
    private void sync() {
        Disposable2 source = owner.get();
        if (source == null) {
            return;
        }
        do {
            syncAgain = false;
            // A copy, so observers added or removed by callbacks don't disturb the index walk; the
            // identity checks below skip removed or re-added ones.
            List<RangeTracker> trackers = new ArrayList<>(observers.values());
            // Downward pass runs newest observer first, so teardown reverses the order of setup.
            for (int i = trackers.size() - 1; i >= 0 && !syncAgain; i--) {
                RangeTracker tracker = trackers.get(i);
                while (tracker.lower.compareTo(state) > 0 && !syncAgain && observers.get(tracker.node) == tracker) {
                    Update event = Update.downFrom(tracker.lower);
                    if (event == null) {
                        throw new IllegalStateException("no event down from " + tracker.lower);
                    }
                    tracker.expandRange(source, event);
                }
            }
            // Upward pass runs oldest first, and each observer is brought all the way up before
            // the next one gets its first event.
            for (int i = 0; i < trackers.size() && !syncAgain; i++) {
                RangeTracker tracker = trackers.get(i);
                while (tracker.lower.compareTo(state) < 0 && !syncAgain && observers.get(tracker.node) == tracker) {
                    Update event = Update.upFrom(tracker.lower);
                    if (event == null) {
                        throw new IllegalStateException("no event up from " + tracker.lower);
                    }
                    tracker.expandRange(source, event);
                }
            }
        } while (syncAgain);
    }
}
