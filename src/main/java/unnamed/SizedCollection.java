/*
 * Wraps an int position in snapshot state, clamps writes into 0..maxValue, and registers a saver
 * that round-trips the position as an Integer.
 */
package unnamed;

/**
 * A scroll state: the scroll position in pixels (snapshot state, so readers recompose), its
 * maximum, and the interaction source of the drags. saver keeps the position across saving.
 */
public final class SizedCollection {
    /**
     * Saves only the position; restoring builds a fresh instance, so maxValue goes back to
     * Integer.MAX_VALUE until it is set again.
     */
    public static final SaverBase saver = new StateSaver(
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, state) -> ((SizedCollection) state).getValue(),
            (kotlin.jvm.functions.Function1<Object, Object>) saved -> new SizedCollection((Integer) saved),
            (byte) 0);

    private final SnapshotState position;
    public int maxValue = Integer.MAX_VALUE;
    public final Object interactions = new Object();

    public SizedCollection(int initial) {
        position = Bits.mutableStateOf(initial);
    }

    public int getValue() {
        return (Integer) position.getValue();
    }

    /**
     * canScrollForward under the name the details dialog uses: true while the position is short of
     * maxValue, so content lies past the end of the viewport.
     */
    public boolean isEmpty() {
        return getValue() < maxValue;
    }

    /** Scrolls to value, kept within 0..maxValue. */
    public void scrollTo(int value) {
        // Clamps with maxValue first, then with 0; e.g. maxValue 50 turns 80 into 50 and -5 into
        // 0.
        position.setValue(Math.max(0, Math.min(value, maxValue)));
    }
}
