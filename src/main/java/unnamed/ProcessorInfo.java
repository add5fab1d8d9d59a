/*
 * Computes the processor count once and caches it: the io.netty.availableProcessors property if
 * set, otherwise the runtime's count. synchronized makes concurrent first calls see one value.
 */
package unnamed;

import io.netty.util.internal.SystemPropertyUtil;

/** The number of processors Netty sizes its pools by: the "io.netty.availableProcessors" property, else the runtime's. */
public final class ProcessorInfo {
    private int availableProcessors;

    public synchronized int availableProcessors() {
        // Zero marks the value as not yet computed, so a computed value of zero is looked up again
        // on the next call.
        if (availableProcessors == 0) {
            availableProcessors = SystemPropertyUtil.getInt("io.netty.availableProcessors",
                    Runtime.getRuntime().availableProcessors());
        }
        return availableProcessors;
    }
}
