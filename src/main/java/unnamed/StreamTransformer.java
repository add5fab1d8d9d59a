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
}
