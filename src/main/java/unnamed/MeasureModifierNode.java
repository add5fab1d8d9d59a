/*
 * Bridges two interfaces: implementers write a, b, d, g, o0 and h, and the default methods map
 * StreamTransformer's transform and readFirst through readFourth onto them, in that order. The
 * arguments pass through unchanged, which compiles only because ItemSource, IntrinsicDensity and
 * IntrinsicMeasureScope are subtypes of the types the short methods take.
 */
package unnamed;

/**
 * A layout modifier node: a, b, d and g answer the intrinsic queries (min
 * width, min height, max width, max height), h measures, o0 tells whether it clips. It is a
 * StreamTransformer, whose names answer through these.
 */
public interface MeasureModifierNode extends StreamTransformer {
    int a(IntrinsicMeasureDensity density, Measurable measurable, int height);

    int b(IntrinsicMeasureDensity density, Measurable measurable, int width);

    int d(IntrinsicMeasureDensity density, Measurable measurable, int height);

    int g(IntrinsicMeasureDensity density, Measurable measurable, int width);

    boolean o0();

    MeasureResultAlias h(MeasureScopeAlias scope, Measurable measurable, long constraints);

    @Override
    default MeasureResult transform(ItemSource input, IntrinsicMeasureScope measurable, long constraints) {
        // h's result is cast to MeasureResult, so an implementation returning anything else fails
        // here with ClassCastException.
        return (MeasureResult) h(input, measurable, constraints);
    }

    @Override
    default int readFirst(IntrinsicDensity source, IntrinsicMeasureScope measurable, int height) {
        // readFirst and readThird pass a height, and readSecond and readFourth pass a width,
        // matching the parameters of a, b, d and g.
        return a(source, measurable, height);
    }

    @Override
    default int readSecond(IntrinsicDensity source, IntrinsicMeasureScope measurable, int width) {
        return b(source, measurable, width);
    }

    @Override
    default int readThird(IntrinsicDensity source, IntrinsicMeasureScope measurable, int height) {
        return d(source, measurable, height);
    }

    @Override
    default int readFourth(IntrinsicDensity source, IntrinsicMeasureScope measurable, int width) {
        return g(source, measurable, width);
    }
}
