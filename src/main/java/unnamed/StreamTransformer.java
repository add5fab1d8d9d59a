package unnamed;

/**
 * Stage that measures items, plus four intrinsic size queries that take a density, a scope and an
 * int argument.
 */
public interface StreamTransformer extends StreamStage {
    MeasureResult transform(ItemSource input, IntrinsicMeasureScope measurePolicy, long itemSize);

    int readFirst(IntrinsicDensity source, IntrinsicMeasureScope name, int flags);

    int readSecond(IntrinsicDensity source, IntrinsicMeasureScope name, int flags);

    int readThird(IntrinsicDensity source, IntrinsicMeasureScope name, int flags);

    int readFourth(IntrinsicDensity source, IntrinsicMeasureScope name, int flags);

    // The intrinsic queries by name: first and third are the widths (min, max) for a height,
    // second and fourth the heights for a width.
    default int minIntrinsicWidth(IntrinsicDensity scope, IntrinsicMeasureScope measurable, int height) {
        return readFirst(scope, measurable, height);
    }

    default int minIntrinsicHeight(IntrinsicDensity scope, IntrinsicMeasureScope measurable, int width) {
        return readSecond(scope, measurable, width);
    }

    default int maxIntrinsicWidth(IntrinsicDensity scope, IntrinsicMeasureScope measurable, int height) {
        return readThird(scope, measurable, height);
    }

    default int maxIntrinsicHeight(IntrinsicDensity scope, IntrinsicMeasureScope measurable, int width) {
        return readFourth(scope, measurable, width);
    }
}
