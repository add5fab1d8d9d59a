/*
 * Layout modifier node that delegates its four intrinsic measurements to jy0 helpers and measures
 * its single child with the incoming constraints. The result takes the child's measured width and
 * height, and placement is left to an s7 callback holding this node and the child.
 */
package unnamed;

public final class ScaledLayoutNode extends ModifierNodeAlias implements MeasureModifierNode {

    public float fractionWidth;
    public float fractionHeight;
    public boolean fillParent;

    @Override
    public final int a(IntrinsicMeasureDensity density, Measurable measuredScope, int units) {
        return jy0.h(this, density, measuredScope, units);
    }

    @Override
    public final int b(IntrinsicMeasureDensity density, Measurable measuredScope, int units) {
        return jy0.e(this, density, measuredScope, units);
    }

    @Override
    public final int d(IntrinsicMeasureDensity density, Measurable measuredScope, int units) {
        return jy0.k(this, density, measuredScope, units);
    }

    @Override
    public final int g(IntrinsicMeasureDensity density, Measurable measuredScope, int units) {
        return jy0.n(this, density, measuredScope, units);
    }

    @Override
    public final boolean o0() {
        return false;
    }

    @Override
    public final MeasureResultAlias h(MeasureScopeAlias handleResponse, Measurable api, long request) {
        // The request constraints are passed to the child unchanged.
        MeasuredChild result = api.d(request);
        // The reported size is the child's own f and g, with no alignment lines.
        return handleResponse.c0(result.f, result.g, EmptyAlignmentLines.f, new s7(this, result, (byte) 20));
    }
}
