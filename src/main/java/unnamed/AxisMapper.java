package unnamed;

/**
 * Picks one axis of a packed offset (x high, y low, as floats); a scroll's logic (ScrollLogic) is
 * one.
 */
public interface AxisMapper {
    /** The offset with the other axis set to zero. */
    long project(long offset);

    /** The value along this axis. */
    float toFloat(long offset);
}
