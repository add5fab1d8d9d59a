package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a readiness flag that is set once (null until then). */
public final class StatusHolder {
    /**
     * Starts as null and is compared or set atomically, so concurrent setters can agree on a
     * single winner.
     */
    public final AtomicReference<Object> readyState = new AtomicReference<>();
}
