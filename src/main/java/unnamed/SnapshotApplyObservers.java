/*
 * Turns a two-argument apply observer into a write observer registered with StateTracking. Every
 * written state reaches the observer alone in its own set, with null as the second argument. The
 * handle keeps the exact Consumer it registered, because removal needs that same object.
 */
package unnamed;

import java.util.Collections;
import java.util.function.Consumer;

/** Snapshot statics: t registers an apply observer (registerApplyObserver). */
public final class SnapshotApplyObservers {
    private SnapshotApplyObservers() {
    }

    /** observer gets each written state as a one-element set; b() on the handle unregisters it. */
    public static Handle t(Function2 observer) {
        Consumer<Object> writes = state -> observer.h(Collections.singleton(state), null);
        StateTracking.addWriteObserver(writes);
        return new Handle(writes);
    }

    /** A registered observer (ObserverHandle). */
    public static final class Handle {
        private final Consumer<Object> writes;

        Handle(Consumer<Object> writes) {
            this.writes = writes;
        }

        public void b() {
            StateTracking.removeWriteObserver(writes);
        }
    }
}
