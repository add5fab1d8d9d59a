package unnamed;

/** A graphics path (Compose's Path) under its short name; the stand-in renderer draws none of it. */
public final class sf {
    /** Moves the path by an offset (x high, y low); the stand-in keeps no geometry to move. */
    public void translate(long offset) {
    }
}
