package unnamed;

/** Divider defaults under a short name: a is the thickness in dp. */
public final class au0 {
    public static final float a = 1.0f;

    private au0() {
    }
}
