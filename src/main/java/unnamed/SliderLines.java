/*
 * Holds a single shared AlignmentKey constant; the class itself cannot be instantiated.
 */
package unnamed;

/** The alignment line a slider track reports its inset on (the thumb's travel stops that far from each end). */
public final class SliderLines {
    public static final AlignmentKey TRACK_INSET = new AlignmentKey();

    private SliderLines() {
    }
}
