/*
 * Mutable fields for one spinner ring, plus two helpers that read the colour list cyclically.
 */
package unnamed;

/**
 * The spinner ring's state (CircularProgressDrawable.Ring): its colours, the arc's trim (start and end as
 * fractions of a turn), its rotation, and the values each animation cycle starts from.
 */
public final class RingState {
    /**
     * Starts with a single opaque black entry, so the colour helpers have something to read before
     * colours are set.
     */
    public int[] colors = {0xFF000000};
    public int colorIndex;
    public int currentColor;
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;

    public int getStartingColor() {
        // colorIndex must stay within the bounds of colors.
        return colors[colorIndex];
    }

    public int getNextColor() {
        // Wraps to the first colour after the last; with three colours and colorIndex 2, (2 + 1) %
        // 3 gives 0.
        return colors[(colorIndex + 1) % colors.length];
    }
}
