/*
 * Lets a layout modifier be written against ChildMeasurable while it is still called through
 * StreamTransformer's IntrinsicMeasureScope signatures. Implementers supply the six abstract
 * methods; each default override casts the measurable, and the measure result, then forwards to
 * the matching abstract one. All calls therefore end in the implementer's typed methods.
 */
package unnamed;

/**
 * A layout modifier node (Compose's LayoutModifierNode) under the name its nodes implement: it
 * measures the wrapped child and answers the intrinsic queries (read: first min width, second min
 * height, third max width, fourth max height). It is a StreamTransformer, whose names answer
 * through these.
 */
public interface MeasuringModifier extends StreamTransformer {
    /**
     * The typed measuring step that implementations supply.
     */
    MeasureOutcome transform(ItemSource scope, ChildMeasurable measurable, long constraints);

    int readFirst(IntrinsicDensity density, ChildMeasurable measurable, int height);

    int readSecond(IntrinsicDensity density, ChildMeasurable measurable, int width);

    int readThird(IntrinsicDensity density, ChildMeasurable measurable, int height);

    int readFourth(IntrinsicDensity density, ChildMeasurable measurable, int width);

    /**
     * Only declared here; no default uses it.
     */
    boolean isClipped();

    @Override
    default MeasureResult transform(ItemSource input, IntrinsicMeasureScope measurable, long constraints) {
        // Both casts are checked at run time: a measurable that isn't a ChildMeasurable, or an
        // outcome that isn't a MeasureResult, fails with ClassCastException.
        return (MeasureResult) transform(input, (ChildMeasurable) measurable, constraints);
    }

    @Override
    default int readFirst(IntrinsicDensity source, IntrinsicMeasureScope measurable, int height) {
        // The four intrinsic bridges forward the same way; only the measurable is cast.
        return readFirst(source, (ChildMeasurable) measurable, height);
    }

    @Override
    default int readSecond(IntrinsicDensity source, IntrinsicMeasureScope measurable, int width) {
        return readSecond(source, (ChildMeasurable) measurable, width);
    }

    @Override
    default int readThird(IntrinsicDensity source, IntrinsicMeasureScope measurable, int height) {
        return readThird(source, (ChildMeasurable) measurable, height);
    }

    @Override
    default int readFourth(IntrinsicDensity source, IntrinsicMeasureScope measurable, int width) {
        return readFourth(source, (ChildMeasurable) measurable, width);
    }
}
