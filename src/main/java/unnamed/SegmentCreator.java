/*
 * Two-argument function object, shared as the CREATE_SEGMENT singleton, that builds a new
 * SemaphoreSegment. invoke converts the first argument to a long id and takes the second as the
 * previous segment.
 */
package unnamed;

public final class SegmentCreator extends FunctionReference2 implements Function2 {
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, SemaphoreFunctions.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Number, so an Integer or a Long id both work.
        long jLongValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int i = SemaphoreFunctions.SEGMENT_SIZE;
        // A new segment is built on every call from the id, the previous segment and a third
        // argument of 0.
        return new SemaphoreSegment(jLongValue, semaphoreSegment, 0);
    }

    public SegmentCreator(int i, Class owner, String name, String signature, int i2) {
        super(i, owner, name, signature, i2);
    }
}
