package unnamed;

/** A state moved by a drag under its short name: e takes the new position (a packed Offset). */
public interface nh4 {
    void e(long position);
}
