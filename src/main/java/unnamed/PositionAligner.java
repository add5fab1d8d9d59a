/*
 * Takes the layout direction, so one alignment may place content differently in each direction.
 */
package unnamed;

/** A two-dimensional alignment (Alignment): the offset of a packed size within a packed space. */
public interface PositionAligner {
    long align(long size, long space, LayoutDir layoutDirection);
}
