/*
 * Every scroll goes the same way: the offset is cut down to this axis and read as a float, flipped
 * if reversed, and given to rawScroll; the consumed float is then packed back and flipped again.
 * The static pack, x and y helpers do the bit work for the other methods. f runs a block with
 * dispatchScope as its scope after resetting scrollScope.
 */
package unnamed;

/**
 * The scroll logic of a scrollable (Compose's ScrollingLogic): turns a float delta along its axis
 * into a packed offset and back, flips it when the direction is reversed, and hands deltas to the
 * scrollable, which answers the part it consumed. An offset is packed as x's float bits in the high
 * 32 bits and y's in the low 32.
 */
public class ScrollLogic implements AxisMapper {
    public final ScrollAxis orientation;
    public final boolean reverseDirection;
    // Takes a Float delta and answers the Float that was consumed.
    public final CallbackConsumer rawScroll;
    // The scope deltas are dispatched in; scrolls through this logic run in it.
    public Object scrollScope = this;
    /**
     * Fixed at this; f always passes it as the block's scope.
     */
    public final Object dispatchScope = this;
    /** The scrollable's fling behaviour (DefaultFlingBehavior: its decay), which a fling performs. */
    public FlingSpec flingBehavior;

    public ScrollLogic(ScrollAxis orientation, boolean reverseDirection, CallbackConsumer rawScroll) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.rawScroll = rawScroll;
    }

    static long pack(float x, float y) {
        // The mask keeps y's int from sign-extending: without it pack(1f, -1f) would set all 32
        // high bits and lose x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    static float x(long offset) {
        // The arithmetic shift moves x's bits down, and the int cast drops the sign-extended high
        // half.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 4294967295L));
    }

    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    public long reverseIfNeeded(long offset) {
        // Both components are negated, so the cross-axis part flips too.
        return reverseDirection ? pack(-x(offset), -y(offset)) : offset;
    }

    public long toOffset(float delta) {
        // E.g. Vertical and 3f give (0, 3).
        return orientation == ScrollAxis.Horizontal ? pack(delta, 0.0f) : pack(0.0f, delta);
    }

    @Override
    public long project(long offset) {
        return projectOffset(offset);
    }

    @Override
    public float toFloat(long offset) {
        return orientation == ScrollAxis.Horizontal ? x(offset) : y(offset);
    }

    /** The offset's component along this axis, as a float (same as toFloat). */
    public float offsetValue(long offset) {
        return toFloat(offset);
    }

    /** The offset with the component across this axis set to zero. */
    public long projectOffset(long offset) {
        // E.g. Vertical keeps (5, 10) as (0, 10).
        return orientation == ScrollAxis.Horizontal ? pack(x(offset), 0.0f) : pack(0.0f, y(offset));
    }

    /**
     * Scrolls by the offset's part along this axis and answers the consumed part as an offset.
     * source tells user input (1) from a fling (2); both reach the scrollable the same way.
     */
    public long performScroll(Object scope, long offset, int source) {
        // E.g. vertical and reversed, offset (5, 10): it is projected to (0, 10), read as 10 and
        // flipped to -10; if rawScroll consumes -8, the result is (0, 8).
        float delta = reverseIfNeeded(toFloat(projectOffset(offset)));
        // rawScroll must answer a Number; anything else throws ClassCastException.
        float consumed = ((Number) rawScroll.emit(Float.valueOf(delta))).floatValue();
        return reverseIfNeeded(toOffset(consumed));
    }

    public long dispatchScroll(Object scope, long offset, int source) {
        // fu3 calls this name; it adds nothing to performScroll.
        return performScroll(scope, offset, source);
    }

    /**
     * The scroll stopped with velocity (packed offset) left over (onScrollStopped). This logic has
     * no fling behaviour of its own, so nothing keeps moving and it returns at once.
     */
    public Object b(long velocity, boolean isMouseWheel, kotlin.coroutines.Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    /** Runs block (a suspending block taking the nested scroll scope) as a scroll at priority (scroll). */
    @SuppressWarnings("unchecked")
    public Object f(Object priority, Object block, kotlin.coroutines.Continuation<?> continuation) {
        scrollScope = this;
        // The block's result is returned as is.
        return SuspendBlocks.of(block).invoke(dispatchScope, continuation);
    }
}
