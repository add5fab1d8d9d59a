package unnamed;

/** Arrangements of the layouts (Arrangement.Top...). */
public final class Arrangements {
    /** Children from the top, no gap (Arrangement.Top). */
    public static final VerticalArrangement TOP = new SpacedArrangement(0.0F, null);

    private Arrangements() {
    }
}
