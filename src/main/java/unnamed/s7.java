/*
 * Placement callback that places child at offset (0, 0) on the given placement scope, mirrored in
 * right-to-left layouts, and then returns Unit.
 */
package unnamed;

/** A placement block (short name): kind 20 places the fill node's measured child at its origin, mirrored in right-to-left layouts. */
public final class s7 implements CallbackConsumer {
    public final Object node;
    public final MeasuredChild child;
    public final byte kind;

    public s7(Object node, MeasuredChild child, byte kind) {
        this.node = node;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DensityMeasureScope.placeRelativeRtl((DensityMeasureScope) scope, child, 0, 0);
        return Unit.INSTANCE;
    }
}
