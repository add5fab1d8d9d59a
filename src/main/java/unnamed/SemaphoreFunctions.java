/*
 * This base class gives SemaphoreConstants the shared segment size.
 */
package unnamed;

/** The semaphore's segment size (kotlinx.coroutines.sync's SEGMENT_SIZE). */
public class SemaphoreFunctions {
    public static final int SEGMENT_SIZE = 16;

    protected SemaphoreFunctions() {
    }
}
