/*
 * Keeps a sliding window of the last 20 time and position pairs; once the window is full, add
 * drops the oldest pair before appending.
 */
package unnamed;

import java.util.ArrayDeque;

/** Collects recent pointer positions with their times (a velocity tracker's samples), at most 20. */
public final class Collector {
    /**
     * Each entry is {timeMillis, position}, with the oldest first.
     */
    public final ArrayDeque<long[]> samples = new ArrayDeque<>();

    public void add(long timeMillis, long position) {
        if (samples.size() == 20) {
            samples.removeFirst();
        }
        samples.addLast(new long[]{timeMillis, position});
    }
}
