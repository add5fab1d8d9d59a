/*
 * Maps each constant one to one onto kotlinx's BufferOverflow, which is reached through the kotlin
 * field.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a full buffer does with a new value (kotlinx's BufferOverflow) under a short name. */
public enum yz {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST);

    public final BufferOverflow kotlin;

    yz(BufferOverflow kotlin) {
        this.kotlin = kotlin;
    }
}
