/*
 * Per-gesture holder: a fixed enabled flag, an atomically swappable pending value that starts
 * null, and a float offset that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class GestureState {

    public final boolean enabled;
    public final AtomicReference pending;
    public final FloatState offset;

    public GestureState(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference(null);
        this.offset = new FloatState(0f);
    }
}
