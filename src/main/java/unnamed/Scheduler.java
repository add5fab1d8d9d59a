package unnamed;

/** Kotlin's progression helpers (getProgressionLastElement) under the name the callers use. */
public final class Scheduler {
    private Scheduler() {
    }

    /** The last value a progression from start towards end by step reaches (end itself when step divides). */
    public static int rangeStep(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        if (step < 0) {
            return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }
}
