/*
 * Defers one event so it can be posted as a Runnable. When run, it passes its stored code and
 * payload to the listener held by the owner.
 */
package unnamed;

import java.io.Serializable;

public final class DelayedCall implements Runnable {

    public final ListenerOwner filter;
    public final byte code;
    public final Serializable payload;

    public DelayedCall(ListenerOwner filter, int code, Serializable payload) {
        this.filter = filter;
        // The code is narrowed to a byte, so values outside -128 to 127 wrap around. For example,
        // 200 is stored as -56.
        this.code = (byte) code;
        this.payload = payload;
    }

    /**
     * The owner's listener is cast to Listener at run time, so a listener of any other type throws
     * ClassCastException here.
     */
    @Override
    public final void run() {
        ((Listener) this.filter.listener).onEvent(this.code, this.payload);
    }
}
