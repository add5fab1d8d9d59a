package unnamed;

/** A two-dimensional alignment (Compose's Alignment): where content of size sits in space. */
public interface Align2D extends ValuePolicy, BoxAlignment {
    /** The offset (x high 32 bits, y low 32 bits) of size (packed the same way) in space. */
    long align(long size, long space, boolean rtl);
}
