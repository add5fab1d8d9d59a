/*
 * Makes bounded queues that are safe to share between threads, each backed by an
 * ArrayBlockingQueue.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public final class QueueFactory {
    private QueueFactory() {
    }

    /** A bounded queue that several threads may offer to and poll from; offer fails when full. */
    public static <T> Queue<T> newFixedMpmcQueue(int capacity) {
        // ArrayBlockingQueue rejects a capacity below 1 with IllegalArgumentException.
        return new ArrayBlockingQueue<>(capacity);
    }
}
