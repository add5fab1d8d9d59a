package unnamed;

/** Statics under a short name: N combines a horizontal and a vertical direction (resolve2dDirection). */
public final class e61 {
    private e61() {
    }

    /** The vertical direction decides unless it is ON; then the horizontal one does. */
    public static ct0 N(ct0 x, ct0 y) {
        if (y == ct0.ON) {
            return x;
        }
        return y;
    }
}
